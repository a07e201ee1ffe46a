/*
 * Exercises ReportApiImpl one report at a time. Most tests write the rows a report file should
 * return, call one api method, then check both the mapped result and the parameters the request
 * carried. The stub and its temp folder are shared by all tests, while setUp builds a fresh api
 * set to local reports before each test. Because the stub keeps every request, sent searches
 * newest first for the last run of a named report, and the source field tells it which
 * reportSource to expect.
 */
package org.jalvoNix.reports;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.*;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.infinitenature.commons.pagination.OffsetRequest;
import org.infinitenature.commons.pagination.SortOrder;
import org.jalvoNix.Filter;
import org.jalvoNix.IndiciaApiImpl;
import org.jalvoNix.SharingOption;
import org.jalvoNix.exception.IndiciaException;
import org.jalvoNix.filter.TaxaTaxonListFields;
import org.jalvoNix.reports.dyn.DynReportXMLTransformer;
import org.jalvoNix.reports.types.*;
import org.jalvoNix.transform.CoordinateTransformerFactory;
import org.jalvoNix.types.*;
import org.json.JSONObject;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import org.torvovan.aspect.consitence.ReportOccurrenceInconsitenceAspect;
import org.torvovan.mtbhelper.MTB;
import org.torvovan.mtbhelper.MTBHelper;

import de.lordarel.indicia.ReportType;
import warehouse.RecordedRequest;
import warehouse.WarehouseFixture;
import warehouse.WarehouseStub;

/** Runs each ReportApiImpl call against the warehouse stand-in, which answers from report files. */
class ReportApiImplTest {

	/**
	 * Folder the report names live in; files are written below it in the temp folder.
	 */
	private static final String U = "uni-greifswald/";
	/** Most report paths start with the (for local reports empty) report server and a slash. */
	private static final String L = "/" + U;
	/** The columns every occurrence row needs. */
	private static final String OCC = "oid=1|date_start=2020-05-01|date_end=2020-05-01|date_type=D|"
			+ "taxa_taxon_list_id=8|sample_id=4|survey_id=3|taxon_meaning_id=5|taxon=Abies alba";
	@TempDir
	static Path dir;
	static WarehouseStub stub;
	/**
	 * Not static, so under JUnit's default per-method instances each test gets its own api and its
	 * own source value.
	 */
	ReportApiImpl api;
	/**
	 * Starts as local for each test. Tests that switch the api to remote or provided reports must
	 * set it to match, or sent fails.
	 */
	String source = "local";

	@BeforeAll
	static void start() throws IOException {
		stub = WarehouseFixture.start(0, dir);
	}

	@AfterAll
	static void stop() {
		stub.stop();
	}

	@BeforeEach
	void setUp() {
		api = new ReportApiImpl(new IndiciaApiImpl("localhost:" + stub.getPort(), "indicia", 2, "<API_PASSWORD>"));
		api.setReportSource(ReportSource.local);
	}

	/** Writes the output of a report; each row is "column=value|column=value". */
	static void rows(String report, String... rows) throws IOException {
		StringBuilder xml = new StringBuilder("<records>");
		for (String row : rows) {
			xml.append("<record>");
			// Cells are split on | and then on the first = only, so a value may contain = but not
			// |, and values are XML-escaped. With no rows, the file holds an empty records
			// element.
			for (String cell : row.split("\\|")) {
				String[] kv = cell.split("=", 2);
				xml.append('<').append(kv[0]).append('>').append(StringEscapeUtils.escapeXml(kv[1]))
						.append("</").append(kv[0]).append('>');
			}
			xml.append("</record>");
		}
		// report is relative to the temp folder. Parent folders are created because names carry
		// subfolders such as uni-greifswald/.
		Path file = dir.resolve(report);
		Files.createDirectories(file.getParent());
		Files.writeString(file, xml.append("</records>"));
	}

