/*
 * Binds one XML record element to a website title and its occurrence count. With field access,
 * JAXB fills the private fields directly from the title and count elements instead of calling the
 * setters.
 */
package org.jalvoNix.reports;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "record")
@XmlAccessorType(XmlAccessType.FIELD) // alternativ get/set methods verwenden
public class OccurencesByWebsite {

	@XmlElement(name = "title")
	private String title;

	/**
	 * The count element is mapped to a long, so counts beyond the int range still fit.
	 */
	@XmlElement(name = "count")
	private long occurrences;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public long getOccurrences() {
		return occurrences;
	}

	public void setOccurrences(long occurrences) {
		this.occurrences = occurrences;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("OccurencesByWebsite [title=");
		builder.append(title);
		builder.append(", occurrences=");
		builder.append(occurrences);
		builder.append("]");
		return builder.toString();
	}
	
	
}
