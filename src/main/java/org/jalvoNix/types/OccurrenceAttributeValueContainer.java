/*
 * Receives a warehouse list of occurrence attribute values: JAXB adds one OccurrenceAttributeValue
 * per occurrence_attribute_value element in document order, and the list stays empty rather than
 * null when there are none.
 */
package org.jalvoNix.types;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A warehouse list: root occurrence_attribute_values, one occurrence_attribute_value element per record.
 */
@XmlRootElement(name = "occurrence_attribute_values")
@XmlAccessorType(XmlAccessType.FIELD)
public class OccurrenceAttributeValueContainer {

	@XmlElement(name = "occurrence_attribute_value")
	private List<OccurrenceAttributeValue> list = new ArrayList<>();

	public List<OccurrenceAttributeValue> getList() {
		return list;
	}

}
