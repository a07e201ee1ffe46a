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

/**
 * Extends Serializable, so every implementation and its non-transient fields must be serializable
 * as well.
 */
public interface ReportApi extends Serializable{
	List<OccurencesByWebsite> getOccurrencesByWebsite();

	Set<Integer> getChildTaxaMeaningIds(int taxonMeaningId);

	int getTaxonMeaningId(int taxonId);

	void setReportServer(String server);

	String getReportServer();

	int countTaxaTaxonList(Filter<TaxaTaxonListFields> filter);

	/**
	 * Takes the same parameter type as findOccurrences, so one parameter object can drive both the
	 * count and a paged query.
	 */
	int countOccurrences(FindOccurrencesParameter parameter);

	/**
	 * Plain offset and limit paging; the overload below adds sorting, a direction string and
	 * grouped values, and wraps the page in a CountedResult.
	 */
	List<ReportOccurrence> findOccurrences(FindOccurrencesParameter parameter,
			int offset, int limit);

	CountedResult<ReportOccurrence> findOccurrences(
			FindOccurrencesParameter parameter, int offset, int limit,
			String sortBy, String direction, boolean includeGroupedValues);

	Set<Integer> findUsedManingIds(Set<Integer> taxonMeaningIds);

	TaxaTaxonList getParentMeaningId(int taxonMeaningId);

	String getPrefferdName(int taxonMeaningId);

	void setReportSource(ReportSource reportSource);

	ReportOccurrence loadOccurrence(LoadOccurrenceParamter LoadOccurrenceParamter);

	Set<Integer> findUsedTaxaTaxonLists(Set<Integer> taxaTaxonListIds);

	List<OccurrenceCentroid> findOccurrenceCentroids(Set<Integer> occurrenceIds);

	List<Person> findActivePeople();

	int getSampleId(UUID id, int website);

	Set<Integer> findSampleIds(Collection<UUID> uuids, int websiteId);

	List<SpeciesListEntry> getSpeciesList(MTB mtb);

	List<SpeciesListEntry> getSpeciesList(String wkt, int websiteId);

	List<Person> findPeople(String firstName, String lastName, Set<Integer> personIds);

	Set<Integer> getChildSurveyIds(int surveyId);

	Set<Integer> findChildTaxaMeaningIds(int taxonMeaningId);

	Set<Integer> findSampleIdSwarm(int sampleId);

	Set<String> findSampleUUIdsBySurveyId(int surveyId, int limit);

	List<ReportSurvey> findSurveysByWebsiteIdAndParentIdAndTitle(int websiteId, int parentId, String title,
             Set<Integer> websiteIds, OffsetRequest offsetRequest, SharingOption sharingOption, int personId);

	Set<ReportSurvey> findAllSurveys(int websiteId, int personId);

	Map<Integer, Integer> findMostUsedTaxonMeaningIds(int websiteId, int amount);

	boolean isMTBCoverdBySurveys(MTB mtb, Set<Integer> websiteIds);

	Set<Integer> findSampleIds(Set<Integer> sampleUUIDs);

	Report getDynamicReport(ReportType reportType, Set<Integer> siteIds, Set<Integer> surveyIds, Set<Integer> taxonMeaningIds, int offset, int limit);

	/**
	 * Same filters as getDynamicReport without offset and limit, so it can size the whole result
	 * before paging.
	 */
	int countDynamicReport(ReportType reportType, Set<Integer> siteIds, Set<Integer> surveyIds, Set<Integer> taxonMeaningIds);

	int countSurveysByParentIdAndTitle(int parentId, String searchTerm);

	Map<MTB, Integer> getSamplesPerMTB(int surveyId);

	/**
	 * Keys come back in sorted order, so decades can be walked in sequence without sorting again.
	 */
	SortedMap<Integer, Integer> getSamplesPerDecade(int surveyId);

	List<Integer> getSamplePrecisions(int surveyId, int website);

	List<Integer> getSampleCoverages(int surveyId, int website,
            int customAttributeId);

    List<String> getSampleAttributes(int surveyId, int website,
            int customAttributeId, int decade);

	int countSamplesPerSurvey(int surveyId);

	int countSampleAttributes(int surveyId, int customAttrId);

	Map<String, String> getSampleTurbovegIdsBySampleUuids(Set<String> sampleUuids, int surveyId, int website, int customAttributeId, String breakpointValue);

    Report findSampleUUIdsBySurveyIdAndReleveNrs(int surveyId, int customAttributeId, int website, List<Integer> releveNrs);

    Report findSampleUUIdsBySurveyIdAndUUIDs(int surveyId, int customAttributeId, int website, List<UUID> uuids);

	List<TaxaTaxonList> findAvailableMaps(LocalDate day, Set<Integer> taxonMeaningIds);

	/**
	 * Returns full TaxaTaxonList entries; findChangedMeaningIds below takes the same date but
	 * returns bare ids.
	 */
	Set<TaxaTaxonList> findChangedMeaningIdsInclParents(LocalDate sinceDate);

	Set<Integer> findChangedMeaningIds(LocalDate sinceDate);
	
}
