package org.jalvoNix.reports;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The rows of a report run, each a map from column name to value, and the
 * total count the warehouse gave (when asked for).
 */
public class Report implements Serializable {

	private static final long serialVersionUID = 1L;

	private final List<Map<String, String>> records = new ArrayList<>();
	private int count;

	public void addRecord(Map<String, String> record) {
		records.add(record);
	}

	public List<Map<String, String>> getRecords() {
		return records;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

}
