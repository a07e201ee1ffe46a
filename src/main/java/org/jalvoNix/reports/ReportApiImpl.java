/*
 * Runs named reports through indiciaApi and turns their string-keyed record rows into typed
 * results: id sets, species lists, occurrences, surveys, people, statistics and counts. Most
 * public methods build a parameter map, prefix the report path with getReportServer(), call
 * getReport or countReport with the shared reportSource and Mode.xml, and then convert each row.
 * getReportServer returns the configured prefix only when reportSource is remote, so
 * setReportSource and setReportServer shape every later path; while reportSource is null the
 * prefix is empty. Shared helpers turn id collections into comma-separated text, parse date and
 * timestamp strings, and fall back to 0 or null for missing or unreadable fields. Many methods
 * wrap any failure in IndiciaException, while the others let parsing exceptions escape unwrapped.
 */
package org.jalvoNix.reports;

import de.lordarel.indicia.ReportType;

import java.text.ParseException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.jalvoNix.Filter;
import org.jalvoNix.IndiciaApi;
import org.jalvoNix.SharingOption;
import org.jalvoNix.exception.IndiciaException;
import org.jalvoNix.filter.TaxaTaxonListFields;
import org.jalvoNix.reports.dyn.DynReportXMLTransformer;
import org.jalvoNix.reports.types.OccurrenceCentroid;
import org.jalvoNix.reports.types.ReportSurvey;
import org.jalvoNix.reports.types.SpeciesListEntry;
import org.jalvoNix.reports.types.SurveyStatistic;
import org.jalvoNix.transform.CoordinateTransformer;
import org.jalvoNix.transform.CoordinateTransformerFactory;
import org.jalvoNix.types.AdditionalAttribute;
import org.jalvoNix.types.Mode;
import org.jalvoNix.types.Person;
import org.jalvoNix.types.ReportOccurrence;
import org.jalvoNix.types.ReportPerson;
import org.jalvoNix.types.ReportSource;
import org.jalvoNix.types.TaxaTaxonList;
import org.jalvoNix.types.Taxon;
import org.jalvoNix.types.UserAsSubelement;
import org.infinitenature.commons.pagination.OffsetRequest;
import org.torvovan.mtbhelper.MTB;
import org.torvovan.mtbhelper.MTBHelper;

/**
 * Holds three pieces of mutable configuration (indiciaApi, reportServer, reportSource), all set
 * through the constructor or setters and read by every query, so they must be set before the first
 * report is fetched.
 */
public class ReportApiImpl implements ReportApi {

    /**
     * Parameter key for the id of the sample attribute that holds UUIDs; the UUID lookups below
     * all send it under this same key.
     */
    private static final String UUID_ATT_ID = "uuid_att_id";
    /**
     * Keys for the comma-separated lists of extra attribute ids to return per entity;
     * prepareFindOccurrencesParameter, initParams, findPeople and the survey queries fill them
     * through csvString.
     */
    private static final String OCCURRENCE_ATTRIBUTES = "occattrs";
    private static final String SAMPLE_ATTRIBUTES = "smpattrs";
    private static final String PERSON_ATTRIBUTES = "psnattrs";
    private static final String SURVEY_ATTRIBUTES = "srvattrs";
    /**
     * Runs every report and count; it stays null after the no-argument constructor, and until
     * setIndiciaApi is called any query fails, wrapped in IndiciaException only where the method
     * has a try block.
     */
    private IndiciaApi indiciaApi;
    /**
     * Created eagerly; each spatial query asks it for a transformer from the input EPSG code to
     * the fixed target code the species and MTB reports expect.
     */
    private CoordinateTransformerFactory coordinateTransformerFactory = new CoordinateTransformerFactory();

    private static final Logger LOGGER = Logger
            .getLogger(ReportApiImpl.class);
    /**
     * Server prefix for report paths; getReportServer ignores it unless reportSource is remote.
     */
    private String reportServer;
    /**
     * Pattern for plain dates, both in parameters and in parsed fields; a value such as
     * "2021-03-07" parses, but "2021-3-7" does not.
     */
    private static final String INDICIA_DATE_FORMAT = "yyyy-MM-dd";
    /**
     * Base pattern for timestamps; parseTimestamp and toDateFromTimeStamp extend it with one to
     * six fraction digits.
     */
    private static final String INDICIA_TIMESTAMP_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Passed to every non-dynamic report call and decides through getReportServer whether paths
     * get a prefix; the dynamic reports use ReportSource.provided instead.
     */
    private ReportSource reportSource;

    /**
     * Leaves indiciaApi null, so setIndiciaApi must be called before any query.
     */
    public ReportApiImpl() {
    }

    public ReportApiImpl(IndiciaApi indiciaApi) {
        this.indiciaApi = indiciaApi;
    }

    @Override
    public List<OccurencesByWebsite> getOccurrencesByWebsite() {
        // Always runs the local report with no server prefix and empty parameters, whatever
        // reportSource holds.
        Report report = indiciaApi.getReport("occurrences_by_website.xml",
                ReportSource.local, Mode.xml, new HashMap<>());
        List<OccurencesByWebsite> occurencesByWebsites = new ArrayList<OccurencesByWebsite>();
        for (Map<String, String> record : report.getRecords()) {
            OccurencesByWebsite obw = new OccurencesByWebsite();
            obw.setTitle(record.get("title"));
            // Integer.parseInt throws NumberFormatException on a missing or non-numeric count,
            // which aborts the whole list because no try block surrounds it.
            obw.setOccurrences(Integer.parseInt(record.get("count")));
            occurencesByWebsites.add(obw);

        }
        return occurencesByWebsites;
    }

    public IndiciaApi getIndiciaApi() {
        return indiciaApi;
    }

