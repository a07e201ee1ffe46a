/*
 * Receives a warehouse list of people: JAXB turns each person element into a Person in the list,
 * which stays empty rather than null when there are none.
 */
package org.jalvoNix.types;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A warehouse list: root people, one person element per record.
 */
@XmlRootElement(name = "people")
@XmlAccessorType(XmlAccessType.FIELD)
public class PersonContainer {

	@XmlElement(name = "person")
	private List<Person> list = new ArrayList<>();

	public List<Person> getList() {
		return list;
	}

}
