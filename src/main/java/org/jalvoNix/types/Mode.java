package org.jalvoNix.types;

/**
 * Enum for possible formats for REST request.
 */
public enum Mode {

	/**
	 * Extensible Markup Language (XML) format.
	 */
	xml, 
	
	/**
	 * JavaScript Object Notation (JSON) format.
	 */
	json, 
	
	/**
	 * Comma-separated values (CSV) format.
	 */
	cvs
	
}
