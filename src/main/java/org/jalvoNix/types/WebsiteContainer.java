/*
 * Binds a list of websites, filled by JAXB through the field. The list starts empty, so a root
 * with no children gives an empty list.
 */
package org.jalvoNix.types;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A warehouse list: root websites, one website element per record.
 */
@XmlRootElement(name = "websites")
@XmlAccessorType(XmlAccessType.FIELD)
public class WebsiteContainer {

	/**
	 * Each website child becomes one entry, in document order.
	 */
	@XmlElement(name = "website")
	private List<Website> list = new ArrayList<>();

	/**
	 * Returns the live list, not a copy.
	 */
	public List<Website> getList() {
		return list;
	}

}
