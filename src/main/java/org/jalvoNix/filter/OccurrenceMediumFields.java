/*
 * Occurrence media filter fields; InQueryFilter uses a constant's name as the field.
 */
package org.jalvoNix.filter;

import org.jalvoNix.IndicaDataService;

public enum OccurrenceMediumFields implements IndicaDataService {

	occurrence_id, media_type

}
