/*
 * Survey field names; each constant's toString is its exact filter spelling.
 */
package org.jalvoNix.filter;

import org.jalvoNix.IndicaDataService;

public enum SurveyFields implements IndicaDataService {

	id, title
}
