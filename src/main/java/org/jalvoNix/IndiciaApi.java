/*
 * Declares the operations a client offers against an Indicia data service: fetching records by id,
 * searching them with a Filter typed to the matching field set, counting matches, saving,
 * deleting, authenticating users, running reports, converting spatial references and uploading
 * files. Each finder's Filter type argument limits at compile time which field enumeration may be
 * used, so a Filter<SampleFields> cannot be passed to findPerson. Extending Serializable makes
 * every implementation Serializable by type.
 */
package org.jalvoNix;

import java.io.InputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.jalvoNix.filter.LocationFields;
import org.jalvoNix.filter.OccurrenceAttributeFields;
import org.jalvoNix.filter.OccurrenceFields;
import org.jalvoNix.filter.OccurrenceMediumFields;
import org.jalvoNix.filter.PersonAttributeFields;
import org.jalvoNix.filter.PersonFields;
import org.jalvoNix.filter.SampleAttributeFields;
import org.jalvoNix.filter.SampleFields;
import org.jalvoNix.filter.SampleMediumFields;
import org.jalvoNix.filter.SurveyAttributeFields;
import org.jalvoNix.filter.SurveyFields;
import org.jalvoNix.filter.SurveyMediumFields;
import org.jalvoNix.filter.TaxaTaxonListFields;
import org.jalvoNix.filter.TermListTermFields;
import org.jalvoNix.filter.TermlistFields;
import org.jalvoNix.filter.WebsiteFields;
import org.jalvoNix.reports.Report;
import org.jalvoNix.types.IndiciaType;
import org.jalvoNix.types.Location;
import org.jalvoNix.types.Mode;
import org.jalvoNix.types.Occurrence;
import org.jalvoNix.types.OccurrenceAttribute;
import org.jalvoNix.types.OccurrenceAttributeValue;
import org.jalvoNix.types.OccurrenceComment;
import org.jalvoNix.types.OccurrenceMedium;
import org.jalvoNix.types.Person;
import org.jalvoNix.types.PersonAttribute;
import org.jalvoNix.types.PersonAttributeValue;
import org.jalvoNix.types.ReportSource;
import org.jalvoNix.types.Sample;
import org.jalvoNix.types.SampleAttribute;
import org.jalvoNix.types.SampleAttributeValue;
import org.jalvoNix.types.SampleComment;
import org.jalvoNix.types.SampleMedium;
import org.jalvoNix.types.SampleSubmissionContainer;
import org.jalvoNix.types.Survey;
import org.jalvoNix.types.SurveyAttribute;
import org.jalvoNix.types.SurveyAttributeValue;
import org.jalvoNix.types.SurveyMedium;
import org.jalvoNix.types.SurveySubmissionContrainer;
import org.jalvoNix.types.TaxaTaxonList;
import org.jalvoNix.types.TermList;
import org.jalvoNix.types.TermListTerm;
import org.jalvoNix.types.User;
import org.jalvoNix.types.UserAuthResponse;
import org.jalvoNix.types.UserIdentifier;
import org.jalvoNix.types.Website;

public interface IndiciaApi extends Serializable {

	public static final String VAGUE_DATE_MONTH_IN_YEAR = "O";
	public static final String VAGUE_DATE_YEAR = "Y";
	public static final String VAGUE_DATE_TO_YEAR = "-Y";
	public static final String VAGUE_DATE_DAY = "D";
	public static final String VAGUE_DATE_DAYS = "DD";
	/**
	 * Pattern that IndiciaDateHelper.parse hands to DateTimeFormatter.ofPattern: four-digit year,
	 * two-digit month and two-digit day joined by hyphens; text in any other shape fails to parse.
	 */
	public static final String INDICIA_DATE_FORMAT = "yyyy-MM-dd";
	public static final String KEY_WEBSITE_ID = "website_id";

	public String getConnectionURL();

	public TaxaTaxonList getTaxaTaxonList(int id);

	public Sample getSample(int id);

	public Occurrence getOccurrence(int id);

	public Person getPerson(int id);

	public List<TaxaTaxonList> findTaxaTaxonList(Filter<TaxaTaxonListFields> filter);

	public List<Person> findPerson(Filter<PersonFields> filter);

	public List<Sample> findSample(Filter<SampleFields> filter);

	public List<TermList> findTermList(Filter<TermlistFields> filter);

	public List<TermListTerm> findTermListTerm(Filter<TermListTermFields> filter);