	/**
	 * Checks the latest run of the report reached the warehouse with the source and the expected
	 * "name=value" parameters, and returns its parameters.
	 */
	JSONObject sent(String report, String... expected) {
		// A reversed copy, so findFirst yields the newest matching request while the stub's own
		// list stays in order.
		List<RecordedRequest> requests = new ArrayList<>(stub.getRequests());
		Collections.reverse(requests);
		RecordedRequest request = requests.stream().filter(r -> r.getService().equals("report/requestReport")
				&& report.equals(r.getParams().get("report"))).findFirst().orElseThrow();
		assertEquals(source, request.getParams().get("reportSource"));
		JSONObject params = new JSONObject(request.getParams().get("params"));
		for (String e : expected) {
			String[] kv = e.split("=", 2);
			// optString defaults to null, so a missing key fails against an expected empty string.
			// A check such as name= therefore proves the parameter is sent empty rather than left
			// out.
			assertEquals(kv[1], params.optString(kv[0], null), kv[0]);
		}
		return params;
	}

	@Test
	void occurrencesPerWebsite() throws IOException {
		rows("occurrences_by_website.xml", "title=Flora|count=12", "title=Moose|count=3");
		List<OccurencesByWebsite> result = api.getOccurrencesByWebsite();
		sent("occurrences_by_website.xml");
		assertEquals("Flora=12,Moose=3", result.stream().map(o -> o.getTitle() + "=" + o.getOccurrences())
				.collect(Collectors.joining(",")));
	}

	@Test
	void remoteSourcePrefixesTheReportServer() throws IOException {
		api.setReportSource(ReportSource.remote);
		// The report server is put in front of the folder path, so the file is written under
		// reports/, the path that the server address adds.
		api.setReportServer("http://api-live.example/reports");
		source = "remote";
		rows("reports/" + U + "findChildSurveyIds.xml", "id=4", "id=6");
		assertEquals(Set.of(4, 6), api.getChildSurveyIds(1));
		sent("http://api-live.example/reports/" + U + "findChildSurveyIds.xml", "rootSurveyId=1");
	}

	@Test
	void taxonMeaningIdSets() throws IOException {
		rows(U + "findTaxonMeaningIds.xml", "taxon_meaning_id=3", "taxon_meaning_id=4");
		assertEquals(Set.of(3, 4), api.getChildTaxaMeaningIds(7));
		sent(L + "findTaxonMeaningIds.xml", "parentMeaningId=7");
		rows(U + "findChildTaxaTaxonLists.xml", "taxon_meaning_id=5");
		assertEquals(Set.of(5), api.findChildTaxaMeaningIds(7));
		sent(L + "findChildTaxaTaxonLists.xml", "parentId=7");
		rows(U + "findTaxonMeaningsChanged.xml", "taxon_meaning_id=6");
		assertEquals(Set.of(6), api.findChangedMeaningIds(LocalDate.of(2020, 3, 4)));
		sent(L + "findTaxonMeaningsChanged.xml", "dateSince=2020-03-04");
		rows(U + "findTaxonMeaningUsed.xml", "taxon_meaning_id=7", "taxon_meaning_id=8");
		assertEquals(Set.of(7, 8), api.findUsedManingIds(Set.of(3)));
		sent(L + "findTaxonMeaningUsed.xml", "survey_ids=3");
		// The non-numeric id x is dropped, leaving only 9.
		rows(U + "findTaxaTaxonListsUsed.xml", "taxa_taxon_list_id=9", "taxa_taxon_list_id=x");
		assertEquals(Set.of(9), api.findUsedTaxaTaxonLists(Set.of(3)));
		sent(L + "findTaxaTaxonListsUsed.xml", "survey_ids=3");
		rows(U + "mostUsedTaxonMeanings.xml", "taxon_meaning_id=5|amount=30", "taxon_meaning_id=6|amount=20");
		assertEquals(Map.of(5, 30, 6, 20), api.findMostUsedTaxonMeaningIds(3, 10));
		// This report name goes out without the leading slash that L adds for the others.
		sent(U + "mostUsedTaxonMeanings.xml", "survey_id=3", "limit=10");
	}

