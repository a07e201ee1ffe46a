/*
 * Wraps the repeated column elements of a columns element in one list and gives it the same
 * jaxb2-basics toString, equals and hashCode pattern as the single-column type. The getter creates
 * the list lazily. The printing, comparison and hashing methods read the field directly and map an
 * empty or never-created list to null before handing it to the strategy. Inspecting an instance
 * therefore never allocates the list, and an empty list and an absent one print, compare and hash
 * alike.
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
 * Binds the columns element: the list of column elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ColumnsType", propOrder = {
    "column"
})
public class ColumnsType implements Equals, HashCode, ToString {

    // Stays null until the getter runs or unmarshalling stores columns. There is no setter, so
    // callers change the contents through the list the getter returns. An ArrayList keeps the
    // columns in the order they were added and keeps duplicates.
    @XmlElement(name = "column")
    protected List<ColumnType> column;

    // Live list, created on first access; JAXB fills it while unmarshalling.
    public List<ColumnType> getColumn() {
        if (column == null) {
            column = new ArrayList<ColumnType>();
        }
        return this.column;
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
            List<ColumnType> theColumn;
            // Tests the field, not the getter, so a still-null list is not created just to be
            // printed; an empty list is printed as null.
            theColumn = (((this.column!= null)&&(!this.column.isEmpty()))?this.getColumn():null);
            strategy.appendField(locator, this, "column", buffer, theColumn);
        }
        return buffer;
    }

    @Override
    public boolean equals(ObjectLocator thisLocator, ObjectLocator thatLocator, Object object, EqualsStrategy strategy) {
        if (!(object instanceof ColumnsType)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        final ColumnsType that = ((ColumnsType) object);
        {
            List<ColumnType> lhsColumn;
            // Both sides map empty to null, so an instance whose list was fetched but left empty
            // equals one whose list was never created. Non-empty lists go to the strategy, which
            // compares the lists themselves.
            lhsColumn = (((this.column!= null)&&(!this.column.isEmpty()))?this.getColumn():null);
            List<ColumnType> rhsColumn;
            rhsColumn = (((that.column!= null)&&(!that.column.isEmpty()))?that.getColumn():null);
            if (!strategy.equals(LocatorUtils.property(thisLocator, "column", lhsColumn), LocatorUtils.property(thatLocator, "column", rhsColumn), lhsColumn, rhsColumn)) {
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
            List<ColumnType> theColumn;
            // Uses the same empty-to-null mapping as equals, which keeps the two consistent:
            // instances equal there give the strategy the same input here and so get the same
            // hash.
            theColumn = (((this.column!= null)&&(!this.column.isEmpty()))?this.getColumn():null);
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "column", theColumn), currentHashCode, theColumn);
        }
        return currentHashCode;
    }

    @Override
    public int hashCode() {
        final HashCodeStrategy strategy = JAXBHashCodeStrategy.INSTANCE;
        return this.hashCode(null, strategy);
    }

}
