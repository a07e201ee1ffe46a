package org.jalvoNix;

/**
 * Describes query filter objects.
 */
public interface QueryFilter {

	/**
	 * Assemble a query as a json string.
	 * 
	 */
	public String getJsonFilter();
}
