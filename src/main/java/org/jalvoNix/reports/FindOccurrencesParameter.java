/*
 * Carries the filter criteria for an occurrence search in a mutable holder, mostly public fields
 * that are set through one of four constructors or directly. Each constructor fills a different
 * subset and leaves the rest null. The exceptions are occurrenceId, which stays 0, and sampleId,
 * which starts as an empty array. The sample ids and the sharing option can only be reached
 * through their getters and setters.
 */
package org.jalvoNix.reports;

import java.time.LocalDate;
import java.util.Set;

import org.jalvoNix.SharingOption;

public class FindOccurrencesParameter   {

    public Set<Integer> taxonMeaningIds;
    public Set<Integer> excludeTaxonMeaningIds;
    public LocalDate fromDate;
    public LocalDate toDate;
    public String wkt;
    public String mtb;
    public Set<Integer> occurrenceAttributeIds;
    public Set<Integer> sampleAttributeIds;
    /**
     * Stays 0 unless the object is built from a LoadOccurrenceParamter or the field is set
     * directly.
     */
    public int occurrenceId = 0;
    /**
     * Starts empty rather than null, so callers of getSampleId can iterate over it without a null
     * check.
     */
    private int[] sampleId = new int[0];
	public Set<Integer> creatorPersonIds;
	public Set<Integer> surveyIds;
	public String recorderNames;
	private SharingOption sharingOption;

	public FindOccurrencesParameter(Set<Integer> taxonMeaningIds, LocalDate fromDate, LocalDate toDate, String wkt,
			String mtb, Set<Integer> sampleAttributeIds, Set<Integer> occurrenceAttributeIds, Set<Integer> creatorPersonIds , Set<Integer> surveyIds) {
		this.taxonMeaningIds = taxonMeaningIds;
		this.fromDate = fromDate;
		this.toDate = toDate;
		this.wkt = wkt;
		this.mtb = mtb;
		this.sampleAttributeIds = sampleAttributeIds;
		this.occurrenceAttributeIds = occurrenceAttributeIds;
		this.creatorPersonIds = creatorPersonIds;
		this.surveyIds = surveyIds;
	}
	
	public FindOccurrencesParameter(Set<Integer> excludedTaxonMeaningIds,Set<Integer> taxonMeaningIds, LocalDate fromDate, LocalDate toDate, String wkt,
			String mtb, Set<Integer> sampleAttributeIds, Set<Integer> occurrenceAttributeIds, Set<Integer> creatorPersonIds , Set<Integer> surveyIds) {
		this.excludeTaxonMeaningIds = excludedTaxonMeaningIds;
		this.taxonMeaningIds = taxonMeaningIds;
		this.fromDate = fromDate;
		this.toDate = toDate;
		this.wkt = wkt;
		this.mtb = mtb;
		this.sampleAttributeIds = sampleAttributeIds;
		this.occurrenceAttributeIds = occurrenceAttributeIds;
		this.creatorPersonIds = creatorPersonIds;
		this.surveyIds = surveyIds;
	}
	
    /**
     * Copies only the two attribute id sets and the id from the load parameter, so every date,
     * taxon, area, person and survey filter stays null.
     */
    public FindOccurrencesParameter(LoadOccurrenceParamter loadOccurrenceParamter) {
    	this.occurrenceAttributeIds = loadOccurrenceParamter.occurrenceAttributeIds;
		this.sampleAttributeIds = loadOccurrenceParamter.sampleAttributeIds;
		this.occurrenceId = loadOccurrenceParamter.id;
	}
    
	/**
	 * Leaves the attribute, creator and survey sets null, unlike the longer constructors.
	 */
	public FindOccurrencesParameter(Set<Integer> taxonMeaningIds, LocalDate fromDate, LocalDate toDate, String wkt,
			String mtb) {
		this.taxonMeaningIds = taxonMeaningIds;
		this.fromDate = fromDate;
		this.toDate = toDate;
		this.wkt = wkt;
		this.mtb = mtb;
	}
	public Set<Integer> getExcludeTaxonMeaningIds() {
		return excludeTaxonMeaningIds;
	}
	public void setExcludeTaxonMeaningIds(Set<Integer> excludeTaxonMeaningIds) {
		this.excludeTaxonMeaningIds = excludeTaxonMeaningIds;
	}
	public int[] getSampleId() {
		return sampleId;
	}
	/**
	 * Stores the varargs array itself, so a call with no arguments gives an empty array and a
	 * passed array is kept by reference.
	 */
	public void setSampleId(int... sampleId) {
		this.sampleId = sampleId;
	}

	public SharingOption getSharingOption() {
		return sharingOption;
	}

	public void setSharingOption(SharingOption sharingOption) {
		this.sharingOption = sharingOption;
	}
	
	
}
