/*
 * A single person attribute filter field as an IndicaDataService constant.
 */
package org.jalvoNix.filter;

import org.jalvoNix.IndicaDataService;

public enum PersonAttributeFields implements IndicaDataService {

	person_id
}
