/*
 * Builds a JSON "in" filter string from one field and a set of allowed values. The field's
 * toString becomes the first array element, which for an enum constant is its name. The values
 * form a nested second array. JSON errors are logged and rethrown as IndiciaException.
 */
package org.jalvoNix.filter;

import java.util.Set;

import org.apache.log4j.Logger;
import org.jalvoNix.IndicaDataService;
import org.jalvoNix.QueryFilter;
import org.jalvoNix.exception.IndiciaException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InQueryFilter<T extends IndicaDataService> implements QueryFilter {

	private static final Logger LOGGER = Logger.getLogger(InQueryFilter.class);

	private final T entity;
	/**
	 * Kept by reference, so later changes to the set show in the next getJsonFilter; an empty set
	 * gives an empty inner array.
	 */
	private final Set<String> inClause;

	public InQueryFilter(T entity, Set<String> inClause) {

		this.entity = entity;
		this.inClause = inClause;
	}

	@Override
	public String getJsonFilter() {

		// {'in': ['website_id', ['1',"2"]]}

		try {

			// first in json array
			JSONArray clause = new JSONArray();
			clause.put(entity.toString());
			// second in json array
			JSONArray filter = new JSONArray();
			// Values come out in the set's iteration order, which a HashSet does not fix.
			for (String in : inClause) {
				filter.put(in);
			}
			clause.put(filter);
			// in json object pointing to the filter json array
			JSONObject json = new JSONObject().put("in", clause);

			return json.toString();

		} catch (JSONException e) {
			LOGGER.error("Error proccesing json", e);
			throw new IndiciaException("Error proccsing json", e);
		}
	}

}