	@Test
	void taxonLookups() throws IOException {
		rows(U + "getTaxonMeaningId.xml", "taxon_meaning_id=5");
		assertEquals(5, api.getTaxonMeaningId(11));
		sent(L + "getTaxonMeaningId.xml", "taxaTaxonListId=11");
		// With two rows the lookup returns 0 rather than picking either id.
		rows(U + "getTaxonMeaningId.xml", "taxon_meaning_id=5", "taxon_meaning_id=6");
		assertEquals(0, api.getTaxonMeaningId(11));
		rows(U + "getPreferredName.xml", "taxon=Abies alba");
		assertEquals("Abies alba", api.getPrefferdName(5));
		sent(L + "getPreferredName.xml", "taxonMeaningId=5");
		rows(U + "findParentTaxonMeaningIds.xml", "taxon_meaning_id=2|taxon=Abies|title=Trees|preferred_name=Abies Mill.");
		TaxaTaxonList parent = api.getParentMeaningId(5);
		sent(L + "findParentTaxonMeaningIds.xml", "childId=5");
		assertEquals(List.of(2, "Abies", "Trees", "Abies Mill."), List.of(parent.getTaxonMeaningId(),
				parent.getTaxon().getTaxonName(), parent.getTaxonGroup(), parent.getPreferredName()));
		// An empty report yields null, not an exception.
		rows(U + "findParentTaxonMeaningIds.xml");
		assertNull(api.getParentMeaningId(5));
	}

	@Test
	void taxaLists() throws IOException {
		rows(U + "findTaxonMeaningsChangedInclParents.xml", "top_meaning_id=2|parent_taxon=Abies|taxon_group=Trees",
				"top_meaning_id=3|parent_taxon=Picea|taxon_group=Trees");
		assertEquals(Set.of("2 Abies Trees", "3 Picea Trees"), api.findChangedMeaningIdsInclParents(LocalDate.of(2020, 3, 4))
				.stream().map(t -> t.getTaxonMeaningId() + " " + t.getPreferredName() + " " + t.getTaxonGroup())
				.collect(Collectors.toSet()));
		sent(L + "findTaxonMeaningsChangedInclParents.xml", "dateSince=2020-03-04");
		rows(U + "findTaxaUsedTillInclParents.xml", "meaning_id=2|taxon=Abies|title=Trees|id=20");
		// A null date is sent as dateTill=190-01-01. The taxon column fills both the preferred
		// name and the taxon name, and title fills the taxon group.
		TaxaTaxonList map = api.findAvailableMaps(null, Set.of(3)).get(0);
		sent(L + "findTaxaUsedTillInclParents.xml", "dateTill=190-01-01", "survey_ids=3");
		assertEquals(List.of(2, "Abies", "Abies", "Trees", 20), List.of(map.getTaxonMeaningId(), map.getPreferredName(),
				map.getTaxon().getTaxonName(), map.getTaxonGroup(), map.getId()));
		api.findAvailableMaps(LocalDate.of(2021, 1, 2), Set.of(3));
		sent(L + "findTaxaUsedTillInclParents.xml", "dateTill=2021-01-02");
	}

	@Test
	void countTaxaTaxonListCountsWithTheFilter() throws Exception {
		// Of three list entries, two have meaning 5. The count goes through the data service, not
		// a report, and sends the meaning id as a plain parameter.
		WarehouseFixture.save(stub, "taxa_taxon_list", "taxon_meaning_id", "5", "taxon_list_id", "1");
		WarehouseFixture.save(stub, "taxa_taxon_list", "taxon_meaning_id", "5", "taxon_list_id", "2");
		WarehouseFixture.save(stub, "taxa_taxon_list", "taxon_meaning_id", "6", "taxon_list_id", "1");
		Filter<TaxaTaxonListFields> filter = new Filter<>();
		filter.add(TaxaTaxonListFields.taxon_meaning_id, 5);
		assertEquals(2, api.countTaxaTaxonList(filter));
		assertEquals("5", stub.lastRequest("data/taxa_taxon_list").getParams().get("taxon_meaning_id"));
	}