	/**
	 * Unlike most finders, the website search takes a SharingOption next to the filter; getSurvey
	 * and getWebsite take one next to the id.
	 */
	public List<Website> findWebsites(Filter<WebsiteFields> filter, SharingOption sharing);

	public int saveOccurence(Occurrence occurrence, Map<String, Object> parameters);

	public int saveSample(Sample sample, Map<String, Object> parameters);

	public int savePerson(Person person, Map<String, Object> parameters);

	public UserAuthResponse userAuthByName(String name, String password);

	public UserAuthResponse userAuthByEmail(String email, String password);

	/**
	 * getReport and countReport take identical arguments: report name, report source, mode and a
	 * map of report parameters.
	 */
	public Report getReport(String reportName, ReportSource reportSource, Mode mode,
			Map<String, Object> parameters);

	public Report countReport(String reportName, ReportSource reportSource, Mode mode,
			Map<String, Object> parameters);

	/**
	 * The count methods take the same Filter type as the matching find method, so one filter
	 * object can serve both the count and the list.
	 */
	public int countTaxaTaxonList(Filter<TaxaTaxonListFields> filter);

	public List<SampleAttributeValue> findSampleAttributeValues(Filter<SampleAttributeFields> filter);

	public List<SurveyAttributeValue> findSurveyAttributeValues(Filter<SurveyAttributeFields> filter);

	public SampleAttributeValue getSampleAttributeValue(int id);

	public int saveSampleAttributeValue(SampleAttributeValue sampleAttributeValue);

	/**
	 * Both conversions take and return plain strings: a spatial reference in the given system on
	 * one side and WKT on the other.
	 */
	public String srefToWkt(String sref, String system);

	public String wktToSref(String wkt, String system);

	public Location getLocation(int id);

	public List<Location> findLocations(Filter<LocationFields> filter);

	public int saveLocation(Location location);

	public List<OccurrenceAttributeValue> findOccurrenceAttributeValues(
			Filter<OccurrenceAttributeFields> filter);

	public List<OccurrenceAttribute> findOccurrenceAttributes(Filter<OccurrenceAttributeFields> filter);

	public Survey getSurvey(int id, SharingOption sharingOption);

	public List<Survey> findSurveys(Filter<SurveyFields> filter);

	public UserIdentifier identifyUser(Map<String, String> identifiers, String firstName, String surname,
			Integer websiteId);

	public User getUser(int id);

	public int saveOccurrenceComment(OccurrenceComment occurrenceComment);

	/**
	 * Comments are looked up by the owning occurrence's id rather than through a Filter;
	 * findSampleComments works the same way for samples.
	 */
	public List<OccurrenceComment> findOccurrenceComments(int occurrenceId);

	public List<Occurrence> findOccurrences(Filter<OccurrenceFields> filter);

	public int saveSampleComment(SampleComment sampleComment);

	public List<SampleComment> findSampleComments(int sampleId);

	public int save(Survey survey);

	public void delete(Survey survey);

	public List<PersonAttributeValue> findPersonAttributeValues(Filter<PersonAttributeFields> filter);

	public void delete(Person person);

	/**
	 * Overloads of delete are chosen by the argument's static type at compile time, so a record
	 * held in an IndiciaType variable goes to this method even if a more specific overload exists
	 * for its runtime class.
	 */
	public void delete(IndiciaType record);

	/**
	 * Submission containers are saved through save overloads that return an int, like the other
	 * save methods.
	 */
	public int save(SampleSubmissionContainer sampleSubmissionContainer);

	public int save(SurveySubmissionContrainer surveySubmissionContainer);

	public int countOccurrences(Filter<OccurrenceFields> filter);

	public List<OccurrenceMedium> findOccurrenceMedia(Filter<OccurrenceMediumFields> filter);

	public String uploadFile(InputStream inputStream, String originalFileName);

	public List<SampleMedium> findSampleMedia(Filter<SampleMediumFields> filter);

	public List<SurveyMedium> findSurveyMedia(Filter<SurveyMediumFields> filter);

	public List<SampleAttribute> findSampleAttributes(Filter<SampleAttributeFields> filter);

	/**
	 * The survey and person attribute lookups take no filter, unlike findSampleAttributes.
	 */
	public List<SurveyAttribute> findSurveyAttributes();

	public List<PersonAttribute> findPersonAttributes();

	public Website getWebsite(int websiteId, SharingOption sharingOption);

	public int getWebsiteId();

}
