/*
 * Receives a warehouse list of person attribute definitions: JAXB adds one PersonAttribute per
 * person_attribute element, and the list stays empty rather than null when the response has none.
 */
package org.jalvoNix.types;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A warehouse list: root person_attributes, one person_attribute element per record.
 */
@XmlRootElement(name = "person_attributes")
@XmlAccessorType(XmlAccessType.FIELD)
public class PersonAttributeContainer {

	@XmlElement(name = "person_attribute")
	private List<PersonAttribute> list = new ArrayList<>();

	public List<PersonAttribute> getList() {
		return list;
	}

}