	@Test
	void findOccurrencesSendsFiltersPagesAndMapsRows() throws IOException {
		rows(U + "find_occurrences.xml", OCC, OCC.replace("oid=1", "oid=2")
				+ "|attr_occurrence_9=large|attr_occurrence_term_9=large|attr_id_occurrence_9=41"
				+ "|attr_sample_7=red, blue|attr_sample_term_7=red, blue|attr_id_sample_7=3, 4"
				+ "|determiner_id=12|determiner_first_name=Ada|determiner_surname=Lovelace"
				+ "|updated_by_person_id=13|updated_by_id=2|updated_by_first_name=Bo|updated_by_surname=Ek"
				+ "|updated_on=2021-05-06 07:08:09.12", OCC.replace("oid=1", "oid=3"));
		// Unset inputs are still sent: the expected parameters include empty id lists,
		// endDate=190-01-01 and searchArea=POINT(0 0).
		FindOccurrencesParameter p = new FindOccurrencesParameter(Set.of(5), LocalDate.of(2020, 1, 2), null, null,
				"1944/2", Set.of(7), Set.of(9), null, Set.of(3));
		p.setSampleId(4, 6);
		p.setSharingOption(SharingOption.REPORTING);
		// Page 1 with size 1 becomes offset 1 and limit 1. The count covers all 3 rows, while the
		// data holds only the row at offset 1, oid=2.
		CountedResult<ReportOccurrence> result = api.findOccurrences(p, 1, 1, "date", "DESC", true);
		sent(L + "find_occurrences.xml", "taxon_meaning_ids=5", "exclude_taxon_meaning_ids=",
				"startDate=2020-01-02", "endDate=190-01-01", "searchArea=POINT(0 0)", "mtb=1944/2", "smpattrs=7",
				"occattrs=9", "creator_person_ids=", "survey_ids=3", "sample_ids=4,6", "occurrenceId=0",
				"recorder_names=#id--1#", "sharing=reporting", "limit=1", "offset=1", "orderby=date", "sortdir=DESC");
		assertEquals(3, result.getCount());
		ReportOccurrence o = result.getData().get(0);
		assertEquals(List.of(2, 8, 4, 3, 5), List.of(o.getId(), o.getTaxaTaxonListId(), o.getSampleId(),
				o.getSurveyId(), o.getTaxonMeaningId()));
		assertEquals(Set.of(new AdditionalAttribute(9, "large", "large", 41)), o.getOccurrenceAttributes());
		// attr_sample_7 and attr_id_sample_7 are split at the comma and paired by position: red
		// with id 3 and blue with id 4.
		assertEquals(Set.of(new AdditionalAttribute(7, "red", "red", 3), new AdditionalAttribute(7, "blue", "blue", 4)),
				o.getSampleAttributes());
		assertEquals("12 Ada Lovelace", o.getDeterminer().getId() + " " + o.getDeterminer().getName());
		assertEquals("2 Bo Ek 13", o.getUpdatedBy().getId() + " " + o.getUpdatedBy().getName() + " "
				+ o.getUpdatedByPersonId());
		assertEquals(LocalDateTime.of(2021, 5, 6, 7, 8, 9, 120_000_000), o.getUpdatedOn());
		assertEquals(3, api.countOccurrences(p));
		// Counting reuses the report with limit 1 and no offset.
		assertFalse(sent(L + "find_occurrences.xml", "limit=1").has("offset"));
	}

	@Test
	void loadOccurrenceWantsExactlyOneRow() throws IOException {
		LoadOccurrenceParamter load = new LoadOccurrenceParamter(2, Set.of(9), null);
		rows(U + "find_occurrences.xml");
		// No row gives null, and the request asks for occurrenceId 2 at offset 0 with no limit.
		assertNull(api.loadOccurrence(load));
		assertFalse(sent(L + "find_occurrences.xml", "occurrenceId=2", "occattrs=9", "smpattrs=", "offset=0")
				.has("limit"));
		rows(U + "find_occurrences.xml", OCC.replace("oid=1", "oid=2"));
		assertEquals(2, api.loadOccurrence(load).getId());
		rows(U + "find_occurrences.xml", OCC, OCC);
		// Two rows also give null, since exactly one row is wanted.
		assertNull(api.loadOccurrence(load));
		rows(U + "find_occurrences.xml", OCC.replace("oid=1|", ""));
		// A row without the oid column cannot be mapped and raises IndiciaException.
		assertThrows(IndiciaException.class, () -> api.loadOccurrence(load));
	}

