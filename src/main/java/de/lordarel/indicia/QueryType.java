/*
 * Binds an XML element whose text content goes into value and whose seven optional attributes go
 * into the other fields of a mutable bean. JAXB reads and writes the fields directly, so the
 * getters and setters serve application code only. Value equality, hashing and string rendering
 * each walk the same eight fields in the same order and hand the per-field work to jaxb2_commons
 * strategies. The no-argument equals, hashCode and toString supply the library's default JAXB
 * strategy and a null locator. The with* methods call the matching setter and return this, so
 * calls can be chained.
 */
package de.lordarel.indicia;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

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
 * Field access means JAXB binds the annotated fields themselves and ignores the accessors, so
 * renaming a getter leaves the XML unchanged while changing an annotation's name does not.
 * propOrder lists only value because the other fields are attributes, which have no element order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryType", propOrder = {
    "value"
})
public class QueryType implements Equals, HashCode, ToString {

    // Holds the element's text content. A class with an @XmlValue field may carry only attributes
    // besides it, so adding an @XmlElement field here would make JAXB reject the class when the
    // context is built.
    @XmlValue
    protected String value;
    // Each @XmlAttribute field is null when its attribute is absent from the input, and a null
    // attribute field is left out when marshalling.
    @XmlAttribute(name = "website_filter_field")
    protected String websiteFilterField;
    @XmlAttribute(name = "created_by_field")
    protected String createdByField;
    @XmlAttribute(name = "samples_id_field")
    protected String samplesIdField;
    @XmlAttribute(name = "occurrences_id_field")
    protected String occurrencesIdField;
    @XmlAttribute(name = "locations_id_field")
    protected String locationsIdField;
    // Boxed so that an absent attribute stays null instead of becoming false; a caller that
    // unboxes isStandardParam() gets a NullPointerException in that case.
    @XmlAttribute(name = "standard_param")
    protected Boolean standardParam;
    @XmlAttribute(name = "surveys_id_field")
    protected String surveysIdField;

    // JAXB needs the no-argument constructor to create instances while unmarshalling; every field
    // starts null.
    public QueryType() {
    }

    // Sets all eight fields in one call, storing the arguments as given with no null checks, so
    // passing null is the same as leaving the attribute out.
    public QueryType(String value, String websiteFilterField, String createdByField, String samplesIdField, String occurrencesIdField, String locationsIdField, Boolean standardParam, String surveysIdField) {
        this.value = value;
        this.websiteFilterField = websiteFilterField;
        this.createdByField = createdByField;
        this.samplesIdField = samplesIdField;
        this.occurrencesIdField = occurrencesIdField;
        this.locationsIdField = locationsIdField;
        this.standardParam = standardParam;
        this.surveysIdField = surveysIdField;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getWebsiteFilterField() {
        return websiteFilterField;
    }

    public void setWebsiteFilterField(String value) {
        this.websiteFilterField = value;
    }

    public String getCreatedByField() {
        return createdByField;
    }

    public void setCreatedByField(String value) {
        this.createdByField = value;
    }

    public String getSamplesIdField() {
        return samplesIdField;
    }

    public void setSamplesIdField(String value) {
        this.samplesIdField = value;
    }

    public String getOccurrencesIdField() {
        return occurrencesIdField;
    }

    public void setOccurrencesIdField(String value) {
        this.occurrencesIdField = value;
    }

    public String getLocationsIdField() {
        return locationsIdField;
    }

    public void setLocationsIdField(String value) {
        this.locationsIdField = value;
    }

    // Returns the raw field, so the result may be null as well as true or false.
    public Boolean isStandardParam() {
        return standardParam;
    }

    public void setStandardParam(Boolean value) {
        this.standardParam = value;
    }

    public String getSurveysIdField() {
        return surveysIdField;
    }

    public void setSurveysIdField(String value) {
        this.surveysIdField = value;
    }

    // Renders through the default JAXB strategy, passing null as the locator because there is no
    // enclosing object.
    @Override
    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        this.append(null, buffer, strategy);
        return buffer.toString();
    }

