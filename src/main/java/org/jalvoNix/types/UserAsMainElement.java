/*
 * Binds a top-level user record and fulfils User. getName returns the username, and a missing
 * person_id reads as 0. There are no setters, so values only come from parsed XML.
 */
package org.jalvoNix.types;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A warehouse user record; its name is the user name.
 */
@XmlRootElement(name = "user")
public class UserAsMainElement extends IndiciaTypeImpl implements User {

	@XmlElement(name = "username")
	private String username;

	@XmlElement(name = "person_id")
	private Integer personId;

	@XmlElement(name = "website_id")
	private Integer websiteId;

	@Override
	public String getName() {
		return username;
	}

	@Override
	public int getPersonId() {
		// 0 when person_id is absent, which is also what UserAsSubelement always returns.
		return personId == null ? 0 : personId;
	}

	public int getWebsiteId() {
		return websiteId == null ? 0 : websiteId;
	}

	@Override
	public String getModelName() {
		return "user";
	}

}
