/*
 * Term list term field names, usable as IndicaDataService filter fields via toString.
 */
package org.jalvoNix.filter;

import org.jalvoNix.IndicaDataService;

public enum TermListTermFields implements IndicaDataService {

	id, term, term_id, termlist, termlist_id, meaning_id, preferred, created_by, updated_by, iso

}
