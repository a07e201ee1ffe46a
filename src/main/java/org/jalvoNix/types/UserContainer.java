/*
 * Binds a list of users as UserAsMainElement records, filled by JAXB through the field. The list
 * starts empty rather than null.
 */
package org.jalvoNix.types;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A warehouse list: root users, one user element per record.
 */
@XmlRootElement(name = "users")
@XmlAccessorType(XmlAccessType.FIELD)
public class UserContainer {

	/**
	 * Each user child becomes one entry, in document order.
	 */
	@XmlElement(name = "user")
	private List<UserAsMainElement> list = new ArrayList<>();

	/**
	 * Returns the live list, not a copy.
	 */
	public List<UserAsMainElement> getList() {
		return list;
	}

}
