/*
 * Collects query criteria for one set of fields (field/value pairs, sort field and direction,
 * limit, offset and an optional JSON query) and turns them into HTTP name/value pairs through
 * getParams. Callers fill it with setters or the chainable withFilter methods, then read getParams
 * once the criteria are complete. Equality and hashing cover all six fields, so two filters
 * holding the same criteria compare equal.
 */
package org.jalvoNix;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.infinitenature.commons.pagination.SortOrder;

/**
 * Generic implementation for filters across all indicia fields.
 * 
 * @see FieldFilter
 *
 * @param <E>
 *            The fields for which filtering is possible.
 */
public class Filter<E extends IndicaDataService> {

	private SortOrder sortOrder;
	private E sortField;
	private int limint;
	private int offset;
	/**
	 * Starts as an empty HashSet; setFieldFilters may replace it with any collection, including
	 * null, which add handles by creating a new set.
	 */
	private Collection<FieldFilter<E>> fieldFilters = new HashSet<>();
	private QueryFilter queryFilter;

	/**
	 * Builds the list from scratch on each call. Example: with limint 10, offset 0, a sort field
	 * and sort order set, and one field filter with value "5", the list holds that field pair,
	 * orderby, sortdir and limit=10, but no offset. Field pairs come in the collection's iteration
	 * order.
	 */
	public List<NameValuePair> getParams() {
		List<NameValuePair> params = new ArrayList<>();
		for (FieldFilter<E> fieldFilter : fieldFilters) {
			// Field filters whose value is null or empty are left out rather than sent as blank
			// parameters.
			if (StringUtils.isNotEmpty(fieldFilter.getValue()))
				params.add(new BasicNameValuePair(fieldFilter.getField().toString(), fieldFilter
						.getValue()));
		}
		// Sorting is sent only when both the field and the direction are set; either one alone is
		// ignored.
		if (sortField != null && sortOrder != null) {
			params.add(new BasicNameValuePair("orderby", sortField.toString()));
			params.add(new BasicNameValuePair("sortdir", sortOrder.toString()));
		}
		// Zero means unset, so limit and offset are omitted while they keep their default value.
		if (limint != 0)
			params.add(new BasicNameValuePair("limit", String.valueOf(limint)));

		if (offset != 0)
			params.add(new BasicNameValuePair("offset", String.valueOf(offset)));

		if (queryFilter != null) {
			params.add(new BasicNameValuePair("query", queryFilter.getJsonFilter()));
		}

		return params;
	}

	public SortOrder getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(SortOrder sortOrder) {
		this.sortOrder = sortOrder;
	}

	public E getSortField() {
		return sortField;
	}

	public void setSortField(E sortField) {
		this.sortField = sortField;
	}

	public int getLimint() {
		return limint;
	}

	public void setLimint(int limint) {
		this.limint = limint;
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public Collection<FieldFilter<E>> getFieldFilters() {
		return fieldFilters;
	}

	public void setFieldFilters(Collection<FieldFilter<E>> fieldFilters) {
		this.fieldFilters = fieldFilters;
	}

	public QueryFilter getQueryFilter() {
		return queryFilter;
	}

	public void setQueryFilter(QueryFilter queryFilter) {
		this.queryFilter = queryFilter;
	}

	/**
	 * Re-creates the set if setFieldFilters stored null, so adding needs no prior set-up call.
	 */
	public void add(E field, String value) {
		if (fieldFilters == null)
			fieldFilters = new HashSet<>();
		FieldFilter<E> filter = new FieldFilter<>(field, value);
		fieldFilters.add(filter);
	}

	/**
	 * The int is turned into its decimal string, so add(field, 7) and add(field, "7") pass the
	 * same arguments to FieldFilter.
	 */
	public void add(E field, int value) {
		add(field, String.valueOf(value));
	}

	/**
	 * Returns this filter so calls can be chained.
	 */
	public Filter<E> withFilter(E field, String value) {
		add(field, value);
		return this;
	}

	public Filter<E> withFilter(E field, int value) {
		add(field, value);
		return this;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Filter [sortOrder=");
		builder.append(sortOrder);
		builder.append(", sortField=");
		builder.append(sortField);
		builder.append(", limint=");
		builder.append(limint);
		builder.append(", offset=");
		builder.append(offset);
		builder.append(", fieldFilters=");
		builder.append(fieldFilters);
		builder.append(", queryFilter=");
		builder.append(queryFilter);
		builder.append("]");
		return builder.toString();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((fieldFilters == null) ? 0 : fieldFilters.hashCode());
		result = prime * result + limint;
		result = prime * result + offset;
		result = prime * result + ((queryFilter == null) ? 0 : queryFilter.hashCode());
		result = prime * result + ((sortField == null) ? 0 : sortField.hashCode());
		result = prime * result + ((sortOrder == null) ? 0 : sortOrder.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		// Because of erasure the cast cannot check the type argument; the getClass test above is
		// what ensures obj is a Filter.
		@SuppressWarnings("unchecked")
		Filter<E> other = (Filter<E>) obj;
		if (fieldFilters == null) {
			if (other.fieldFilters != null)
				return false;
		} else if (!fieldFilters.equals(other.fieldFilters))
			return false;
		if (limint != other.limint)
			return false;
		if (offset != other.offset)
			return false;
		if (queryFilter == null) {
			if (other.queryFilter != null)
				return false;
		} else if (!queryFilter.equals(other.queryFilter))
			return false;
		if (sortField == null) {
			if (other.sortField != null)
				return false;
		} else if (!sortField.equals(other.sortField))
			return false;
		if (sortOrder != other.sortOrder)
			return false;
		return true;
	}

}
