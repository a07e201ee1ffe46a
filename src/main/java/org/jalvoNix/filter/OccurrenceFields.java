/*
 * Occurrence field names as IndicaDataService constants; each name, underscores included, is the
 * text toString yields for a filter.
 */
package org.jalvoNix.filter;

import org.jalvoNix.IndicaDataService;

public enum OccurrenceFields implements IndicaDataService {

	sample_id, taxon, taxon_meaning_id, parent_id, id, entered_sref, entered_sref_system, website_id, date_start, wkt, date_end, date_type, survey, survey_title, survey_id
}
