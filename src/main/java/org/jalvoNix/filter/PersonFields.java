/*
 * Person field names as IndicaDataService constants, spelled exactly as filter keys.
 */
package org.jalvoNix.filter;

import org.jalvoNix.IndicaDataService;

public enum PersonFields implements IndicaDataService {

	id, first_name, surname, initials, email_address, address, external_key
}
