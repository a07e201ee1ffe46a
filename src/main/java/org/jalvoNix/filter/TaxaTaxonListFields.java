/*
 * Taxon list entry field names as IndicaDataService constants; each name, underscores included, is
 * the string toString gives a filter.
 */
package org.jalvoNix.filter;

import org.jalvoNix.IndicaDataService;

public enum TaxaTaxonListFields implements IndicaDataService {

	allow_data_entry, authority, common, external_key, id, language, preferred, preferred_name, taxon, taxon_group, taxon_list, taxon_meaning_id, taxon_list_id, website_id, parent_id

}
