/*
 * Receives a warehouse list of occurrence attribute definitions: JAXB adds one OccurrenceAttribute
 * per occurrence_attribute element, and with none the list stays empty rather than null.
 */
package org.jalvoNix.types;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A warehouse list: root occurrence_attributes, one occurrence_attribute element per record.
 */
@XmlRootElement(name = "occurrence_attributes")
@XmlAccessorType(XmlAccessType.FIELD)
public class OccurrenceAttributeContainer {

	@XmlElement(name = "occurrence_attribute")
	private List<OccurrenceAttribute> list = new ArrayList<>();

	/**
	 * Returns the live list, so changes to it change the container.
	 */
	public List<OccurrenceAttribute> getList() {
		return list;
	}

}
