/*
 * Binds a termlist record read from warehouse XML. Every field has a getter and none has a setter,
 * so values only come from parsing; a missing website_id reads as 0.
 */
package org.jalvoNix.types;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A warehouse termlist record.
 */
@XmlRootElement(name = "termlist")
public class TermList extends IndiciaTypeImpl {

	@XmlElement(name = "title")
	private String title;

	@XmlElement(name = "description")
	private String description;

	@XmlElement(name = "website_id")
	private Integer websiteId;

	@XmlElement(name = "external_key")
	private String externalKey;

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public int getWebsiteId() {
		// Null becomes 0, which cannot be told apart from an explicit 0.
		return websiteId == null ? 0 : websiteId;
	}

	public String getExternalKey() {
		return externalKey;
	}

	@Override
	public String getModelName() {
		return "termlist";
	}

}