    // Wraps the field list in the strategy's start and end output; appendFields has to run between
    // the two calls so the fields land inside them.
    @Override
    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    // Appends all eight fields in declaration order, each under its Java field name rather than
    // its XML attribute name, e.g. websiteFilterField and not website_filter_field. A field added
    // to the class must be added here, in equals and in hashCode as well.
    @Override
    public StringBuilder appendFields(ObjectLocator locator, final StringBuilder buffer, final ToStringStrategy strategy) {
        {
            String theValue;
            theValue = this.getValue();
            strategy.appendField(locator, this, "value", buffer, theValue);
        }
        {
            String theWebsiteFilterField;
            theWebsiteFilterField = this.getWebsiteFilterField();
            strategy.appendField(locator, this, "websiteFilterField", buffer, theWebsiteFilterField);
        }
        {
            String theCreatedByField;
            theCreatedByField = this.getCreatedByField();
            strategy.appendField(locator, this, "createdByField", buffer, theCreatedByField);
        }
        {
            String theSamplesIdField;
            theSamplesIdField = this.getSamplesIdField();
            strategy.appendField(locator, this, "samplesIdField", buffer, theSamplesIdField);
        }
        {
            String theOccurrencesIdField;
            theOccurrencesIdField = this.getOccurrencesIdField();
            strategy.appendField(locator, this, "occurrencesIdField", buffer, theOccurrencesIdField);
        }
        {
            String theLocationsIdField;
            theLocationsIdField = this.getLocationsIdField();
            strategy.appendField(locator, this, "locationsIdField", buffer, theLocationsIdField);
        }
        {
            Boolean theStandardParam;
            theStandardParam = this.isStandardParam();
            strategy.appendField(locator, this, "standardParam", buffer, theStandardParam);
        }
        {
            String theSurveysIdField;
            theSurveysIdField = this.getSurveysIdField();
            strategy.appendField(locator, this, "surveysIdField", buffer, theSurveysIdField);
        }
        return buffer;
    }

