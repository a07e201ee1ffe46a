/*
 * Binds one stored value of a custom person attribute, tying a person to an attribute definition
 * by id. The Integer ids drop out of the XML while unset and read back as 0.
 */
package org.jalvoNix.types;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Value of a custom person attribute (warehouse entity person_attribute_value).
 */
@XmlRootElement(name = "person_attribute_value")
public class PersonAttributeValue extends IndiciaTypeImpl {

	@XmlElement(name = "person_id")
	private Integer personId;

	@XmlElement(name = "person_attribute_id")
	private Integer personAttributeId;

	/**
	 * There is no setter, so this is null unless unmarshalled from the warehouse.
	 */
	@XmlElement(name = "caption")
	private String caption;

	/**
	 * Held as text for every data type.
	 */
	@XmlElement(name = "value")
	private String value;

	public int getPersonId() {
		return personId == null ? 0 : personId;
	}

	public void setPersonId(int personId) {
		this.personId = personId;
	}

	public int getPersonAttributeId() {
		return personAttributeId == null ? 0 : personAttributeId;
	}

	public void setPersonAttributeId(int personAttributeId) {
		this.personAttributeId = personAttributeId;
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
		return "person_attribute_value";
	}

}
