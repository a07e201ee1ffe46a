package org.jalvoNix.types;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlValue;

/**
 * A reference element such as <code>&lt;created_by id="1"&gt;admin&lt;/created_by&gt;</code>: the
 * id attribute and the caption as name. ReportOccurrence also uses it for its determiner.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class UserAsSubelement implements User {

	@XmlAttribute(name = "id")
	private int id;

	@XmlValue
	private String name;

	@Override
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	@Override
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The element carries no person id, so this is always 0.
	 */
	@Override
	public int getPersonId() {
		return 0;
	}

}
