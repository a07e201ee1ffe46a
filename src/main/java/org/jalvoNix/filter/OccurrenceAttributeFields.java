/*
 * Occurrence attribute field names, usable as IndicaDataService filter fields via toString.
 */
package org.jalvoNix.filter;

import org.jalvoNix.IndicaDataService;

public enum OccurrenceAttributeFields implements IndicaDataService {

	occurrence_id, occurrence_attribute_id, caption, value, website_id
}
