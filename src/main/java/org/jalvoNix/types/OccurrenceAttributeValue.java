/*
 * Binds one stored value of a custom occurrence attribute, linking an occurrence to an attribute
 * definition by id. The ids are Integer so that unset ones drop out of the XML, and the int
 * getters map null to 0.
 */
package org.jalvoNix.types;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Value of a custom occurrence attribute (warehouse entity occurrence_attribute_value).
 */
@XmlRootElement(name = "occurrence_attribute_value")
public class OccurrenceAttributeValue extends IndiciaTypeImpl {

	@XmlElement(name = "occurrence_id")
	private Integer occurrenceId;

	@XmlElement(name = "occurrence_attribute_id")
	private Integer occurrenceAttributeId;

	/**
	 * Read-only here: there is no setter, so it stays null unless filled from XML.
	 */
	@XmlElement(name = "caption")
	private String caption;

	/**
	 * Held as text whatever the attribute's data type.
	 */
	@XmlElement(name = "value")
	private String value;

	public int getOccurrenceId() {
		return occurrenceId == null ? 0 : occurrenceId;
	}

	public void setOccurrenceId(int occurrenceId) {
		this.occurrenceId = occurrenceId;
	}

	public int getOccurrenceAttributeId() {
		return occurrenceAttributeId == null ? 0 : occurrenceAttributeId;
	}

	public void setOccurrenceAttributeId(int occurrenceAttributeId) {
		this.occurrenceAttributeId = occurrenceAttributeId;
	}

	public String getCaption() {
		return caption;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public String getModelName() {
		return "occurrence_attribute_value";
	}

}
