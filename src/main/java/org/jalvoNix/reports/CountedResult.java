package org.jalvoNix.reports;

import java.io.Serializable;
import java.util.List;

/**
 * One page of results together with the total count of matching entries.
 *
 * @param <T>
 *            the type of the entries
 */
public class CountedResult<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	private final List<T> data;
	private final int count;

	public CountedResult(List<T> data, int count) {
		this.data = data;
		this.count = count;
	}

	public List<T> getData() {
		return data;
	}

	public int getCount() {
		return count;
	}
}
