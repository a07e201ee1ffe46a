/*
 * Location field names; each constant's toString is its exact filter spelling.
 */
package org.jalvoNix.filter;

import org.jalvoNix.IndicaDataService;

public enum LocationFields implements IndicaDataService {
	name, code;

}