	@Test
	void badSampleDatesAreLoggedAndTheOccurrenceReturned() throws IOException {
		StringWriter log = new StringWriter();
		WriterAppender appender = new WriterAppender(new SimpleLayout(), log);
		// The appender captures what ReportOccurrenceInconsitenceAspect logs. It is removed in
		// finally so it does not stay on the logger for later tests.
		Logger.getLogger(ReportOccurrenceInconsitenceAspect.class).addAppender(appender);
		try {
			rows(U + "find_occurrences.xml", OCC.replace("date_end=2020-05-01", "date_end=2020-07-09"));
			// date_type D with date_end 2020-07-09 after date_start 2020-05-01 makes a bad sample.
			// It is logged, yet the occurrence still comes back.
			assertEquals(1, api.loadOccurrence(new LoadOccurrenceParamter(1, null, null)).getId());
		} finally {
			Logger.getLogger(ReportOccurrenceInconsitenceAspect.class).removeAppender(appender);
		}
		assertTrue(log.toString().contains("Bad sample with id 4, dateType: D"), log.toString());
	}

	/**
	 * Converts WKT from the given EPSG number to 900913, the form in which searchArea is expected.
	 */
	static String to900913(int epsg, String wkt) {
		return new CoordinateTransformerFactory().getCoordinateTransformer(epsg, 900913).convert(wkt);
	}

	@Test
	void speciesListsPerMtbAndPerWkt() throws IOException {
		rows(U + "speciesList.xml", "xtaxon_id=1|taxon=Abies alba|taxa_taxon_list_id=8|authority=L.|external_key=K1"
				+ "|last_determination=2019-05-06", "xtaxon_id=2|taxon=Bad|taxa_taxon_list_id=9|last_determination=6.5.2019");
		rows(U + "speciesListIsIn.xml", "xtaxon_id=3|taxon=Picea abies|taxa_taxon_list_id=10|last_determination=2018-01-02");
		MTB mtb = MTBHelper.toMTB("1944/2");
		List<SpeciesListEntry> list = api.getSpeciesList(mtb);
		// The row with last_determination 6.5.2019 is absent from the result. Rows from
		// speciesList.xml come back with isCompleteIn false, and those from speciesListIsIn.xml
		// with true.
		assertEquals(List.of("8 Abies alba L. K1 false 2019-05-06", "10 Picea abies null null true 2018-01-02"),
				list.stream().map(e -> e.getTaxaTaxonList().getId() + " " + e.getTaxaTaxonList().getTaxon().getTaxonName()
						+ " " + e.getTaxaTaxonList().getAuthority() + " " + e.getTaxaTaxonList().getExternalKey() + " "
						+ e.isCompleteIn() + " " + e.getLastOccurrenceDate()).collect(Collectors.toList()));
		String wkt = to900913(MTB.getEpsgNumber(), mtb.toWkt());
		JSONObject p = sent(U + "speciesList.xml", "searchArea=" + wkt);
		// mtbs holds nine quoted MTB numbers, compared as a set so their order does not matter.
		assertEquals(Set.of("'1844/3'", "'1844/4'", "'1845/3'", "'1944/1'", "'1944/2'", "'1945/1'", "'1944/3'", "'1944/4'", "'1945/3'"),
				Set.of(p.getString("mtbs").split(",")));
		sent(U + "speciesListIsIn.xml", "searchArea=" + wkt, "mtb=1944/2");

		wkt = "POLYGON ((13.4 54.1, 13.5 54.1, 13.5 54.2, 13.4 54.1))";
		// A search by WKT polygon has no MTB, so mtbs goes out as '0000/0' and mtb as 0000/0.
		assertEquals(2, api.getSpeciesList(wkt, 4326).size());
		sent(U + "speciesList.xml", "searchArea=" + to900913(4326, wkt), "mtbs='0000/0'");
		sent(U + "speciesListIsIn.xml", "searchArea=" + to900913(4326, wkt), "mtb=0000/0");
	}

