/*
 * Collects the order_by elements of an order_bys element into one list in document order. It uses
 * the same lazy list and jaxb2-basics toString, equals and hashCode pattern as the other list
 * wrappers. Only the getter creates the list. The printing, comparison and hashing methods read
 * the field itself and turn an empty or missing list into null first, so inspecting an instance
 * leaves it unchanged, and no entries and no list are indistinguishable to them.
 */
package de.lordarel.indicia;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.Equals;
import org.jvnet.jaxb2_commons.lang.EqualsStrategy;
import org.jvnet.jaxb2_commons.lang.HashCode;
import org.jvnet.jaxb2_commons.lang.HashCodeStrategy;
import org.jvnet.jaxb2_commons.lang.JAXBEqualsStrategy;
import org.jvnet.jaxb2_commons.lang.JAXBHashCodeStrategy;
import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;
import org.jvnet.jaxb2_commons.locator.util.LocatorUtils;

/**
 * Binds the order_bys element: the list of order_by elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrderBysType", propOrder = {
    "orderBy"
})
public class OrderBysType implements Equals, HashCode, ToString {

    // The Java field is orderBy, but the element name in the XML is order_by; the strategies
    // receive the Java name, not the XML one. Stays null until the getter or unmarshalling fills
    // it; there is no setter, so callers edit through the returned list.
    @XmlElement(name = "order_by")
    protected List<OrderByType> orderBy;

    // Live list, created on first access; JAXB fills it while unmarshalling.
    public List<OrderByType> getOrderBy() {
        // Creating the list here instead of at declaration keeps it null for instances that never
        // receive entries, which the methods below rely on when they map a missing list to null.
        if (orderBy == null) {
            orderBy = new ArrayList<OrderByType>();
        }
        return this.orderBy;
    }

    @Override
    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        this.append(null, buffer, strategy);
        return buffer.toString();
    }

    @Override
    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    @Override
    public StringBuilder appendFields(ObjectLocator locator, final StringBuilder buffer, final ToStringStrategy strategy) {
        {
            List<OrderByType> theOrderBy;
            // Reads the field rather than the getter so printing does not create the list; an
            // empty list goes to the strategy as null, the same as a missing one.
            theOrderBy = (((this.orderBy!= null)&&(!this.orderBy.isEmpty()))?this.getOrderBy():null);
            strategy.appendField(locator, this, "orderBy", buffer, theOrderBy);
        }
        return buffer;
    }

    @Override
    public boolean equals(ObjectLocator thisLocator, ObjectLocator thatLocator, Object object, EqualsStrategy strategy) {
        if (!(object instanceof OrderBysType)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        final OrderBysType that = ((OrderBysType) object);
        {
            List<OrderByType> lhsOrderBy;
            // Both sides get the same empty-to-null mapping, so an instance holding an empty list
            // equals one that never created it. Otherwise the strategy compares the two lists, and
            // the order of the sort clauses matters only as far as it does for the lists
            // themselves.
            lhsOrderBy = (((this.orderBy!= null)&&(!this.orderBy.isEmpty()))?this.getOrderBy():null);
            List<OrderByType> rhsOrderBy;
            rhsOrderBy = (((that.orderBy!= null)&&(!that.orderBy.isEmpty()))?that.getOrderBy():null);
            if (!strategy.equals(LocatorUtils.property(thisLocator, "orderBy", lhsOrderBy), LocatorUtils.property(thatLocator, "orderBy", rhsOrderBy), lhsOrderBy, rhsOrderBy)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object object) {
        // Plugs in the JAXB equals strategy singleton with no locators, so ordinary callers and
        // hash-based collections get the full comparison above.
        final EqualsStrategy strategy = JAXBEqualsStrategy.INSTANCE;
        return equals(null, null, object, strategy);
    }

    @Override
    public int hashCode(ObjectLocator locator, HashCodeStrategy strategy) {
        int currentHashCode = 1;
        {
            List<OrderByType> theOrderBy;
            // Mapped exactly as in equals so equal instances feed the strategy identical input and
            // hash alike; the seed of 1 is kept whenever the strategy adds nothing for null.
            theOrderBy = (((this.orderBy!= null)&&(!this.orderBy.isEmpty()))?this.getOrderBy():null);
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "orderBy", theOrderBy), currentHashCode, theOrderBy);
        }
        return currentHashCode;
    }

    @Override
    public int hashCode() {
        final HashCodeStrategy strategy = JAXBHashCodeStrategy.INSTANCE;
        return this.hashCode(null, strategy);
    }

}
