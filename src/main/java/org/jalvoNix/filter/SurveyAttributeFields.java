/*
 * Survey attribute field names, usable as IndicaDataService filter fields via toString.
 */
package org.jalvoNix.filter;

import org.jalvoNix.IndicaDataService;

public enum SurveyAttributeFields implements IndicaDataService {

	survey_id, survey_attribute_id, caption, value, website_id
}
