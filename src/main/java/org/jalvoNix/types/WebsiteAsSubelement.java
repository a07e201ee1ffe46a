/*
 * Binds the website element nested in a survey: its id attribute and its text as the title. The
 * class is read-only, with no setters.
 */
package org.jalvoNix.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlValue;

/**
 * A survey's <code>&lt;website id="1"&gt;Site title&lt;/website&gt;</code> element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class WebsiteAsSubelement {

	/**
	 * A primitive int, so a missing attribute leaves 0, which Survey.getWebsiteId then returns.
	 */
	@XmlAttribute(name = "id")
	private int id;

	@XmlValue
	private String title;

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

}
