/*
 * Holds one column element of a report definition as five attribute values that JAXB maps straight
 * onto the fields, and gives it value semantics through the jaxb2-basics strategy interfaces.
 * toString, equals and hashCode each delegate to an overload that takes a locator and a strategy.
 * That overload walks the fields in one fixed order (name, display, sql, datatype, visible) and
 * hands every value to the strategy. The no-argument overrides plug in the JAXB default strategy
 * singletons and a null locator, so callers normally just use the plain Object methods.
 */
package de.lordarel.indicia;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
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
 * Binds a column element: an output column declared by its attributes, each null when absent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ColumnType")
public class ColumnType implements Equals, HashCode, ToString {

    /**
     * With field access, JAXB writes each attribute into these fields directly rather than through
     * the setters. An attribute missing from the XML leaves its field null, and so does a new
     * instance until its setter runs.
     */
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "display")
    protected String display;
    @XmlAttribute(name = "sql")
    protected String sql;
    @XmlAttribute(name = "datatype")
    protected String datatype;
    /**
     * Boxed rather than boolean so that an absent visible attribute stays null and can be told
     * apart from an explicit false.
     */
    @XmlAttribute(name = "visible")
    protected Boolean visible;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String value) {
        this.display = value;
    }

    public String getSql() {
        return sql;
    }

    public void setSql(String value) {
        this.sql = value;
    }

    public String getDatatype() {
        return datatype;
    }

    public void setDatatype(String value) {
        this.datatype = value;
    }

    /**
     * May return null when the attribute was absent; unboxing the result straight into a boolean
     * then throws NullPointerException, so callers must choose their own default.
     */
    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean value) {
        this.visible = value;
    }

    @Override
    public String toString() {
        // No locator is passed, so the strategy gets no parent path; the whole text is built by
        // append into this fresh buffer.
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        this.append(null, buffer, strategy);
        return buffer.toString();
    }

    @Override
    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        // The strategy writes the opening and closing markers, so the surrounding format is its
        // choice, not this class's.
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    /**
     * Appends every field in declaration order, null ones included; the strategy decides how a
     * null is rendered. A new attribute needs a block here as well as in equals and hashCode, or
     * it will be missing from all three.
     */
    @Override
    public StringBuilder appendFields(ObjectLocator locator, final StringBuilder buffer, final ToStringStrategy strategy) {
        {
            String theName;
            theName = this.getName();
            strategy.appendField(locator, this, "name", buffer, theName);
        }
        {
            String theDisplay;
            theDisplay = this.getDisplay();
            strategy.appendField(locator, this, "display", buffer, theDisplay);
        }
        {
            String theSql;
            theSql = this.getSql();
            strategy.appendField(locator, this, "sql", buffer, theSql);
        }
        {
            String theDatatype;
            theDatatype = this.getDatatype();
            strategy.appendField(locator, this, "datatype", buffer, theDatatype);
        }
        {
            Boolean theVisible;
            theVisible = this.getVisible();
            strategy.appendField(locator, this, "visible", buffer, theVisible);
        }
        return buffer;
    }

    /**
     * Compares field by field in the same fixed order and returns false at the first difference,
     * so later fields are not read. The instanceof test also rejects null, and it accepts
     * subclasses, so equality is not limited to exactly this class. Each pair is wrapped in
     * property locators named after the field so the strategy knows which property it is
     * comparing.
     */
    @Override
    public boolean equals(ObjectLocator thisLocator, ObjectLocator thatLocator, Object object, EqualsStrategy strategy) {
        if (!(object instanceof ColumnType)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        final ColumnType that = ((ColumnType) object);
        {
            String lhsName;
            lhsName = this.getName();
            String rhsName;
            rhsName = that.getName();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "name", lhsName), LocatorUtils.property(thatLocator, "name", rhsName), lhsName, rhsName)) {
                return false;
            }
        }
        {
            String lhsDisplay;
            lhsDisplay = this.getDisplay();
            String rhsDisplay;
            rhsDisplay = that.getDisplay();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "display", lhsDisplay), LocatorUtils.property(thatLocator, "display", rhsDisplay), lhsDisplay, rhsDisplay)) {
                return false;
            }
        }
        {
            String lhsSql;
            lhsSql = this.getSql();
            String rhsSql;
            rhsSql = that.getSql();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "sql", lhsSql), LocatorUtils.property(thatLocator, "sql", rhsSql), lhsSql, rhsSql)) {
                return false;
            }
        }
        {
            String lhsDatatype;
            lhsDatatype = this.getDatatype();
            String rhsDatatype;
            rhsDatatype = that.getDatatype();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "datatype", lhsDatatype), LocatorUtils.property(thatLocator, "datatype", rhsDatatype), lhsDatatype, rhsDatatype)) {
                return false;
            }
        }
        {
            Boolean lhsVisible;
            lhsVisible = this.getVisible();
            Boolean rhsVisible;
            rhsVisible = that.getVisible();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "visible", lhsVisible), LocatorUtils.property(thatLocator, "visible", rhsVisible), lhsVisible, rhsVisible)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the JAXB equals strategy singleton; hashCode below uses the matching hash strategy, and
     * both walk the same five fields, which keeps equal objects hashing alike.
     */
    @Override
    public boolean equals(Object object) {
        final EqualsStrategy strategy = JAXBEqualsStrategy.INSTANCE;
        return equals(null, null, object, strategy);
    }

    /**
     * Seeds the running value with 1 and folds each field into it through the strategy, in the
     * same fixed order as equals. Reordering the blocks changes every hash value, and null fields
     * still take part in the fold rather than being skipped.
     */
    @Override
    public int hashCode(ObjectLocator locator, HashCodeStrategy strategy) {
        int currentHashCode = 1;
        {
            String theName;
            theName = this.getName();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "name", theName), currentHashCode, theName);
        }
        {
            String theDisplay;
            theDisplay = this.getDisplay();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "display", theDisplay), currentHashCode, theDisplay);
        }
        {
            String theSql;
            theSql = this.getSql();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "sql", theSql), currentHashCode, theSql);
        }
        {
            String theDatatype;
            theDatatype = this.getDatatype();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "datatype", theDatatype), currentHashCode, theDatatype);
        }
        {
            Boolean theVisible;
            theVisible = this.getVisible();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "visible", theVisible), currentHashCode, theVisible);
        }
        return currentHashCode;
    }

    @Override
    public int hashCode() {
        final HashCodeStrategy strategy = JAXBHashCodeStrategy.INSTANCE;
        return this.hashCode(null, strategy);
    }

}