	@Test
	void mtbCoverageAndCentroids() throws IOException {
		MTB mtb = MTBHelper.toMTB("1944");
		rows(U + "isMTBCovertBySurveys.xml", "covert=t");
		// covert=t maps to true, and covert=f below maps to false.
		assertTrue(api.isMTBCoverdBySurveys(mtb, Set.of(3)));
		sent(L + "isMTBCovertBySurveys.xml", "survey_ids=3", "mtb=1944",
				"searchArea=" + to900913(MTB.getEpsgNumber(), mtb.toWkt()));
		rows(U + "isMTBCovertBySurveys.xml", "covert=f");
		assertFalse(api.isMTBCoverdBySurveys(mtb, Set.of(3)));
		rows(U + "findOccurrenceCentroids.xml", "date_start=2020-01-02|centroid=POINT(1 2)",
				"date_end=2020-02-03|centroid=POINT(3 4)", "centroid=POINT(5 6)");
		// The row with only date_end uses it as the start date, and the row with neither date is
		// dropped.
		assertEquals("2020-01-02 POINT(1 2),2020-02-03 POINT(3 4)", api.findOccurrenceCentroids(Set.of(5)).stream()
				.map(c -> c.getStartDate() + " " + c.getCentroid()).collect(Collectors.joining(",")));
		sent(L + "findOccurrenceCentroids.xml", "taxon_meaning_ids=5");
	}

	/**
	 * Fixed UUIDs whose strings sort A before B, which the ordered assertions below rely on.
	 */
	static final UUID A = UUID.fromString("00000000-0000-0000-0000-00000000000a");
	static final UUID B = UUID.fromString("00000000-0000-0000-0000-00000000000b");

	@Test
	void sampleIdLookups() throws IOException {
		rows(U + "findSampleIdsBySurvey.xml", "id=1", "id=2");
		assertEquals(Set.of(1, 2), api.findSampleIds(Set.of(3)));
		sent(L + "findSampleIdsBySurvey.xml", "survey_ids=3");
		rows(U + "findSampleId.xml", "sample_id=5", "sample_id=5");
		// The two rows with sample_id 5 collapse into one, and the UUIDs are sent quoted and
		// comma-separated.
		assertEquals(Set.of(5), api.findSampleIds(List.of(A, B), 9));
		sent(L + "findSampleId.xml", "sample_uuids='" + A + "','" + B + "'", "uuid_att_id=9");
		rows(U + "findSampleSwarm.xml", "id=6", "id=4");
		// The rows come as 6 then 4, but the result iterates 4 then 6, in ascending order.
		assertEquals(List.of(4, 6), new ArrayList<>(api.findSampleIdSwarm(5)));
		sent(L + "findSampleSwarm.xml", "sampleId=5");
		rows(U + "findSampleUUIdsBySurvey.xml", "text_value=" + B, "text_value=" + A);
		// The text values likewise come back sorted, A before B, although the rows list B first.
		assertEquals(List.of(A.toString(), B.toString()), new ArrayList<>(api.findSampleUUIdsBySurveyId(3, 9)));
		sent(L + "findSampleUUIdsBySurvey.xml", "surveyId=3", "uuid_att_id=9");
		rows(U + "sampleuuid.xml", "sample_id=7", "sample_id=8");
		// Of two rows the first id, 7, is taken; with no rows the result is 0.
		assertEquals(7, api.getSampleId(A, 9));
		sent(L + "sampleuuid.xml", "sample_uuid=" + A, "uuid_att_id=9");
		rows(U + "sampleuuid.xml");
		assertEquals(0, api.getSampleId(A, 9));
	}

	@Test
	void sampleReportsByReleveNumberUuidAndTurbovegText() throws IOException {
		rows(U + "findSamplesBySurveyAndReleveNr.xml", "uuid=" + A + "|releve_nr=3");
		assertEquals(List.of(Map.of("uuid", A.toString(), "releve_nr", "3")),
				api.findSampleUUIdsBySurveyIdAndReleveNrs(3, 9, 10, List.of(3, 17)).getRecords());
		sent(L + "findSamplesBySurveyAndReleveNr.xml", "surveyId=3", "uuid_att_id=9", "tv2_att_id=10",
				"releveNrs='3','17'");
		rows(U + "findSamplesBySurveyAndUUIDs.xml", "uuid=" + A);
		assertEquals(1, api.findSampleUUIdsBySurveyIdAndUUIDs(3, 9, 10, List.of(A, B)).getRecords().size());
		sent(L + "findSamplesBySurveyAndUUIDs.xml", "uuids='" + A + "','" + B + "'", "tv2_att_id=10");
		rows(U + "findTurbovegTextBySampleUUID.xml", "uuid=a|turbovegtext=T1", "uuid=b|turbovegtext=T2");
		// The map holds every returned row, including uuid b, although only a was asked for.
		assertEquals(Map.of("a", "T1", "b", "T2"), api.getSampleTurbovegIdsBySampleUuids(Set.of("a"), 1, 2, 3, "free"));
		sent(L + "findTurbovegTextBySampleUUID.xml", "sample_uuids=a", "turboveg_attributs=1", "sample_uuid=2",
				"dataowner_id=3", "availability=free");
	}

