/*
 * Holds a medium's media type as read from XML: the id comes from the element's attribute and the
 * term from its text. AbstractMedium also builds one from media_type_id alone, with no term.
 */
package org.jalvoNix.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlValue;

/**
 * A medium's <code>&lt;media_type id="…"&gt;term&lt;/media_type&gt;</code> element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class MediaTypeAsSubelement implements MediaType {

	@XmlAttribute(name = "id")
	private int id;

	@XmlValue
	private String typeDescription;

	/**
	 * No-argument constructor that JAXB needs to unmarshal the element.
	 */
	public MediaTypeAsSubelement() {
	}

	public MediaTypeAsSubelement(int id, String typeDescription) {
		this.id = id;
		this.typeDescription = typeDescription;
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public String getTypeDescription() {
		return typeDescription;
	}

}
