/*
 * Keeps the param elements of a params element in one list and applies the shared jaxb2-basics
 * toString, equals and hashCode pattern to it. The getter creates the list on first use. The other
 * methods read the field directly and send an empty or missing list to the strategy as null, so
 * inspecting an instance does not allocate the list, and a params element with no entries behaves
 * like one whose list was never created.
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
 * Binds the params element: the list of param elements a report declares.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParamsType", propOrder = {
    "param"
})
public class ParamsType implements Equals, HashCode, ToString {

    // Null until the getter or unmarshalling supplies a list; with no setter, entries are added or
    // removed through the returned list. The ArrayList keeps insertion order and allows two params
    // with the same name.
    @XmlElement(name = "param")
    protected List<ParamType> param;

    // Live list, created on first access; JAXB fills it while unmarshalling.
    public List<ParamType> getParam() {
        if (param == null) {
            param = new ArrayList<ParamType>();
        }
        return this.param;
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
            List<ParamType> theParam;
            // The null check on the field comes first so toString never forces the list into
            // existence; an empty list prints as null.
            theParam = (((this.param!= null)&&(!this.param.isEmpty()))?this.getParam():null);
            strategy.appendField(locator, this, "param", buffer, theParam);
        }
        return buffer;
    }

    @Override
    public boolean equals(ObjectLocator thisLocator, ObjectLocator thatLocator, Object object, EqualsStrategy strategy) {
        if (!(object instanceof ParamsType)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        final ParamsType that = ((ParamsType) object);
        {
            List<ParamType> lhsParam;
            // The same empty-to-null mapping on both sides makes an empty list equal a missing
            // one. Non-empty lists are compared by the strategy.
            lhsParam = (((this.param!= null)&&(!this.param.isEmpty()))?this.getParam():null);
            List<ParamType> rhsParam;
            rhsParam = (((that.param!= null)&&(!that.param.isEmpty()))?that.getParam():null);
            if (!strategy.equals(LocatorUtils.property(thisLocator, "param", lhsParam), LocatorUtils.property(thatLocator, "param", rhsParam), lhsParam, rhsParam)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object object) {
        final EqualsStrategy strategy = JAXBEqualsStrategy.INSTANCE;
        return equals(null, null, object, strategy);
    }

    @Override
    public int hashCode(ObjectLocator locator, HashCodeStrategy strategy) {
        int currentHashCode = 1;
        {
            List<ParamType> theParam;
            // Mirrors the mapping in equals, so any two instances that compare equal hand the
            // strategy the same value and end with the same hash.
            theParam = (((this.param!= null)&&(!this.param.isEmpty()))?this.getParam():null);
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "param", theParam), currentHashCode, theParam);
        }
        return currentHashCode;
    }

    @Override
    public int hashCode() {
        final HashCodeStrategy strategy = JAXBHashCodeStrategy.INSTANCE;
        return this.hashCode(null, strategy);
    }

}
