package org.jalvoNix.types;

/**
 * Enum for available report sources.
 */
public enum ReportSource {

	/**
	 * Reports provided in current Indicia installation. These are the reports
	 * normally shown in reports page of the Indicia website.
	 */
	local, 
	
	/**
	 * Declaration order fixes ordinal(); reordering constants changes ordinals and compareTo
	 * results.
	 */
	remote,
	
	/**
	 * Reports provided directly by the module that has the client method
	 * defined on it.
	 */
	provided
	
	
}
