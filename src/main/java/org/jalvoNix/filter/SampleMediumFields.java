/*
 * Sample media filter fields; InQueryFilter uses a constant's name as the field.
 */
package org.jalvoNix.filter;

import org.jalvoNix.IndicaDataService;

public enum SampleMediumFields implements IndicaDataService {

	sample_id, media_type
}
