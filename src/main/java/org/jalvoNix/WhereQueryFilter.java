/*
 * Collects where clauses, each a one-entry JSON object mapping a field's toString to a value, and
 * getJsonFilter wraps them in insertion order as {"where":[...]}, the text Filter.getParams sends
 * as the query parameter. Example: one clause (F, "5") gives {"where":[{"F":"5"}]}. JSON errors
 * are logged and rethrown as IndiciaException.
 */
package org.jalvoNix;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.log4j.Logger;
import org.jalvoNix.exception.IndiciaException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Generic class to build a where query filter for the indicia api.
 * 
 * @param <T>
 *            The fields the where clauses refer to.
 */
public class WhereQueryFilter<T extends IndicaDataService> implements QueryFilter {

	private final static Logger logger = Logger.getLogger(WhereQueryFilter.class);

	private Collection<JSONObject> clauses = new ArrayList<>();

	@Override
	public String getJsonFilter() {
		try {
			JSONArray array = new JSONArray();
			for (JSONObject clause : clauses)
				array.put(clause);
			JSONObject json = new JSONObject().put("where", array);
			return json.toString();
		} catch (JSONException e) {
			logger.error("Error proccesing json", e);
			throw new IndiciaException("Error proccsing json", e);
		}

	}

	public void addWhereClause(T field, String value) {
		try {
			clauses.add(new JSONObject().put(field.toString(), value));
		} catch (JSONException e) {
			logger.error("Error proccesing json", e);
			throw new IndiciaException("Error proccsing json", e);
		}
	}

}