    // Compares field by field with the given strategy and returns false at the first field that
    // differs, so later fields are not read. The locators name each property so the strategy knows
    // which property it is comparing.
    @Override
    public boolean equals(ObjectLocator thisLocator, ObjectLocator thatLocator, Object object, EqualsStrategy strategy) {
        // Runs before the identity check, so a null argument returns false here before any field
        // is read.
        if (!(object instanceof QueryType)) {
            return false;
        }
        // Comparing an object with itself skips all eight field comparisons.
        if (this == object) {
            return true;
        }
        final QueryType that = ((QueryType) object);
        {
            String lhsValue;
            lhsValue = this.getValue();
            String rhsValue;
            rhsValue = that.getValue();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "value", lhsValue), LocatorUtils.property(thatLocator, "value", rhsValue), lhsValue, rhsValue)) {
                return false;
            }
        }
        {
            String lhsWebsiteFilterField;
            lhsWebsiteFilterField = this.getWebsiteFilterField();
            String rhsWebsiteFilterField;
            rhsWebsiteFilterField = that.getWebsiteFilterField();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "websiteFilterField", lhsWebsiteFilterField), LocatorUtils.property(thatLocator, "websiteFilterField", rhsWebsiteFilterField), lhsWebsiteFilterField, rhsWebsiteFilterField)) {
                return false;
            }
        }
        {
            String lhsCreatedByField;
            lhsCreatedByField = this.getCreatedByField();
            String rhsCreatedByField;
            rhsCreatedByField = that.getCreatedByField();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "createdByField", lhsCreatedByField), LocatorUtils.property(thatLocator, "createdByField", rhsCreatedByField), lhsCreatedByField, rhsCreatedByField)) {
                return false;
            }
        }
        {
            String lhsSamplesIdField;
            lhsSamplesIdField = this.getSamplesIdField();
            String rhsSamplesIdField;
            rhsSamplesIdField = that.getSamplesIdField();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "samplesIdField", lhsSamplesIdField), LocatorUtils.property(thatLocator, "samplesIdField", rhsSamplesIdField), lhsSamplesIdField, rhsSamplesIdField)) {
                return false;
            }
        }
        {
            String lhsOccurrencesIdField;
            lhsOccurrencesIdField = this.getOccurrencesIdField();
            String rhsOccurrencesIdField;
            rhsOccurrencesIdField = that.getOccurrencesIdField();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "occurrencesIdField", lhsOccurrencesIdField), LocatorUtils.property(thatLocator, "occurrencesIdField", rhsOccurrencesIdField), lhsOccurrencesIdField, rhsOccurrencesIdField)) {
                return false;
            }
        }
        {
            String lhsLocationsIdField;
            lhsLocationsIdField = this.getLocationsIdField();
            String rhsLocationsIdField;
            rhsLocationsIdField = that.getLocationsIdField();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "locationsIdField", lhsLocationsIdField), LocatorUtils.property(thatLocator, "locationsIdField", rhsLocationsIdField), lhsLocationsIdField, rhsLocationsIdField)) {
                return false;
            }
        }
        {
            Boolean lhsStandardParam;
            lhsStandardParam = this.isStandardParam();
            Boolean rhsStandardParam;
            rhsStandardParam = that.isStandardParam();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "standardParam", lhsStandardParam), LocatorUtils.property(thatLocator, "standardParam", rhsStandardParam), lhsStandardParam, rhsStandardParam)) {
                return false;
            }
        }
        {
            String lhsSurveysIdField;
            lhsSurveysIdField = this.getSurveysIdField();
            String rhsSurveysIdField;
            rhsSurveysIdField = that.getSurveysIdField();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "surveysIdField", lhsSurveysIdField), LocatorUtils.property(thatLocator, "surveysIdField", rhsSurveysIdField), lhsSurveysIdField, rhsSurveysIdField)) {
                return false;
            }
        }
        // Reached only when all eight fields matched under the strategy.
        return true;
    }

    // Uses the default JAXB strategy with null locators; this and hashCode() cover the same eight
    // fields, which keeps equal objects hashing alike.
    @Override
    public boolean equals(Object object) {
        final EqualsStrategy strategy = JAXBEqualsStrategy.INSTANCE;
        return equals(null, null, object, strategy);
    }

    // Folds each field into a running value in declaration order, handing the previous result to
    // the strategy for the next field, so swapping two fields in this sequence changes every hash.
    @Override
    public int hashCode(ObjectLocator locator, HashCodeStrategy strategy) {
        // Seed value; an object whose fields are all null still gets a hash built from this start
        // and the strategy's handling of null.
        int currentHashCode = 1;
        {
            String theValue;
            theValue = this.getValue();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "value", theValue), currentHashCode, theValue);
        }
        {
            String theWebsiteFilterField;
            theWebsiteFilterField = this.getWebsiteFilterField();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "websiteFilterField", theWebsiteFilterField), currentHashCode, theWebsiteFilterField);
        }
        {
            String theCreatedByField;
            theCreatedByField = this.getCreatedByField();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "createdByField", theCreatedByField), currentHashCode, theCreatedByField);
        }
        {
            String theSamplesIdField;
            theSamplesIdField = this.getSamplesIdField();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "samplesIdField", theSamplesIdField), currentHashCode, theSamplesIdField);
        }
        {
            String theOccurrencesIdField;
            theOccurrencesIdField = this.getOccurrencesIdField();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "occurrencesIdField", theOccurrencesIdField), currentHashCode, theOccurrencesIdField);
        }
        {
            String theLocationsIdField;
            theLocationsIdField = this.getLocationsIdField();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "locationsIdField", theLocationsIdField), currentHashCode, theLocationsIdField);
        }
        {
            Boolean theStandardParam;
            theStandardParam = this.isStandardParam();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "standardParam", theStandardParam), currentHashCode, theStandardParam);
        }
        {
            String theSurveysIdField;
            theSurveysIdField = this.getSurveysIdField();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "surveysIdField", theSurveysIdField), currentHashCode, theSurveysIdField);
        }
        return currentHashCode;
    }

    // Default entry point that pairs with equals(Object): it uses the JAXB strategy family and a
    // null locator.
    @Override
    public int hashCode() {
        final HashCodeStrategy strategy = JAXBHashCodeStrategy.INSTANCE;
        return this.hashCode(null, strategy);
    }

    // The with* methods go through the setters, so any logic later added to a setter applies here
    // too, and they return this so calls chain, e.g. new
    // QueryType().withValue(q).withStandardParam(true).
    public QueryType withValue(String value) {
        setValue(value);
        return this;
    }

    public QueryType withWebsiteFilterField(String value) {
        setWebsiteFilterField(value);
        return this;
    }

    public QueryType withCreatedByField(String value) {
        setCreatedByField(value);
        return this;
    }

    public QueryType withSamplesIdField(String value) {
        setSamplesIdField(value);
        return this;
    }

    public QueryType withOccurrencesIdField(String value) {
        setOccurrencesIdField(value);
        return this;
    }

    public QueryType withLocationsIdField(String value) {
        setLocationsIdField(value);
        return this;
    }

    public QueryType withStandardParam(Boolean value) {
        setStandardParam(value);
        return this;
    }

    public QueryType withSurveysIdField(String value) {
        setSurveysIdField(value);
        return this;
    }

}