	@Test
	void surveyStatistics() throws Exception {
		rows(U + "getCoveredMTBs.xml", "mtb= 1944/2 |sample_count=4", "mtb=1945");
		// The mtb value is trimmed before parsing, and a row without sample_count maps to 0.
		assertEquals(Map.of(MTBHelper.toMTB("1944/2"), 4, MTBHelper.toMTB("1945"), 0), api.getSamplesPerMTB(3));
		sent(L + "getCoveredMTBs.xml", "survey_id=3");
		rows(U + "getSamplesPerDecade.xml", "decade=1990|sample_count=2", "decade=1980|sample_count=5");
		// The decades come back ordered, 1980 before 1990, although the rows list 1990 first.
		assertEquals("{1980=5, 1990=2}", api.getSamplesPerDecade(3).toString());
		sent(L + "getSamplesPerDecade.xml", "survey_id=3");
		rows(U + "getSamplePrecisions.xml", "geo_precision=10.7|precision=5.2", "geo_precision=3");
		// Each row sums geo_precision and precision and truncates: 10.7 + 5.2 = 15.9 gives 15, and
		// 3 alone gives 3.
		assertEquals(List.of(15, 3), api.getSamplePrecisions(3, 11));
		sent(L + "getSamplePrecisions.xml", "survey_id=3", "precision_id=11");
		rows(U + "getSampleCoverages.xml", "coverage=37.9", "coverage=x");
		// Coverage 37.9 truncates to 37, and the non-numeric x becomes 0.
		assertEquals(List.of(37, 0), api.getSampleCoverages(3, 12, 13));
		sent(L + "getSampleCoverages.xml", "survey_id=3", "min_id=12", "max_id=13");
		rows(U + "countSamplesBySurvey.xml", "samples=42");
		assertEquals(42, api.countSamplesPerSurvey(3));
		sent(L + "countSamplesBySurvey.xml", "survey_id=3");
		// A missing latest gives null, and the fraction .1234 becomes 123_400_000 nanoseconds.
		// Counts absent from the map come out as 0.
		assertEquals(new SurveyStatistic(3, 10, 20, 5, LocalDate.of(1990, 1, 2), null,
				LocalDateTime.of(2021, 5, 6, 7, 8, 9, 123_400_000), 1, 2, 0),
				ReportApiImpl.mapSurveyStatistic(Map.of("survey_id", "3", "samples_count", "10", "occurrences_count", "20",
						"distinct_taxa", "5", "earliest", "1990-01-02", "updated_on", "2021-05-06 07:08:09.1234",
						"free_count", "1", "embargo_count", "2")));
	}

	@Test
	void sampleAttributesPagedAndCounted() throws IOException {
		rows(U + "getSampleAttributes.xml", "tvattribute=a", "tvattribute=b", "tvattribute=c");
		// Offset 0 and limit 0 send no paging parameters at all.
		assertEquals(List.of("a", "b", "c"), api.getSampleAttributes(3, 0, 0, 14));
		JSONObject p = sent(L + "getSampleAttributes.xml", "survey_id=3", "attribute_id=14");
		assertFalse(p.has("limit") || p.has("offset"));
		// Offset 1 with limit 1 returns the second value, b.
		assertEquals(List.of("b"), api.getSampleAttributes(3, 1, 1, 14));
		sent(L + "getSampleAttributes.xml", "offset=1", "limit=1");
		// The count runs the same report with limit 1 and returns 3, the number of rows.
		assertEquals(3, api.countSampleAttributes(3, 14));
		sent(L + "getSampleAttributes.xml", "survey_id=3", "attribute_id=14", "limit=1");
	}

