/*
 * Sample field names as IndicaDataService constants; each constant's name is the field string a
 * filter receives.
 */
package org.jalvoNix.filter;

import org.jalvoNix.IndicaDataService;

public enum SampleFields implements IndicaDataService {

	parent_id, id, entered_sref, entered_sref_system, website_id, date_start, wkt, date_end, date_type, survey, survey_title, survey_id;
}
