/*
 * Read-only pair: a media type id and its description text.
 */
package org.jalvoNix.types;

public interface MediaType {

	int getId();
	
	String getTypeDescription();
	
}
