/*
 * Declares the queries against a report server: occurrence searches and counts, taxon meaning
 * hierarchies, samples, surveys, people and per-survey statistics. The server address and a
 * ReportSource are passed in through setters, so an implementation holds them as state alongside
 * the query methods. Because the interface extends Serializable, an implementation and the state
 * it holds must be serializable for its instances to be serialized.
 */
package org.jalvoNix.reports;

import de.lordarel.indicia.ReportType;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.UUID;

import org.jalvoNix.Filter;
import org.jalvoNix.SharingOption;
import org.jalvoNix.filter.TaxaTaxonListFields;
import org.jalvoNix.reports.types.OccurrenceCentroid;
import org.jalvoNix.reports.types.ReportSurvey;
import org.jalvoNix.reports.types.SpeciesListEntry;
import org.jalvoNix.types.Person;
import org.jalvoNix.types.ReportOccurrence;
import org.jalvoNix.types.ReportSource;
import org.jalvoNix.types.TaxaTaxonList;
import org.infinitenature.commons.pagination.OffsetRequest;
import org.torvovan.mtbhelper.MTB;

public interface ReportApi extends Serializable{
	List<OccurencesByWebsite> getOccurrencesByWebsite();

	Set<Integer> getChildTaxaMeaningIds(int taxonMeaningId);

	int getTaxonMeaningId(int taxaTaxonListId);

	void setReportServer(String server);

	String getReportServer();

	int countTaxaTaxonList(Filter<TaxaTaxonListFields> filter);

	/**
	 * Takes the same FindOccurrencesParameter as findOccurrences, so a count and its pages can be
	 * built from one filter object.
	 */
	int countOccurrences(FindOccurrencesParameter parameter);

	/**
	 * Plain limit and offset paging; the overload below adds sorting, a direction string and
	 * whether to ask for the count, and wraps the page in a CountedResult.
	 */
	List<ReportOccurrence> findOccurrences(FindOccurrencesParameter parameter,
			int limit, int offset);

	CountedResult<ReportOccurrence> findOccurrences(
			FindOccurrencesParameter parameter, int limit, int offset,
			String orderBy, String sortDirection, boolean count);

	Set<Integer> findUsedManingIds(Set<Integer> surveyIds);

	TaxaTaxonList getParentMeaningId(int taxonMeaningId);

	String getPrefferdName(int taxonMeaningId);

	void setReportSource(ReportSource reportSource);

	/**
	 * Accepts the same LoadOccurrenceParamter that FindOccurrencesParameter has a constructor for.
	 */
	ReportOccurrence loadOccurrence(LoadOccurrenceParamter loadOccurrenceParamter);

	Set<Integer> findUsedTaxaTaxonLists(Set<Integer> surveyIds);

	List<OccurrenceCentroid> findOccurrenceCentroids(Set<Integer> taxonMeaningIds);

	List<Person> findActivePeople();

	/**
	 * Looks up one sample UUID through the given UUID attribute, while findSampleIds below takes a
	 * collection of UUIDs and returns a set.
	 */
	int getSampleId(UUID sampleUUID, int uuidAttributeId);

	Set<Integer> findSampleIds(Collection<UUID> sampleUUIDs, int uuidAttributeId);

	List<SpeciesListEntry> getSpeciesList(MTB mtb);

	/**
	 * Takes the area as a WKT string plus an EPSG code naming its coordinate reference system,
	 * instead of the MTB used by the overload above.
	 */
	List<SpeciesListEntry> getSpeciesList(String wkt, int epsg);

	List<Person> findPeople(String firstName, String lastName, Set<Integer> additionalAttributeIds);

	Set<Integer> getChildSurveyIds(int surveyId);

	Set<Integer> findChildTaxaMeaningIds(int taxonMeaningId);

	Set<Integer> findSampleIdSwarm(int sampleId);

	Set<String> findSampleUUIdsBySurveyId(int surveyId, int uuidAttributeId);

	List<ReportSurvey> findSurveysByWebsiteIdAndParentIdAndTitle(int websiteId, int parentId, String title,
             Set<Integer> surveyAttributeIds, OffsetRequest offsetRequest, SharingOption sharingOption, int surveyId);

	Set<ReportSurvey> findAllSurveys(int publicationAttributeId, int containerAttributeId);

	Map<Integer, Integer> findMostUsedTaxonMeaningIds(int surveyId, int limit);

	boolean isMTBCoverdBySurveys(MTB mtb, Set<Integer> surveyIds);

	/**
	 * Overloads the UUID-based findSampleIds, here selecting samples by survey ids instead.
	 */
	Set<Integer> findSampleIds(Set<Integer> surveyIds);

	Report getDynamicReport(ReportType reportDefinition, Set<Integer> occurrenceAttributeIds, Set<Integer> sampleAttributeIds, Set<Integer> surveyAttributeIds, int limit, int offset);

	/**
	 * Takes the same report definition and attribute sets as getDynamicReport, but without limit
	 * and offset.
	 */
	int countDynamicReport(ReportType reportDefinition, Set<Integer> occurrenceAttributeIds, Set<Integer> sampleAttributeIds, Set<Integer> surveyAttributeIds);

	int countSurveysByParentIdAndTitle(int parentId, String searchTerm);

	Map<MTB, Integer> getSamplesPerMTB(int surveyId);

	/**
	 * Returns a SortedMap, so iterating over it yields the decades in key order.
	 */
	SortedMap<Integer, Integer> getSamplesPerDecade(int surveyId);

	List<Integer> getSamplePrecisions(int surveyId, int precisionAttributeId);

	/**
	 * Takes two attribute ids, one for the minimum coverage and one for the maximum coverage.
	 */
	List<Integer> getSampleCoverages(int surveyId, int coverageMinAttributeId,
            int coverageMaxAttributeId);

    /**
     * Here offset comes before limit, the reverse of the order in findOccurrences and
     * getDynamicReport.
     */
    List<String> getSampleAttributes(int surveyId, int offset,
            int limit, int attributeId);

	int countSamplesPerSurvey(int surveyId);

	int countSampleAttributes(int surveyId, int customAttrId);

	Map<String, String> getSampleTurbovegIdsBySampleUuids(Set<String> sampleUuids, int turbovegAttributs, int sampleUuid, int dataOwnerId, String availability);

    Report findSampleUUIdsBySurveyIdAndReleveNrs(int surveyId, int uuidAttributeId, int tv2AttributeId, List<Integer> releveNrs);

    Report findSampleUUIdsBySurveyIdAndUUIDs(int surveyId, int uuidAttributeId, int tv2AttributeId, List<UUID> uuids);

	List<TaxaTaxonList> findAvailableMaps(LocalDate till, Set<Integer> surveyIds);

	/**
	 * Returns TaxaTaxonList entries including parents, while findChangedMeaningIds below returns
	 * bare meaning ids for the same start date.
	 */
	Set<TaxaTaxonList> findChangedMeaningIdsInclParents(LocalDate sinceDate);

	Set<Integer> findChangedMeaningIds(LocalDate sinceDate);
	
}
