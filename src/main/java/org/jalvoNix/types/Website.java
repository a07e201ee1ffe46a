/*
 * Binds a website record read from warehouse XML. It has getters only and no setters, so title,
 * description and url come only from parsing.
 */
package org.jalvoNix.types;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A warehouse website record.
 */
@XmlRootElement(name = "website")
public class Website extends IndiciaTypeImpl {

	@XmlElement(name = "title")
	private String title;

	@XmlElement(name = "description")
	private String description;

	@XmlElement(name = "url")
	private String url;

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public String getUrl() {
		return url;
	}

	@Override
	public String getModelName() {
		// Matches the root element name declared on the class.
		return "website";
	}

}
