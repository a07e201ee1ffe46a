package org.infinitenature.commons.pagination;

/**
 * Stand-in for the maker's pagination library (org.infinitenature.commons.pagination):
 * the sort direction; its name is sent as the warehouse's sortdir.
 */
public enum SortOrder {
	ASC, DESC
}
