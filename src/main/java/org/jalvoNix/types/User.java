package org.jalvoNix.types;

/**
 * User reference with id, display name and person id.
 */
public interface User {
	int getId();
	
	//TODO use XmlAdapter
	String getName();

	int getPersonId();
	
}
