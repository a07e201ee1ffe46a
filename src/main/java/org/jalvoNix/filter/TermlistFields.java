/*
 * Term list field names; each constant's toString is its exact filter spelling.
 */
package org.jalvoNix.filter;

import org.jalvoNix.IndicaDataService;

public enum TermlistFields implements IndicaDataService {

	id, title, website_id
}
