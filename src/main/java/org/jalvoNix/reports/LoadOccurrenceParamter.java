/*
 * Identifies one occurrence to load, together with the occurrence and sample attribute ids to
 * include, and FindOccurrencesParameter can copy all three values from it.
 */
package org.jalvoNix.reports;

import java.util.Set;

public class LoadOccurrenceParamter  {

	/**
	 * Package-private, so FindOccurrencesParameter reads it directly from the same package.
	 */
	int id;
	public Set<Integer> occurrenceAttributeIds;
	public Set<Integer> sampleAttributeIds;
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("LoadOccurrenceParamter [id=");
		builder.append(id);
		builder.append(", occurrenceAttributeIds=");
		builder.append(occurrenceAttributeIds);
		builder.append(", sampleAttributeIds=");
		builder.append(sampleAttributeIds);
		builder.append("]");
		return builder.toString();
	}
	
	
	public LoadOccurrenceParamter(int id, Set<Integer> occurrenceAttributeIds, Set<Integer> sampleAttributeIds) {
		this.id = id;
		this.occurrenceAttributeIds = occurrenceAttributeIds;
		this.sampleAttributeIds = sampleAttributeIds;
	}
}
