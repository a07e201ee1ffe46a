/*
 * Sample attribute field names; a constant's name serves as the filter field string.
 */
package org.jalvoNix.filter;

import org.jalvoNix.IndicaDataService;

public enum SampleAttributeFields implements IndicaDataService {

	sample_id, sample_attribute_id, caption, value, website_id
}
