/*
 * Website field names as IndicaDataService constants, spelled exactly as filter keys.
 */
package org.jalvoNix.filter;

import org.jalvoNix.IndicaDataService;

public enum WebsiteFields implements IndicaDataService {

	id, title, url
}
