package org.infinitenature.commons.pagination;

/**
 * Stand-in for the maker's pagination library (org.infinitenature.commons.pagination):
 * a page request by offset and count, optionally sorted by a field.
 */
public class OffsetRequest {

	private final int offset;
	private final int count;
	private final String sortField;
	private final SortOrder sortOrder;

	public OffsetRequest(int offset, int count, SortOrder sortOrder, String sortField) {
		this.offset = offset;
		this.count = count;
		this.sortField = sortField;
		this.sortOrder = sortOrder;
	}

	public int getOffset() {
		return offset;
	}

	public int getCount() {
		return count;
	}

	public String getSortField() {
		return sortField;
	}

	public SortOrder getSortOrder() {
		return sortOrder;
	}
}