	@Test
	void surveys() throws IOException {
		rows(U + "findSurveys.xml", "id=5|parent_id=1|title=Flora MV|survey_website_id=2|created_on=2020-01-02 03:04:05"
				+ "|number_of_samples=7|attr_survey_5=yes|attr_survey_term_5=yes|attr_id_survey_5=50", "id=6|title=Flora BB");
		// OffsetRequest(0, 1, DESC, title) becomes offset 0, limit 1, orderby title and sortdir
		// DESC.
		List<ReportSurvey> page = api.findSurveysByWebsiteIdAndParentIdAndTitle(2, 1, "Flora", Set.of(5),
				new OffsetRequest(0, 1, SortOrder.DESC, "title"), SharingOption.EDITING, 0);
		sent(L + "findSurveys.xml", "srv_id=0", "parent_id=1", "survey_website_id=2", "title=Flora", "srvattrs=5",
				"sharing=editing", "limit=1", "offset=0", "orderby=title", "sortdir=DESC");
		ReportSurvey s = page.get(0);
		assertEquals(List.of(1, 5, 1, "Flora MV", 2, LocalDateTime.of(2020, 1, 2, 3, 4, 5), 7,
				Set.of(new AdditionalAttribute(5, "yes", "yes", 50))), List.of(page.size(), s.getId(), s.getParentId(),
				s.getTitle(), s.getWebsiteId(), s.getCreatedOn(), s.getNumberOfSamples(), s.getAdditionSurveyAttributes()));
		// The count sends limit 1 with an empty srvattrs and returns 2, the number of rows in the
		// file.
		assertEquals(2, api.countSurveysByParentIdAndTitle(1, "Flora"));
		sent(L + "findSurveys.xml", "parent_id=1", "title=Flora", "srvattrs=", "limit=1");
		rows(U + "findAllSurveys.xml", "id=5|title=A", "id=6|title=B");
		assertEquals(Set.of(5, 6), api.findAllSurveys(20, 21).stream().map(ReportSurvey::getId).collect(Collectors.toSet()));
		sent(L + "findAllSurveys.xml", "pub_att_id=20", "con_att_id=21");
	}

	@Test
	void people() throws IOException {
		rows(U + "findPeople.xml", "id=4|first_name=Ada|surname=Lovelace|initials=A.|email_address=ada@example.org"
				+ "|external_key=P4|website_id=2|attr_person_1=Botanist");
		ReportPerson ada = (ReportPerson) api.findPeople("Ada", " ", Set.of(1)).get(0);
		// The surname of a single space is not sent as given; it goes out as xyzABC.
		sent(L + "findPeople.xml", "first_name=Ada", "surname=xyzABC", "psnattrs=1");
		// The job value comes from the attr_person_1 column.
		assertEquals("4 Ada Lovelace ada@example.org P4 Botanist", ada.getId() + " " + ada.getFirstName() + " "
				+ ada.getLastName() + " " + ada.getEmailAddress() + " " + ada.getExternalKey() + " " + ada.getJob());
		rows(U + "findActivePeople.xml", "id=5|first_name=Bo|surname=Ek");
		assertEquals("Bo Ek", api.findActivePeople().stream().map(p -> p.getFirstName() + " " + p.getLastName())
				.collect(Collectors.joining()));
		sent(L + "findActivePeople.xml");
	}

	@Test
	void dynamicReportsAreSentAsProvidedReports() throws IOException {
		ReportType type = new ReportType();
		type.setTitle("dyn");
		rows("dyn.xml", "a=1", "a=2");
		source = "provided";
		// With source provided, the report name sent is the definition built by
		// DynReportXMLTransformer.toXML, and offset 1 with limit 1 picks a=2. The null sample
		// attributes leave smpattrs out, while the empty survey set sends srvattrs empty.
		assertEquals(List.of(Map.of("a", "2")), api.getDynamicReport(type, Set.of(9), null, Set.of(), 1, 1).getRecords());
		JSONObject p = sent(DynReportXMLTransformer.toXML(type), "occattrs=9", "srvattrs=", "limit=1", "offset=1");
		assertFalse(p.has("smpattrs"));
		assertEquals(2, api.countDynamicReport(type, null, null, null));
	}
}
