/*
 * Receives a warehouse list of person attribute values: JAXB adds one PersonAttributeValue per
 * person_attribute_value element in document order, and the list is empty, not null, when the
 * response holds none.
 */
package org.jalvoNix.types;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A warehouse list: root person_attribute_values, one person_attribute_value element per record.
 */
@XmlRootElement(name = "person_attribute_values")
@XmlAccessorType(XmlAccessType.FIELD)
public class PersonAttributeValueContainer {

	@XmlElement(name = "person_attribute_value")
	private List<PersonAttributeValue> list = new ArrayList<>();

	public List<PersonAttributeValue> getList() {
		return list;
	}

}