    public void setIndiciaApi(IndiciaApi indiciaApi) {
        this.indiciaApi = indiciaApi;
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#getChildTaxaMeaningIds(int)
     */
    @Override
    public Set<Integer> getChildTaxaMeaningIds(int parentMeaningId) {
        // The HashSet collapses duplicate rows and loses report order; an unparseable
        // taxon_meaning_id throws NumberFormatException to the caller unwrapped.
        Set<Integer> idSet = new HashSet<Integer>();
        Map<String, Object> params = new HashMap<>();
        params.put("parentMeaningId", String.valueOf(parentMeaningId));
        Report report = indiciaApi.getReport(
                getReportServer() + "/uni-greifswald/findTaxonMeaningIds.xml",
                reportSource, Mode.xml, params);
        for (Map<String, String> record : report.getRecords()) {
            idSet.add(Integer.parseInt(record.get("taxon_meaning_id")));
        }
        return idSet;
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#findChildTaxaMeaningIds(int)
     */
    @Override
    public Set<Integer> findChildTaxaMeaningIds(int parentMeaningId) {
        // Sends the same kind of id as getChildTaxaMeaningIds, but under the key parentId and to a
        // different report; both read taxon_meaning_id from each row.
        Set<Integer> idSet = new HashSet<Integer>();
        Map<String, Object> params = new HashMap<>();
        params.put("parentId", String.valueOf(parentMeaningId));
        Report report = indiciaApi.getReport(getReportServer()
                + "/uni-greifswald/findChildTaxaTaxonLists.xml", reportSource,
                Mode.xml, params);
        for (Map<String, String> record : report.getRecords()) {
            idSet.add(Integer.parseInt(record.get("taxon_meaning_id")));
        }
        return idSet;
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#findSampleIdSwarm(int)
     */
    @Override
    public Set<Integer> findSampleIdSwarm(int sampleId) {
        // A TreeSet returns the sample ids in ascending order, e.g. rows 12, 5, 12 give [5, 12].
        Set<Integer> idSet = new TreeSet<Integer>();
        Map<String, Object> params = new HashMap<>();
        params.put("sampleId", String.valueOf(sampleId));
        Report report = indiciaApi.getReport(
                getReportServer() + "/uni-greifswald/findSampleSwarm.xml",
                reportSource, Mode.xml, params);
        for (Map<String, String> record : report.getRecords()) {
            idSet.add(Integer.parseInt(record.get("id")));
        }
        return idSet;
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#findSampleIds(java.util.Set)
     */
    @Override
    public Set<Integer> findSampleIds(Set<Integer> surveyIds) {
        Set<Integer> idSet = new HashSet<Integer>();
        Map<String, Object> params = new HashMap<>();
        // csvString yields an empty string for a null or empty set, so the key is always sent.
        params.put("survey_ids", csvString(surveyIds));
        Report report = indiciaApi.getReport(getReportServer()
                + "/uni-greifswald/findSampleIdsBySurvey.xml", reportSource,
                Mode.xml, params);
        for (Map<String, String> record : report.getRecords()) {
            // Uses ReportHelper.toInt here, where the sibling id lookups use Integer.parseInt.
            idSet.add(ReportHelper.toInt(record.get("id")));
        }
        return idSet;
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#findSampleUUIdsBySurveyId(int, int)
     */
    @Override
    public Set<String> findSampleUUIdsBySurveyId(int surveyId,
            int uuidAttributeId) {
        // The TreeSet sorts UUID text lexicographically; with natural ordering it rejects null, so
        // a row without text_value makes add throw NullPointerException.
        Set<String> idSet = new TreeSet<String>();
        Map<String, Object> params = new HashMap<>();
        params.put("surveyId", String.valueOf(surveyId));
        // The parameter map takes Object values, so the attribute id goes in as an Integer while
        // surveyId above was turned into a String.
        params.put(UUID_ATT_ID, uuidAttributeId);
        Report report = indiciaApi.getReport(getReportServer()
                + "/uni-greifswald/findSampleUUIdsBySurvey.xml", reportSource,
                Mode.xml, params);
        for (Map<String, String> record : report.getRecords()) {
            idSet.add(record.get("text_value"));
        }
        return idSet;
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#findSampleUUIdsBySurveyIdAndReleveNrs(int, int, int, java.util.List)
     */
    @Override
    public Report findSampleUUIdsBySurveyIdAndReleveNrs(int surveyId,
            int uuidAttributeId, int tv2AttributeId, List<Integer> releveNrs) {
        // Returns the raw Report, so the caller reads the columns itself; nothing is mapped here.
        Map<String, Object> params = new HashMap<>();
        params.put("surveyId", surveyId);
        params.put(UUID_ATT_ID, uuidAttributeId);
        params.put("tv2_att_id", tv2AttributeId);
        // Each number is quoted for the report, e.g. [3, 17] becomes "'3','17'"; an empty or null
        // list sends an empty string.
        params.put("releveNrs", csvStringStrings(releveNrs));
        return indiciaApi.getReport(getReportServer() + "/uni-greifswald/findSamplesBySurveyAndReleveNr.xml", reportSource, Mode.xml,
                params);
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#findSampleUUIdsBySurveyIdAndUUIDs(int, int, int, java.util.List)
     */
    @Override
    public Report findSampleUUIdsBySurveyIdAndUUIDs(int surveyId, int uuidAttributeId, int tv2AttributeId, List<UUID> uuids) {
        Map<String, Object> params = new HashMap<>();
        params.put("surveyId", surveyId);
        params.put(UUID_ATT_ID, uuidAttributeId);
        params.put("tv2_att_id", tv2AttributeId);
        // Same quoting as the releve numbers, applied to each UUID's text form.
        params.put("uuids", csvUUIDStrings(uuids));
        return indiciaApi.getReport(getReportServer()
                + "/uni-greifswald/findSamplesBySurveyAndUUIDs.xml",
                reportSource, Mode.xml, params);
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#getChildSurveyIds(int)
     */
    @Override
    public Set<Integer> getChildSurveyIds(int surveyId) {
        // Child survey ids come back in a HashSet with no order; the root id is sent as text.
        Set<Integer> idSet = new HashSet<Integer>();
        Map<String, Object> params = new HashMap<>();
        params.put("rootSurveyId", String.valueOf(surveyId));
        Report report = indiciaApi.getReport(getReportServer()
                + "/uni-greifswald/findChildSurveyIds.xml", reportSource,
                Mode.xml, params);
        for (Map<String, String> record : report.getRecords()) {
            idSet.add(Integer.parseInt(record.get("id")));
        }
        return idSet;
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#getSpeciesList(java.lang.String, int)
     */
    @Override
    public List<SpeciesListEntry> getSpeciesList(String wkt, int epsg) {
        // The WKT is converted from the caller's EPSG code to the target system for both queries.
        CoordinateTransformer coordinateTransformer = coordinateTransformerFactory
                .getCoordinateTransformer(epsg, 900913);

        // A single quoted code is sent in the same quoted form the MTB overload builds, so
        // getSpeciesListIntersecting receives the same kind of value from both overloads.
        Set<String> mtbStrings = new HashSet<String>();
        mtbStrings.add("'0000/0'");
        // The converted WKT is computed once and reused for both queries, so both search the same
        // transformed area.
        String convertedWkt = coordinateTransformer.convert(wkt);
        Map<TaxaTaxonList, LocalDate> listIntersecting = getSpeciesListIntersecting(mtbStrings,
                convertedWkt);
        Map<TaxaTaxonList, LocalDate> listIsIn = getSpeciesListContains("0000/0", convertedWkt);
        // Intersecting entries come first in the result, then the fully contained ones.
        return mergeSpeciesLists(listIntersecting, listIsIn);
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#getSpeciesList(org.torvovan.mtbhelper.MTB)
     */
    @Override
    public List<SpeciesListEntry> getSpeciesList(MTB mtb) {
        // Converts from the EPSG code MTB reports for its grid to the same target code as the WKT
        // overload.
        CoordinateTransformer coordinateTransformer = coordinateTransformerFactory
                .getCoordinateTransformer(MTB.getEpsgNumber(), 900913);

        // Every MTB touching the given one is quoted on its own, so a code v becomes "'v'" before
        // getSpeciesListIntersecting joins them with commas.
        Set<MTB> mtbs = MTBHelper.getIntersectingMTBs(mtb);
        Set<String> mtbStrings = new HashSet<String>();
        for (MTB intersectingMtb : mtbs) {
            mtbStrings.add("'" + intersectingMtb.getMtb() + "'");
        }
        // The MTB's own outline, converted to the target system, is the search area for both
        // queries.
        String wkt = coordinateTransformer.convert(mtb.toWkt());
        Map<TaxaTaxonList, LocalDate> listIntersecting = getSpeciesListIntersecting(mtbStrings, wkt);
        // The contains query takes the bare code of the requested MTB, with no quotes.
        Map<TaxaTaxonList, LocalDate> listIsIn = getSpeciesListContains(mtb.getMtb(), wkt);
        return mergeSpeciesLists(listIntersecting, listIsIn);
    }

    /**
     * Concatenates both maps into entries flagged false for intersecting and true for contained;
     * nothing is deduplicated, so a taxon found in both maps appears twice, and order within each
     * part follows HashMap iteration.
     */
    private List<SpeciesListEntry> mergeSpeciesLists(
            Map<TaxaTaxonList, LocalDate> listIntersecting,
            Map<TaxaTaxonList, LocalDate> listIsIn) {
        List<SpeciesListEntry> entries = new ArrayList<SpeciesListEntry>();
        for (TaxaTaxonList taxaTaxonList : listIntersecting.keySet()) {
            entries.add(new SpeciesListEntry(taxaTaxonList,
                    false, listIntersecting.get(taxaTaxonList)));
        }
        for (TaxaTaxonList taxaTaxonList : listIsIn.keySet()) {
            entries.add(new SpeciesListEntry(taxaTaxonList,
                    true, listIsIn.get(taxaTaxonList)));
        }
        return entries;
    }

    /**
     * Runs the intersecting species report without the getReportServer prefix, and maps each row
     * to a TaxaTaxonList keyed to its last determination date.
     */
    protected Map<TaxaTaxonList, LocalDate> getSpeciesListIntersecting(
            Set<String> intersectingMtbs, String wkt) {
        // Rows whose TaxaTaxonList objects are equal, by whatever equality that class defines,
        // overwrite each other, and the later row's date wins.
        Map<TaxaTaxonList, LocalDate> speciesList = new HashMap<TaxaTaxonList, LocalDate>();
        Map<String, Object> params = new HashMap<>();
        params.put("searchArea", wkt);
        // The MTB codes are joined as given, with no quoting added: both overloads of
        // getSpeciesList pass already quoted codes.
        params.put("mtbs", StringUtils.join(intersectingMtbs, ","));
        Report report = indiciaApi
                .getReport("uni-greifswald/speciesList.xml",
                        reportSource, Mode.xml, params);
        for (Map<String, String> record : report.getRecords()) {

            // Any failure in a row (missing id, bad number, bad date) skips only that row and logs
            // it, even though the message mentions only the date.
            try {
                Taxon taxon = new Taxon();
                taxon.setId(Integer.parseInt(record.get("xtaxon_id")));
                taxon.setTaxonName(record.get("taxon"));
                TaxaTaxonList taxaTaxonList = new TaxaTaxonList();
                taxaTaxonList.setTaxon(taxon);
                // Both the meaning id and the list id are read from the taxa_taxon_list_id column.
                taxaTaxonList.setTaxonMeaningId(Integer.parseInt(record
                        .get("taxa_taxon_list_id")));
                taxaTaxonList.setAuthority(record.get("authority"));
                taxaTaxonList.setId(Integer.parseInt(record
                        .get("taxa_taxon_list_id")));
                // Every row is marked preferred and reuses its taxon name as the preferred name.
                taxaTaxonList.setPreferred(true);
                taxaTaxonList.setPreferredName(record.get("taxon"));
                taxaTaxonList.setExternalKey(record.get("external_key"));
                // The date must match yyyy-MM-dd exactly; a null or differently shaped value
                // throws inside the try block, so the row is dropped.
                speciesList.put(taxaTaxonList,
                        LocalDate.parse(record.get("last_determination"),
                                DateTimeFormatter.ofPattern(INDICIA_DATE_FORMAT)));
            } catch (Exception e) {
                LOGGER.error("Failure parsing date. Skipping record: " + record,
                        e);
            }
        }
        return speciesList;
    }

    /**
     * Maps rows the same way as getSpeciesListIntersecting, but against the single unquoted MTB
     * code and a different report, also without the server prefix.
     */
    protected Map<TaxaTaxonList, LocalDate> getSpeciesListContains(
            String mtb,
            String wkt) {
        Map<TaxaTaxonList, LocalDate> speciesList = new HashMap<TaxaTaxonList, LocalDate>();
        Map<String, Object> params = new HashMap<>();
        params.put("searchArea", wkt);
        params.put("mtb", mtb);
        Report report = indiciaApi
                .getReport("uni-greifswald/speciesListIsIn.xml",
                        reportSource, Mode.xml, params);
        for (Map<String, String> record : report.getRecords()) {

            try {
                Taxon taxon = new Taxon();
                taxon.setId(Integer.parseInt(record.get("xtaxon_id")));
                taxon.setTaxonName(record.get("taxon"));
                TaxaTaxonList taxaTaxonList = new TaxaTaxonList();
                taxaTaxonList.setTaxon(taxon);
                taxaTaxonList.setTaxonMeaningId(Integer.parseInt(record
                        .get("taxa_taxon_list_id")));
                taxaTaxonList.setAuthority(record.get("authority"));
                taxaTaxonList.setId(Integer.parseInt(record
                        .get("taxa_taxon_list_id")));
                taxaTaxonList.setPreferred(true);
                taxaTaxonList.setPreferredName(record.get("taxon"));
                taxaTaxonList.setExternalKey(record.get("external_key"));
                speciesList.put(taxaTaxonList,
                        LocalDate.parse(record.get("last_determination"),
                                                                                     DateTimeFormatter.ofPattern(INDICIA_DATE_FORMAT)));
            } catch (Exception e) {
                LOGGER.error("Failure parsing date. Skipping record: " + record,
                        e);
            }
        }
        return speciesList;
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#getTaxonMeaningId(int)
     */
    @Override
    public int getTaxonMeaningId(int taxaTaxonListId) {
        // Returns the meaning id only when exactly one row comes back; no rows or several rows
        // both give 0.
        Map<String, Object> params = new HashMap<>();
        params.put("taxaTaxonListId", String.valueOf(taxaTaxonListId));
        Report report = indiciaApi.getReport(getReportServer()
                + "/uni-greifswald/getTaxonMeaningId.xml", reportSource,
                Mode.xml, params);
        if (report.getRecords().size() == 1) {
            return Integer.parseInt(report
                    .getRecords().get(0)
                    .get("taxon_meaning_id"));
        }
        return 0;

    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#setReportServer(java.lang.String)
     */
    @Override
    public void setReportServer(String reportServer) {
        // Takes effect only while reportSource is remote, because getReportServer ignores this
        // value otherwise.
        this.reportServer = reportServer;

    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#loadOccurrence(org.jalvoNix.reports.LoadOccurrenceParamter)
     */
    @Override
    public ReportOccurrence loadOccurrence(LoadOccurrenceParamter loadOccurrenceParamter) {

        // Limit 0 means no limit parameter is sent, so every matching occurrence is fetched just
        // to check that there is exactly one.
        FindOccurrencesParameter parameterObject = new FindOccurrencesParameter(loadOccurrenceParamter);
        List<ReportOccurrence> occurrences = findOccurrences(parameterObject, 0, 0);
        // No match and more than one match both return null, so callers cannot tell them apart
        // without reading the log.
        switch (occurrences.size()) {
        case 0:
            return null;
        case 1:
            return occurrences.get(0);
        default:
            LOGGER.error("loadOccurrence(" + loadOccurrenceParamter
                    + ") returned more than one occurrence!. ");
            return null;
        }

    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#findOccurrences(org.jalvoNix.reports.FindOccurrencesParameter, int, int)
     */
    @Override
    public List<ReportOccurrence> findOccurrences(FindOccurrencesParameter parameterObject,
            int limit, int offset) {
        // Runs with no ordering and no count request, and returns only the rows, dropping the
        // count.
        return findOccurrences(parameterObject, limit, offset, null, null, false).getData();
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#findOccurrences(org.jalvoNix.reports.FindOccurrencesParameter, int, int, java.lang.String, java.lang.String, boolean)
     */
    @Override
    public CountedResult<ReportOccurrence> findOccurrences(FindOccurrencesParameter parameterObject,
            int limit, int offset, String orderBy, String sortDirection, boolean count) {
        // The rows and the count are collected inside one try block; any failure, including a row
        // that fails to map, wraps into IndiciaException and no partial list is returned.
        List<ReportOccurrence> occurrences = new ArrayList<ReportOccurrence>();
        int countResult = 0;
        try {
            // Starts from the shared filter keys; paging, ordering, sharing and count keys are
            // added on top.
            Map<String, Object> params = prepareFindOccurrencesParameter(parameterObject);

            // Sharing is sent only when set; the report otherwise receives no sharing key.
            if (parameterObject.getSharingOption() != null) {
                params.put("sharing", parameterObject.getSharingOption().toString());
            }
            // A limit of 0 or less sends no limit key, so the report returns all matching rows
            // from the offset onward.
            if (limit > 0) {
                params.put("limit", limit);
            }
            // The sort direction is ignored unless an order column is given.
            if (StringUtils.isNotEmpty(orderBy)) {
                params.put("orderby", orderBy);
                if (StringUtils.isNotEmpty(sortDirection)) {
                    params.put("sortdir", sortDirection);
                }
            }

            // The offset is always sent, even when it is 0.
            params.put("offset", offset);
            // The flag asks the report to include a total; countResult comes from report.getCount
            // either way.
            if(count){
                params.put("wantCount", "1");
            }

            LOGGER.debug("paramter for findOccuurrences report are: "
                    + params);
            Report report = indiciaApi.getReport(getReportServer()
                    + "/uni-greifswald/find_occurrences.xml", reportSource,
                    Mode.xml, params);
            for (Map<String, String> record : report.getRecords()) {
                ReportOccurrence occurrence = map2ReportOccurrence(record);

                occurrences.add(occurrence);
            }
            countResult=report.getCount();

        } catch (Exception e) {
            throw new IndiciaException("Error processing report", e);
        }
        return new CountedResult<ReportOccurrence>(occurrences, countResult);
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#findAllSurveys(int, int)
     */
    @Override
    public Set<ReportSurvey> findAllSurveys(
            int publicationAttributeId, int containerAttributeId) {
        // Rows are collected in a list and then copied into a HashSet, so surveys that are equal
        // under ReportSurvey's equality collapse into one.
        List<ReportSurvey> surveys = new ArrayList<ReportSurvey>();
        Map<String, Object> param = new HashMap<>();
        param.put("pub_att_id", publicationAttributeId);
        param.put("con_att_id", containerAttributeId);

        try {
            Report report = indiciaApi.getReport(getReportServer()
                    + "/uni-greifswald/findAllSurveys.xml", reportSource,
                    Mode.xml, param);
            for (Map<String, String> record : report.getRecords()) {
                ReportSurvey survey = map2ReportSurvey(record);
                surveys.add(survey);
            }
        } catch (Exception e) {
            throw new IndiciaException("Error processing report", e);
        }
        return new HashSet<>(surveys);
    }


    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#findSurveysByWebsiteIdAndParentIdAndTitle(int, int, java.lang.String, java.util.Set, org.infinitenature.commons.pagination.OffsetRequest, org.jalvoNix.SharingOption, int)
     */
    @Override
    public List<ReportSurvey> findSurveysByWebsiteIdAndParentIdAndTitle(int websiteId,
            int parentId, String title,
            Set<Integer> surveyAttributeIds,
            OffsetRequest pageRequest,
            SharingOption sharingOption, int surveyId) {
        // Fetches one page of surveys filtered by website, parent, title and survey id;
        // pageRequest must not be null, because createParams reads it inside the try block.
        List<ReportSurvey> surveys = new ArrayList<ReportSurvey>();
        try {
            HashMap<String, Object> params = createParams(pageRequest);
            // The survey id, parent id and website id are always sent, even when they are 0, and a
            // null title is stored as a null value.
            params.put("srv_id", surveyId);
            params.put("parent_id", parentId);
            params.put("survey_website_id", websiteId);
            params.put("title", title);
            // An empty or null attribute set sends an empty list of extra survey attributes.
            params.put(SURVEY_ATTRIBUTES, csvString(surveyAttributeIds));
            if (sharingOption != null) {
                params.put("sharing", sharingOption.toString());
            }
            Report report = indiciaApi.getReport(getReportServer()
                    + "/uni-greifswald/findSurveys.xml", reportSource,
                    Mode.xml, params);
            for (Map<String, String> record : report.getRecords()) {
                ReportSurvey survey = map2ReportSurvey(record);
                surveys.add(survey);
            }
            return surveys;
        } catch (Exception e) {
            throw new IndiciaException("Error processing report", e);
        }
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#countSurveysByParentIdAndTitle(int, java.lang.String)
     */
    @Override
    public int countSurveysByParentIdAndTitle(int parentSurveyId, String titleContains) {
        // Reuses the survey search report through countReport; the empty attribute list and limit
        // 1 keep the row payload small because only the count is read.
        HashMap<String, Object> params = new HashMap<>();
        params.put("parent_id", parentSurveyId);
        params.put("title", titleContains);
        params.put(SURVEY_ATTRIBUTES, csvString(new HashSet<Integer>()));
        params.put("limit", 1);
        Report report = indiciaApi.countReport(getReportServer()
                + "/uni-greifswald/findSurveys.xml", reportSource,
                Mode.xml, params);
        return report.getCount();
    }

    /**
     * Turns an OffsetRequest into paging keys: a limit only for a positive count, an offset
     * always, and a sort direction only together with a non-blank sort field.
     */
    private HashMap<String, Object> createParams(OffsetRequest pageRequest) {
        HashMap<String, Object> params = new HashMap<>();
        if (pageRequest.getCount() > 0) {
            params.put("limit", pageRequest.getCount());
        }
        params.put("offset", pageRequest.getOffset());

        if (StringUtils.isNotBlank(pageRequest.getSortField())) {
            params.put("orderby", pageRequest.getSortField());
            if (pageRequest.getSortOrder() != null) {
                params.put("sortdir", pageRequest.getSortOrder().toString());
            }
        }
        return params;
    }

    /**
     * Copies survey columns with the lenient helpers, so missing or malformed numbers become 0 and
     * dates become null instead of throwing.
     */
    private ReportSurvey map2ReportSurvey(Map<String, String> record) {
        ReportSurvey survey = new ReportSurvey();
        survey.setId(getInt(record, "id"));
        survey.setParentId(getInt(record, "parent_id"));
        survey.setCreatedById(getInt(record, "created_by_id"));
        survey.setCreatedOn(getDate(record, "created_on"));
        survey.setDescription(get(record, "description"));
        survey.setNumberOfSamples(getInt(record, "number_of_samples"));
        survey.setOwnerId(getInt(record, "owner_id"));
        survey.setTitle(get(record, "title"));
        survey.setUpdatedOn(getDate(record, "updated_on"));
        survey.setUpdatedOnId(getInt(record, "updated_by_id"));
        survey.setWebsiteId(getInt(record, "survey_website_id"));
        survey.setNumberOfChildSurveys(getInt(record,
                "number_of_child_surveys"));
        // extractAdditionalAttributes groups attribute columns by target, and only the SURVEY
        // group is kept here.
        survey.setAdditionSurveyAttributes(ReportHelper
                .extractAdditionalAttributes(record).get((AdditionalAttribute.Target.SURVEY)));
        return survey;
    }

    private String get(Map<String, String> record, String key) {
        return record.get(key);
    }

    /**
     * An absent key gives null without logging; text that parseTimestamp cannot read also comes
     * back as null.
     */
    private LocalDateTime getDate(Map<String, String> record, String key) {
        if (record.containsKey(key)) {
            try {
                return parseTimestamp(record.get(key));
            } catch (Exception e) {
                LOGGER.error("Error parsing date value from report:" + key + "=" + record.get(key));
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Tries the timestamp format with zero to six fractional second digits;
     * returns null if none matches.
     */
    protected LocalDateTime parseTimestamp(String timestamp) {
        // Each pattern requires an exact number of fraction digits, so at most one of them fits a
        // given value, e.g. "2020-01-02 03:04:05.12" matches only the two-digit pattern.
        List<String> dateFormats = new ArrayList<String>();
        dateFormats.add(INDICIA_TIMESTAMP_FORMAT);
        dateFormats.add(INDICIA_TIMESTAMP_FORMAT + ".S");
        dateFormats.add(INDICIA_TIMESTAMP_FORMAT + ".SS");
        dateFormats.add(INDICIA_TIMESTAMP_FORMAT + ".SSS");
        dateFormats.add(INDICIA_TIMESTAMP_FORMAT + ".SSSS");
        dateFormats.add(INDICIA_TIMESTAMP_FORMAT + ".SSSSS");
        dateFormats.add(INDICIA_TIMESTAMP_FORMAT + ".SSSSSS");


        // Null or empty input returns null before any pattern is tried.
        if (timestamp == null || timestamp.isEmpty()) {
            return null;
        } else {
            // The first pattern that parses wins; each failed attempt is swallowed, and a value
            // that fits none of them, such as one with a "T" separator, returns null.
            for (String dateFormat : dateFormats) {
                try {
                    return LocalDateTime.parse(timestamp, DateTimeFormatter.ofPattern(dateFormat));
                } catch (Exception e) {
                }
            }
            return null;

        }
    }

    /**
     * An absent key gives 0; a present key whose value is null or not numeric makes
     * Integer.parseInt throw NumberFormatException, which is logged and also gives 0.
     */
    private int getInt(Map<String, String> record, String key) {
        if (record.containsKey(key)) {
            try {
                return Integer.parseInt(record.get(key));
            } catch (NumberFormatException e) {
                LOGGER.error("Error parsing report-value:" + key + "="
                        + record.get(key));
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * An absent key or non-numeric text gives 0f; a present key with a null value makes
     * Float.parseFloat throw NullPointerException, which this catch does not handle.
     */
    private Float getFloat(Map<String, String> record, String key) {
        if (record.containsKey(key)) {
            try {
                return Float.parseFloat(record.get(key));
            } catch (NumberFormatException e) {
                LOGGER.error("Error parsing report-value:" + key + "="
                        + record.get(key));
                return 0f;
            }
        } else {
            return 0f;
        }
    }

    /**
     * Columns oid, date_end, taxa_taxon_list_id, sample_id, survey_id and taxon_meaning_id are
     * parsed without null checks, so a row missing any of them throws; the other columns are
     * guarded and may be absent.
     */
    protected ReportOccurrence map2ReportOccurrence(Map<String, String> record) {
        DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern(INDICIA_DATE_FORMAT);
        ReportOccurrence occurrence = new ReportOccurrence();
        if (record.get("sample_parent_id") != null) {
            occurrence.setSampleParentSampleId(Integer.parseInt(record
                    .get("sample_parent_id")));
        }
        // extractAdditionalAttributes runs once per target, and each call reads only its own group
        // from the result.
        occurrence.setSampleAttributes(ReportHelper
                .extractAdditionalAttributes(record).get(
                        (AdditionalAttribute.Target.SAMPLE)));
        occurrence.setOccurrenceAttributes(ReportHelper
                .extractAdditionalAttributes(record).get(
                        (AdditionalAttribute.Target.OCCURRENCE)));

        occurrence.setId(Integer.parseInt(record.get("oid")));
        occurrence.setGeom(record.get("geom"));
        occurrence.setTaxon(record.get("taxon"));
        occurrence.setWkt(record.get("wkt"));
        // The start date is optional and becomes null when absent; the end date must be present
        // and in yyyy-MM-dd form.
        occurrence.setStartDate((record.get("date_start") != null) ?
                LocalDate.parse(record.get("date_start"), dateFormatter) : null);
        occurrence.setEndDate(LocalDate.parse(record.get("date_end"), dateFormatter));
        occurrence.setDateType(record.get("date_type"));
        occurrence.setTaxaTaxonListId(Integer.parseInt(record
                .get("taxa_taxon_list_id")));
        occurrence.setSampleId(Integer.parseInt(record.get("sample_id")));
        occurrence.setSurveyId(Integer.parseInt(record.get("survey_id")));
        // The determiner id is set only when present, on the determiner object held by the
        // occurrence.
        if (record.get("determiner_id") != null) {
            occurrence.getDeterminer().setId(
                    Integer.parseInt(record.get("determiner_id")));
        }
        // Builds the display name with a single space only when both parts exist, e.g. first name
        // A with surname B gives "A B", A alone gives "A", and neither gives an empty name that is
        // still set.
        StringBuilder determinerName = new StringBuilder();
        if (record.get("determiner_first_name") != null) {
            determinerName.append(record.get("determiner_first_name"));
            occurrence.setDeterminerFirstName(record.get("determiner_first_name"));
        }
        if (record.get("determiner_surname") != null) {
            occurrence.setDeterminerLastName(record.get("determiner_surname"));
            if (determinerName.length() > 0) {
            determinerName.append(' ');
            }
            determinerName.append(record.get("determiner_surname"));

        }
        occurrence.getDeterminer().setName(determinerName.toString());
        occurrence.setEnteredSref(record.get("entered_sref"));
        occurrence.setEnteredSrefSystem(record.get("entered_sref_system"));
        occurrence.setExternalKey(record.get("external_key"));

        // parseTimestamp turns a null or unreadable updated_on into null instead of throwing.
        occurrence.setUpdatedOn(parseTimestamp(record.get("updated_on")));

        // The updater block runs only when the person id is present; updated_by_id is then
        // required, and a missing first name or surname shows up as the text "null" in the joined
        // name, e.g. "X null".
        if (record.get("updated_by_person_id") != null) {
            occurrence.setUpdatedByPersonId(Integer.valueOf(record.get("updated_by_person_id")));
            occurrence.setUpdatedByFirstName(record.get("updated_by_first_name"));
            occurrence.setUpdatedByLastName(record.get("updated_by_surname"));

            UserAsSubelement user = new UserAsSubelement();
            user.setId(Integer.valueOf(record.get("updated_by_id")));
            user.setName(record.get("updated_by_first_name") + " " + record.get("updated_by_surname"));
            occurrence.setUpdatedBy(user);
        }

        // The sample timestamp is parsed only when present; parseTimestamp would give null anyway.
        if (record.get("sample_updated_on") != null) {
            occurrence.setSampleUpdatedOn(parseTimestamp(record.get("sample_updated_on")));
        }
        // Mirrors the occurrence updater block for the sample, with the same requirement that
        // sample_updated_by_id be present.
        if (record.get("sample_updated_by_person_id") != null) {
            occurrence.setSampleUpdatedByPersonId(Integer
                    .valueOf(record.get("sample_updated_by_person_id")));
            occurrence.setSampleUpdatedByFirstName(record
                    .get("sample_updated_by_first_name"));
            occurrence.setSampleUpdatedByLastName(record
                    .get("sample_updated_by_surname"));

            UserAsSubelement sampleUser = new UserAsSubelement();
            sampleUser.setId(Integer.valueOf(record.get("sample_updated_by_id")));
            sampleUser.setName(record.get("sample_updated_by_first_name") + " " + record.get("sample_updated_by_surname"));
            occurrence.setSampleUpdatedBy(sampleUser);
        }

        occurrence.setRecorderNames(record.get("recorder_names"));
        occurrence.setRecordStatus(record.get("record_status"));
        occurrence.setComment(record.get("comment"));

        if (record.get("website_id") != null) {
            occurrence.setWebsiteId(Integer.valueOf(record.get("website_id")));
        }
        occurrence.setTaxonMeaningId(Integer.valueOf(record.get("taxon_meaning_id")));
        if (record.get("geo_precision") != null) {
            occurrence.setGeoPrecision(Integer.parseInt(record.get("geo_precision")));
        }
        // The precision column is stored apart from geo_precision; getSamplePrecisions adds the
        // two together.
        if(record.get("precision")!=null){
            occurrence.setPrecison(Integer.parseInt(record.get("precision")));
        }
        return occurrence;
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#countSamplesPerSurvey(int)
     */
    @Override
    public int countSamplesPerSurvey(int parentSurveyId) {
        // Returns the samples value from the first row only, or 0 when the report has no rows.
        Map<String, Object> params = new HashMap<>();
        params.put("survey_id", parentSurveyId);
        Report report = indiciaApi.getReport(
                getReportServer() + "/uni-greifswald/countSamplesBySurvey.xml",
                reportSource, Mode.xml, params);
        for (Map<String, String> record : report.getRecords()) {
            return ReportHelper.toInt(record.get("samples"));
        }
        return 0;
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#countOccurrences(org.jalvoNix.reports.FindOccurrencesParameter)
     */
    @Override
    public int countOccurrences(FindOccurrencesParameter parameterObject) {
        // Uses the same filters as findOccurrences, but adds no sharing, ordering or offset keys;
        // limit 1 is enough because only the count is read.
        Map<String, Object> params = prepareFindOccurrencesParameter(parameterObject);
        params.put("limit", 1);

        Report report = indiciaApi.countReport(getReportServer()
                + "/uni-greifswald/find_occurrences.xml", reportSource,
                Mode.xml, params);
        return report.getCount();
    }

    /**
     * Every filter key is always put, with a fixed fallback value when the filter is unset, so the
     * report always receives its full parameter set; only sample_ids is left out when the sample
     * id is null.
     */
    private Map<String, Object> prepareFindOccurrencesParameter(
            FindOccurrencesParameter parameterObject) {
        DateTimeFormatter sqlDateFormat = DateTimeFormatter.ofPattern(INDICIA_DATE_FORMAT);
        Map<String, Object> params = new HashMap<>();
        // csvString returns an empty string for null or empty attribute sets, so these keys never
        // hold null.
        params.put(SAMPLE_ATTRIBUTES, csvString(parameterObject.sampleAttributeIds));
        params.put(OCCURRENCE_ATTRIBUTES,
                csvString(parameterObject.occurrenceAttributeIds));
        if (parameterObject.getSampleId() != null) {
            params.put("sample_ids", csvString(parameterObject.getSampleId()));
        }
        // The occurrence id goes in as it is and may be null.
        params.put("occurrenceId", parameterObject.occurrenceId);
        // Both date bounds are written as yyyy-MM-dd; when a bound is unset, the same fixed
        // literal stands in for it.
        if (parameterObject.fromDate != null) {
            params.put("startDate",
                    sqlDateFormat.format(parameterObject.fromDate));
        } else {
            params.put("startDate", "190-01-01");
        }
        if (parameterObject.toDate != null) {
            params.put("endDate", sqlDateFormat.format(parameterObject.toDate));
        } else {
            params.put("endDate", "190-01-01");
        }
        // An empty WKT or MTB is replaced by fixed values, so the spatial keys are never blank.
        if (StringUtils.isNotEmpty(parameterObject.wkt)) {
            params.put("searchArea", parameterObject.wkt);
        } else {
            params.put("searchArea", "POINT(0 0)");
        }
        if (StringUtils.isNotEmpty(parameterObject.mtb)) {
            params.put("mtb", parameterObject.mtb);
        } else {
        params.put("mtb", "0000/0");
        }
        // Gives an empty string when the id set is null and the csv text otherwise; the exclusion
        // list below is built the same way.
        StringBuilder sb = new StringBuilder();
        if (parameterObject.taxonMeaningIds != null) {
            sb.append(csvString(parameterObject.taxonMeaningIds));
        }
        params.put("taxon_meaning_ids", sb.toString());
        sb = new StringBuilder();
        if (parameterObject.excludeTaxonMeaningIds != null) {
            sb.append(csvString(parameterObject.excludeTaxonMeaningIds));
        }
        params.put("exclude_taxon_meaning_ids", sb.toString());
        params.put("creator_person_ids", csvString(parameterObject.creatorPersonIds));
        params.put("survey_ids", csvString(parameterObject.surveyIds));
        // Blank recorder names are replaced by a fixed literal instead of an empty value.
        if (StringUtils.isNotBlank(parameterObject.recorderNames)) {
            params.put("recorder_names", parameterObject.recorderNames);
        } else {
            params.put("recorder_names", "#id--1#");
        }
        return params;
    }

    /**
     * Joins with commas and no spaces, in the collection's iteration order, e.g. [4, 9] gives
     * "4,9"; null or empty gives "".
     */
    protected String csvString(Collection<Integer> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            return "";
        } else {
            return StringUtils.join(ids, ",");
        }
    }

    /**
     * Quotes each element, e.g. [4, 9] gives "'4','9'" and [4] gives "'4'"; null or empty gives ""
     * with no quotes.
     */
    protected String csvStringStrings(Collection<Integer> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            return "";
        } else {
            return "'" + StringUtils.join(ids, "','") + "'";
        }
    }

    /**
     * Same quoting as csvStringStrings, applied to each UUID's toString form.
     */
    protected String csvUUIDStrings(Collection<UUID> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            return "";
        } else {
            return "'" + StringUtils.join(ids, "','") + "'";
        }
    }

    /**
     * Boxes the primitive array and reuses the collection form, e.g. {1, 2} gives "1,2" and an
     * empty array gives "".
     */
    protected String csvString(int... ids) {
        return csvString(Arrays.asList(ArrayUtils.toObject(ids)));
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#findAvailableMaps(java.time.LocalDate, java.util.Set)
     */
    @Override
    public List<TaxaTaxonList> findAvailableMaps(LocalDate till, Set<Integer> surveyIds) {
        // A null till date falls back to a fixed literal; the survey ids are joined directly, so
        // an empty set sends "" and a null set stores a null value.
        List<TaxaTaxonList> taxaSet = new ArrayList<TaxaTaxonList>();
        try {
            Map<String, Object> params = new HashMap<>();
            if (till != null) {
                params.put("dateTill", till.format(DateTimeFormatter.ofPattern(INDICIA_DATE_FORMAT)));
            } else {
                params.put("dateTill", "190-01-01");
            }
            params.put("survey_ids", StringUtils.join(surveyIds, ","));

            Report report = indiciaApi.getReport(getReportServer()
                    + "/uni-greifswald/findTaxaUsedTillInclParents.xml",
                    reportSource, Mode.xml, params);
            for (Map<String, String> record : report.getRecords()) {
                TaxaTaxonList taxaTaxonList = new TaxaTaxonList();
                // The meaning id comes from meaning_id and the list id from id; the Taxon gets the
                // preferred name as its taxon name.
                taxaTaxonList.setTaxonMeaningId(Integer.parseInt(record.get("meaning_id")));
                taxaTaxonList.setPreferredName(record.get("taxon"));
                taxaTaxonList.setTaxon(new Taxon());
                taxaTaxonList.getTaxon().setTaxonName(taxaTaxonList.getPreferredName());
                taxaTaxonList.setTaxonGroup(record.get("title"));
                taxaTaxonList.setId(Integer.valueOf(record.get("id")));
                taxaSet.add(taxaTaxonList);

            }
            return taxaSet;
        } catch (Exception e) {
            throw new IndiciaException("Error processing report", e);
        }
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#findChangedMeaningIdsInclParents(java.time.LocalDate)
     */
    @Override
    public Set<TaxaTaxonList> findChangedMeaningIdsInclParents(LocalDate since) {
        // The since date must not be null; formatting it inside the try block would throw, and the
        // failure is wrapped in IndiciaException.
        Set<TaxaTaxonList> taxaSet = new HashSet<TaxaTaxonList>();
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("dateSince", since.format(DateTimeFormatter.ofPattern(INDICIA_DATE_FORMAT)));

            Report report = indiciaApi.getReport(getReportServer()
                    + "/uni-greifswald/findTaxonMeaningsChangedInclParents.xml",
                    reportSource, Mode.xml, params);
            for (Map<String, String> record : report.getRecords()) {
                // Only the meaning id, preferred name and group are set, with no Taxon, and the
                // Set keeps one entry per equal TaxaTaxonList.
                TaxaTaxonList taxaTaxonList = new TaxaTaxonList();
                taxaTaxonList.setTaxonMeaningId(Integer.parseInt(record.get("top_meaning_id")));
                taxaTaxonList.setPreferredName(record.get("parent_taxon"));
                taxaTaxonList.setTaxonGroup(record.get("taxon_group"));
                taxaSet.add(taxaTaxonList);

            }
            return taxaSet;
        } catch (Exception e) {
            throw new IndiciaException("Error processing report", e);
        }
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#findChangedMeaningIds(java.time.LocalDate)
     */
    @Override
    public Set<Integer> findChangedMeaningIds(LocalDate since) {
        // Collects the changed meaning ids without parents; one unparseable row aborts the whole
        // call as an IndiciaException.
        Set<Integer> idSet = new HashSet<Integer>();
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("dateSince", since.format(DateTimeFormatter.ofPattern(INDICIA_DATE_FORMAT)));

            Report report = indiciaApi.getReport(getReportServer()
                    + "/uni-greifswald/findTaxonMeaningsChanged.xml",
                    reportSource, Mode.xml, params);
            for (Map<String, String> record : report.getRecords()) {
                idSet.add(Integer.parseInt(record.get("taxon_meaning_id")));
            }
            return idSet;
        } catch (Exception e) {
            throw new IndiciaException("Error processing report", e);
        }
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#findUsedTaxaTaxonLists(java.util.Set)
     */
    @Override
    public Set<Integer> findUsedTaxaTaxonLists(Set<Integer> surveyIds) {
        Set<Integer> idSet = new HashSet<Integer>();
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("survey_ids", StringUtils.join(surveyIds, ","));
            Report report = indiciaApi.getReport(getReportServer()
                    + "/uni-greifswald/findTaxaTaxonListsUsed.xml",
                    reportSource, Mode.xml, params);
            // A row that fails to parse is logged and skipped, so one bad row does not abort the
            // rest.
            for (Map<String, String> record : report.getRecords()) {
                try {
                    idSet.add(Integer.parseInt(record.get("taxa_taxon_list_id")));
                } catch (Exception e) {
                    LOGGER.error("Failure parsing record: " + record, e);
                }
            }
            return idSet;
        } catch (Exception e) {
            throw new IndiciaException("Error processing report", e);
        }
    }

    /**
     * Builds a TaxaTaxonList from meaning id, group title, preferred name and taxon name;
     * taxon_meaning_id must be present or parsing throws.
     */
    private TaxaTaxonList mapTaxaTaxonList(Map<String, String> record) {
        TaxaTaxonList taxaTaxonList = new TaxaTaxonList();
        taxaTaxonList.setTaxonMeaningId(Integer.parseInt(record.get("taxon_meaning_id")));
        taxaTaxonList.setTaxonGroup(record.get("title"));
        taxaTaxonList.setPreferredName(record.get("preferred_name"));
        Taxon taxon = new Taxon();
        taxon.setTaxonName(record.get("taxon"));
        taxaTaxonList.setTaxon(taxon);
        return taxaTaxonList;
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#findUsedManingIds(java.util.Set)
     */
    @Override
    public Set<Integer> findUsedManingIds(Set<Integer> surveyIds) {
        // Unlike findUsedTaxaTaxonLists, a single unparseable meaning id here aborts the whole
        // call.
        Set<Integer> idSet = new HashSet<Integer>();
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("survey_ids", StringUtils.join(surveyIds, ","));
            Report report = indiciaApi.getReport(getReportServer()
                    + "/uni-greifswald/findTaxonMeaningUsed.xml",
                    reportSource, Mode.xml, params);
            for (Map<String, String> record : report.getRecords()) {
                idSet.add(Integer.parseInt(record.get("taxon_meaning_id")));
            }
            return idSet;
        } catch (Exception e) {
            throw new IndiciaException("Error processing report", e);
        }
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#getPrefferdName(int)
     */
    @Override
    public String getPrefferdName(int taxonMeaningId) {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("taxonMeaningId", String.valueOf(taxonMeaningId));

            Report report = indiciaApi.getReport(getReportServer()
                    + "/uni-greifswald/getPreferredName.xml",
                    reportSource, Mode.xml, params);
            // Reads the first row only; with no rows, get(0) throws and the caller receives an
            // IndiciaException.
            return report.getRecords().get(0).get("taxon");
        } catch (Exception e) {
            throw new IndiciaException("Error processing report", e);
        }
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#getParentMeaningId(int)
     */
    @Override
    public TaxaTaxonList getParentMeaningId(int childTaxonMeaningId) {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("childId", String.valueOf(childTaxonMeaningId));

            Report report = indiciaApi.getReport(getReportServer()
                    + "/uni-greifswald/findParentTaxonMeaningIds.xml",
                    reportSource, Mode.xml, params);

            // No parent row gives null; if several rows come back, only the first is used.
            if (report.getRecords().isEmpty()) {
                return null;
            }
            TaxaTaxonList taxaTaxonList = new TaxaTaxonList();
            taxaTaxonList.setTaxonMeaningId(Integer.parseInt(report
                    .getRecords().get(0)
                    .get("taxon_meaning_id")));
            Taxon taxon = new Taxon();
            taxon.setTaxonName(report.getRecords().get(0).get("taxon"));
            taxaTaxonList.setTaxonGroup(report.getRecords().get(0).get("title"));
            taxaTaxonList.setPreferredName(report.getRecords().get(0)
                    .get("preferred_name"));
            taxaTaxonList.setTaxon(taxon);

            return taxaTaxonList;
        } catch (Exception e) {
            throw new IndiciaException("Error processing report", e);
        }
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#getReportServer()
     */
    @Override
    public String getReportServer() {
        // Any source other than remote, including null, gives an empty prefix; while remote and
        // with reportServer unset, string concatenation puts the text "null" in front of paths.
        if (reportSource == ReportSource.remote) {
            return reportServer;
        }
        return "";
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#countTaxaTaxonList(org.jalvoNix.Filter)
     */
    @Override
    public int countTaxaTaxonList(Filter<TaxaTaxonListFields> filter) {

        // Delegates straight to indiciaApi without running a report.
        return indiciaApi.countTaxaTaxonList(filter);
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#findOccurrenceCentroids(java.util.Set)
     */
    @Override
    public List<OccurrenceCentroid> findOccurrenceCentroids(Set<Integer> taxonMeaningIds) {
        try {
            Map<String, Object> params = new HashMap<>();
            // A null or empty id set sends an empty string.
            params.put("taxon_meaning_ids", csvString(taxonMeaningIds));
            Report report = indiciaApi.getReport(getReportServer()
                    + "/uni-greifswald/findOccurrenceCentroids.xml",
                    reportSource, Mode.xml, params);
            // No rows returns an immutable empty list, so callers must not add to the result.
            if (report.getRecords().isEmpty()) {
                return Collections.emptyList();
            }
            List<OccurrenceCentroid> occurrenceCentroids = new ArrayList<>();
            for (Map<String, String> record : report.getRecords()) {
                try {
                    LocalDate date = null;
                    String dateStart = record.get("date_start");
                    // A blank start date falls back to the end date; a row with neither makes
                    // LocalDate.parse throw, and that row alone is skipped.
                    if (StringUtils.isNotBlank(dateStart)) {
                        date = LocalDate.parse(dateStart, DateTimeFormatter.ofPattern(INDICIA_DATE_FORMAT));
                    } else {
                        date = LocalDate.parse(record.get("date_end"), DateTimeFormatter.ofPattern(INDICIA_DATE_FORMAT));
                    }
                    String centroid = record.get("centroid");
                    OccurrenceCentroid occurrenceCentroid = new OccurrenceCentroid(date,
                            centroid);
                    occurrenceCentroids.add(occurrenceCentroid);
                } catch (Exception e) {
                    LOGGER.error("Failure Parsing record: " + record, e);
                    LOGGER.error("Skipping record");
                }
            }
            return occurrenceCentroids;
        } catch (Exception e) {
            throw new IndiciaException("Error processing report", e);
        }
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#getSampleId(java.util.UUID, int)
     */
    @Override
    public int getSampleId(UUID sampleUUID, int uuidAttributeId) {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("sample_uuid", sampleUUID.toString());
            params.put(UUID_ATT_ID, uuidAttributeId);
            // The path carries no server prefix; a null UUID fails on toString and is wrapped in
            // IndiciaException.
            Report report = indiciaApi.getReport("/uni-greifswald/sampleuuid.xml",
                    reportSource, Mode.xml, params);
            // No rows gives 0; several rows are logged, and the first sample_id is still returned.
            if (report.getRecords().size() == 0) {
                return 0;
            }

            if (report.getRecords().size() > 1) {
                LOGGER.error("Found more than one sampleId for uuid: "+ sampleUUID);
            }
            return Integer.valueOf(report.getRecords().get(0).get("sample_id"));
        } catch (Exception e) {
            throw new IndiciaException("Error processing report", e);
        }
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#findSampleIds(java.util.Collection, int)
     */
    @Override
    public Set<Integer> findSampleIds(Collection<UUID> sampleUUIDs, int uuidAttributeId) {
        try {
            Map<String, Object> params = new HashMap<>();
            // Quotes are added around the join, so an empty collection sends "''", where
            // csvUUIDStrings would send "".
            params.put("sample_uuids", "'" + StringUtils.join(sampleUUIDs, "','") + "'");
            params.put(UUID_ATT_ID, uuidAttributeId);
            Report report = indiciaApi.getReport("/uni-greifswald/findSampleId.xml",
                    reportSource, Mode.xml, params);
            // Duplicate sample ids collapse in the Set; a missing sample_id makes Integer.valueOf
            // throw, which is wrapped in IndiciaException.
            return report.getRecords().stream().map(record -> Integer.valueOf(record.get("sample_id")))
                    .collect(Collectors.toSet());
        } catch (Exception e) {
            throw new IndiciaException("Error processing report", e);
        }
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#findPeople(java.lang.String, java.lang.String, java.util.Set)
     */
    @Override
    public List<Person> findPeople(String firstName, String lastName,
            Set<Integer> additionalAttributeIds) {
        try {
            Map<String, Object> params = new HashMap<>();
            // A blank name is replaced by a fixed placeholder string, so both name keys are always
            // sent.
            if (StringUtils.isNotBlank(firstName)) {
                params.put("first_name", firstName);
            } else {
                params.put("first_name", "xyzABC");
            }
            if (StringUtils.isNotBlank(lastName)) {
                params.put("surname", lastName);
            } else {
                params.put("surname", "xyzABC");
            }
            // The person attribute key is sent only for a non-empty set, whereas other queries
            // always send their attribute key.
            if (CollectionUtils.isNotEmpty(additionalAttributeIds)) {
                params.put(PERSON_ATTRIBUTES, csvString(additionalAttributeIds));
            }
            Report report = indiciaApi.getReport(getReportServer()
                    + "/uni-greifswald/findPeople.xml",
                    reportSource, Mode.xml, params);
            // No rows returns an immutable empty list.
            if (report.getRecords().size() == 0) {
                return Collections.emptyList();
            }
            List<Person> people = new ArrayList<>();
            for (Map<String, String> record : report.getRecords()) {
                people.add(mapPerson(record));

            }
            return people;
        } catch (Exception e) {
            throw new IndiciaException("Error processing report", e);
        }
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#findActivePeople()
     */
    @Override
    public List<Person> findActivePeople() {
        // Sends an empty parameter map and maps each row with mapPerson.
        try {
            Map<String, Object> params = new HashMap<>();
            Report report = indiciaApi.getReport(getReportServer()
                    + "/uni-greifswald/findActivePeople.xml",
                    reportSource, Mode.xml, params);
            if (report.getRecords().size() == 0) {
                return Collections.emptyList();
            }
            List<Person> people = new ArrayList<>();
            for (Map<String, String> record : report.getRecords()) {
                people.add(mapPerson(record));
            }
            return people;
        } catch (Exception e) {
            throw new IndiciaException("Error processing report", e);
        }
    }

    /**
     * The id must be present and numeric; a missing website_id becomes 0, and attr_person_1
     * becomes the job, staying null when absent.
     */
    protected ReportPerson mapPerson(Map<String, String> record) {
        ReportPerson person = new ReportPerson(Integer.parseInt(record.get("id")),
                record.get("first_name"), record.get("surname"),
                record.get("initials"), record.get("email_address"),
                record.get("external_key"),
                (record.get("website_id") != null ?
                        Long.parseLong(record.get("website_id")) : 0));
        person.setJob(record.get("attr_person_1") != null ? record.get("attr_person_1") : null);
        return person;
    }

    @Override
    public void setReportSource(ReportSource source) {
        // Changes the path prefix of every later call through getReportServer, and the source
        // passed to all non-dynamic reports.
        this.reportSource = source;
    }

    /**
     * The static form lets callers map statistic rows without an instance; empty earliest or
     * latest dates become null, while malformed ones throw DateTimeParseException.
     */
    public static SurveyStatistic mapSurveyStatistic(Map<String, String> record) throws ParseException {
        return new SurveyStatistic(ReportHelper.toInt(record.get("survey_id")),
                ReportHelper.toInt(record.get("samples_count")),
                ReportHelper.toInt(record.get("occurrences_count")),
                ReportHelper.toInt(record.get("distinct_taxa")),
                ReportApiImpl.toDate(record.get("earliest")),
                ReportApiImpl.toDate(record.get("latest")),
                toDateFromTimeStamp(record.get("updated_on")),
                ReportHelper.toInt(record.get("free_count")),
                ReportHelper.toInt(record.get("embargo_count")),
                ReportHelper.toInt(record.get("restricted_count")));
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#findMostUsedTaxonMeaningIds(int, int)
     */
    @Override
    public Map<Integer, Integer> findMostUsedTaxonMeaningIds(int surveyId, int limit) {
        try {
            Map<Integer, Integer> mostUsedTaxonMeaningIds = new HashMap<>();
            Map<String, Object> params = new HashMap<>();
            params.put("survey_id", surveyId);
            params.put("limit", limit);
            // The path has no server prefix; results go into a HashMap, so the report's ranking
            // order is lost, and a repeated meaning id keeps the last amount.
            Report report = indiciaApi.getReport("uni-greifswald/mostUsedTaxonMeanings.xml",
                    reportSource, Mode.xml, params);
            report.getRecords().forEach(record ->
            mostUsedTaxonMeaningIds.put(ReportHelper.
                    toInt(record.get("taxon_meaning_id")),
                    ReportHelper.toInt(record.get("amount"))));
            return mostUsedTaxonMeaningIds;
        } catch (Exception e) {
            throw new IndiciaException("Error processing report", e);
        }
    }

    /**
     * Static counterpart of parseTimestamp, with the same patterns and null handling, usable
     * without an instance.
     */
    public static LocalDateTime toDateFromTimeStamp(String timestamp) {
        if (timestamp == null || timestamp.isEmpty()) {
            return null;
        } else {
            List<String> dateFormats = new ArrayList<String>();
            dateFormats.add(INDICIA_TIMESTAMP_FORMAT);
            dateFormats.add(INDICIA_TIMESTAMP_FORMAT + ".S");
            dateFormats.add(INDICIA_TIMESTAMP_FORMAT + ".SS");
            dateFormats.add(INDICIA_TIMESTAMP_FORMAT + ".SSS");
            dateFormats.add(INDICIA_TIMESTAMP_FORMAT + ".SSSS");
            dateFormats.add(INDICIA_TIMESTAMP_FORMAT + ".SSSSS");
            dateFormats.add(INDICIA_TIMESTAMP_FORMAT + ".SSSSSS");


            if (timestamp == null || timestamp.isEmpty()) {
                return null;
            } else {
                for (String dateFormat : dateFormats) {
                    try {
                        return LocalDateTime.parse(timestamp, DateTimeFormatter.ofPattern(dateFormat));
                    } catch (Exception e) {
                    }
                }
                return null;

            }
        }
    }

    /**
     * Null or empty text gives null; any other text that does not match the formatter throws
     * DateTimeParseException.
     */
    public static LocalDate toDate(DateTimeFormatter formatter, String date) {
        if (date == null || date.isEmpty()) {
            return null;
        } else {
            return LocalDate.parse(date, formatter);
        }
    }

    /**
     * Uses the yyyy-MM-dd pattern, so "2020-05-01" parses and "01.05.2020" throws.
     */
    public static LocalDate toDate(String date) {
        return toDate(DateTimeFormatter.ofPattern(INDICIA_DATE_FORMAT), date);
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#getSamplesPerMTB(int)
     */
    @Override
    public Map<MTB, Integer> getSamplesPerMTB(int surveyId) {
        Map<String, Object> params = new HashMap<>();
        params.put("survey_id", surveyId);
        Report report = indiciaApi.getReport(
                getReportServer() + "/uni-greifswald/getCoveredMTBs.xml",
                reportSource, Mode.xml, params);
        Map<MTB, Integer> mtbs = new HashMap<MTB, Integer>();
        for (Map<String, String> record : report.getRecords()) {
            // The code is trimmed before MTBHelper.toMTB reads it, so a null mtb column throws
            // NullPointerException; equal MTB keys overwrite, and a missing sample_count becomes 0
            // through getInt.
            mtbs.put(MTBHelper.toMTB(record.get("mtb").trim()), getInt(record, "sample_count"));
        }
        return mtbs;
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#getSamplesPerDecade(int)
     */
    @Override
    public SortedMap<Integer, Integer> getSamplesPerDecade(int surveyId) {
        Map<String, Object> params = new HashMap<>();
        params.put("survey_id", surveyId);
        Report report = indiciaApi.getReport(
                getReportServer() + "/uni-greifswald/getSamplesPerDecade.xml",
                reportSource, Mode.xml, params);
        // The TreeMap returns decades in ascending order; rows without a decade land on key 0 and
        // overwrite each other.
        SortedMap<Integer, Integer> samplesPerDecade = new TreeMap<Integer, Integer>();
        for (Map<String, String> record : report.getRecords()) {
            samplesPerDecade.put(getInt(record, "decade"), getInt(record, "sample_count"));
        }
        return samplesPerDecade;
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#getSamplePrecisions(int, int)
     */
    @Override
    public List<Integer> getSamplePrecisions(int surveyId, int precisionAttributeId) {
        Map<String, Object> params = new HashMap<>();
        params.put("survey_id", surveyId);
        params.put("precision_id", precisionAttributeId);
        Report report = indiciaApi.getReport(
                getReportServer() + "/uni-greifswald/getSamplePrecisions.xml",
                reportSource, Mode.xml, params);
        List<Integer> precisions = new ArrayList<Integer>();
        for (Map<String, String> record : report.getRecords()) {
            // Both values are truncated toward zero before they are added, e.g. geo_precision 12.7
            // and precision 3.9 give 12 + 3 = 15; a missing column counts as 0.
            int geoPrecision = getFloat(record, "geo_precision").intValue();
            int precision = 0;
            if (getFloat(record, "precision") != null) {
                precision = getFloat(record, "precision").intValue();
            }
            precisions.add(geoPrecision + precision);
        }
        return precisions;
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#getSampleCoverages(int, int, int)
     */
    @Override
    public List<Integer> getSampleCoverages(int surveyId, int coverageMinAttributeId,
            int coverageMaxAttributeId) {
        Map<String, Object> params = new HashMap<>();
        params.put("survey_id", surveyId);
        params.put("min_id", coverageMinAttributeId);
        params.put("max_id", coverageMaxAttributeId);
        Report report = indiciaApi.getReport(
                getReportServer() + "/uni-greifswald/getSampleCoverages.xml",
                reportSource, Mode.xml, params);
        List<Integer> coverages = new ArrayList<Integer>();
        for (Map<String, String> record : report.getRecords()) {
            // Each coverage is truncated toward zero, e.g. 45.9 becomes 45, and a missing value
            // becomes 0.
            coverages.add(getFloat(record, "coverage").intValue());
        }
        return coverages;
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#isMTBCoverdBySurveys(org.torvovan.mtbhelper.MTB, java.util.Set)
     */
    @Override
    public boolean isMTBCoverdBySurveys(MTB mtb, Set<Integer> surveyIds) {
        try {
            CoordinateTransformer coordinateTransformer = coordinateTransformerFactory
                    .getCoordinateTransformer(MTB.getEpsgNumber(), 900913);
            // The MTB outline is converted just as in getSpeciesList, so the coverage check
            // searches the same area.
            String wkt = coordinateTransformer.convert(mtb.toWkt());

            Map<String, Object> params = new HashMap<>();
            params.put("survey_ids", csvString(surveyIds));
            params.put("searchArea", wkt);
            params.put("mtb", mtb.getMtb());
            Report report = indiciaApi.getReport(getReportServer()
                    + "/uni-greifswald/isMTBCovertBySurveys.xml",
                    reportSource, Mode.xml, params);
            // Only the first row decides: "t" gives true and any other value, including null,
            // gives false; no rows also give false.
            for (Map<String, String> record : report.getRecords()) {
                String covert = record.get("covert");
                if ("t".equals(covert)) {
                    return true;
                }
                return false;
            }
            return false;
        } catch (Exception e) {
            throw new IndiciaException("Error processing report", e);
        }
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#countDynamicReport(de.lordarel.indicia.ReportType, java.util.Set, java.util.Set, java.util.Set)
     */
    @Override
    public int countDynamicReport(ReportType reportDefinition,
            Set<Integer> occurrenceAttributeIds, Set<Integer> sampleAttributeIds,
            Set<Integer> surveyAttributeIds) {
        // The definition is turned into report XML and sent as a provided report instead of a
        // path, so getReportServer plays no part; limit 1 is enough because only the count is
        // read.
        Map<String, Object> params = initParams(occurrenceAttributeIds,
                sampleAttributeIds, surveyAttributeIds);
        params.put("limit", 1);
        try {
            Report report = indiciaApi.countReport(DynReportXMLTransformer.toXML(reportDefinition),
                    ReportSource.provided, Mode.xml, params);
            return report.getCount();
        } catch (Exception e) {
            throw new IndiciaException("Error processing report", e);
        }
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#getDynamicReport(de.lordarel.indicia.ReportType, java.util.Set, java.util.Set, java.util.Set, int, int)
     */
    @Override
    public Report getDynamicReport(ReportType reportDefinition,
            Set<Integer> occurrenceAttributeIds, Set<Integer> sampleAttributeIds,
            Set<Integer> surveyAttributeIds, int limit, int offset) {
        Map<String, Object> params = initParams(occurrenceAttributeIds,
                sampleAttributeIds, surveyAttributeIds);
        // Limit and offset are sent only when positive; unlike findOccurrences, an offset of 0 is
        // left out.
        if (limit > 0) {
            params.put("limit", limit);
        }
        if (offset > 0) {
            params.put("offset", offset);
        }
        try {
            return indiciaApi.getReport(DynReportXMLTransformer.toXML(reportDefinition),
                    ReportSource.provided, Mode.xml, params);
        } catch (Exception e) {
            throw new IndiciaException("Error processing report", e);
        }
    }

    /**
     * A null set leaves its key out entirely, while an empty set sends the key with an empty
     * string.
     */
    protected Map<String, Object> initParams(Set<Integer> occurrenceAttributeIds,
            Set<Integer> sampleAttributeIds,
            Set<Integer> surveyAttributeIds) {
        Map<String, Object> params = new HashMap<>();
        if (occurrenceAttributeIds != null) {
            params.put(OCCURRENCE_ATTRIBUTES,
                    csvString(occurrenceAttributeIds));
        }
        if (sampleAttributeIds != null) {
            params.put(SAMPLE_ATTRIBUTES, csvString(sampleAttributeIds));
        }
        if (surveyAttributeIds != null) {
            params.put(SURVEY_ATTRIBUTES, csvString(surveyAttributeIds));
        }
        return params;
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#getSampleAttributes(int, int, int, int)
     */
    @Override
    public List<String> getSampleAttributes(int surveyId, int offset, int limit, int attributeId){
        Map<String, Object> params = new HashMap<>();
        params.put("survey_id", surveyId);
        params.put("attribute_id", attributeId);
        // Offset and limit are sent only when positive, so 0 returns every row from the start.
        if(offset>0){
            params.put("offset", offset);
        }
        if(limit>0){
            params.put("limit", limit);
        }
        Report report = indiciaApi.getReport(getReportServer() + "/uni-greifswald/getSampleAttributes.xml",
                reportSource, Mode.xml, params);
        List<String> attributes = new ArrayList<>();
        for(Map<String, String> record: report.getRecords()){
            // Rows without tvattribute add null to the list, keeping one entry per row.
            String attribute = record.get("tvattribute");
            attributes.add(attribute);
        }
        return attributes;
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#countSampleAttributes(int, int)
     */
    @Override
    public int countSampleAttributes(int surveyId, int attributeId){
        Map<String, Object> params = new HashMap<>();
        params.put("survey_id", surveyId);
        params.put("attribute_id", attributeId);
        // Same report and filters as getSampleAttributes, run through countReport with limit 1
        // because only the count is read.
        params.put("limit", 1);
        Report report = indiciaApi.countReport(getReportServer() + "/uni-greifswald/getSampleAttributes.xml",
                reportSource, Mode.xml, params);
        return report.getCount();
    }

    /* (non-Javadoc)
     * @see org.jalvoNix.reports.ReportApi#getSampleTurbovegIdsBySampleUuids(java.util.Set, int, int, int, java.lang.String)
     */
    @Override
    public Map<String, String> getSampleTurbovegIdsBySampleUuids(Set<String> sampleUuids, int turbovegAttributs, int sampleUuid, int dataOwnerId, String availability) {

        Map<String, Object> params = new HashMap<>();
        String uuids;
        // UUIDs are joined with bare commas and no quotes, e.g. {a, b} gives "a,b" in set
        // iteration order, unlike the quoted UUID lists above.
        if (CollectionUtils.isEmpty(sampleUuids)) {
            uuids = "";
        } else {
            uuids = StringUtils.join(sampleUuids, ",");
        }
        params.put("sample_uuids", uuids);
        params.put("turboveg_attributs", turbovegAttributs);
        params.put("sample_uuid", sampleUuid);
        params.put("dataowner_id", dataOwnerId);
        params.put("availability", availability);
        Report report = indiciaApi.getReport(getReportServer() + "/uni-greifswald/findTurbovegTextBySampleUUID.xml",
                reportSource, Mode.xml, params);
        Map<String, String> attributes = new HashMap<String, String>();

        // Each row maps its uuid to its turbovegtext; a repeated uuid keeps the text of the last
        // row.
        for (Map<String, String> record : report.getRecords()) {
            String uuid = record.get("uuid");
            String turbovegtext = record.get("turbovegtext");
            attributes.put(uuid, turbovegtext);
        }
        return attributes;
    }
}
