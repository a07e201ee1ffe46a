/*
 * Runs IndiciaApiImpl against a local warehouse stub started in a temporary folder. It covers
 * nonce handling, serialisation, reading, finding, counting, saving with attributes and media,
 * deleting, reports, sref conversion, user identification, sign-in and file upload. The tests
 * share one stub and mostly one api instance, so records saved by one test stay visible to the
 * others; querying tests use distinct srefs or filters to stay independent. The stub records each
 * request, which lets tests check the service called and the parameters sent.
 */
package org.jalvoNix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang.SerializationUtils;
import org.jalvoNix.exception.EntityNotFoundException;
import org.jalvoNix.exception.IndiciaAuthenticationException;
import org.jalvoNix.filter.InQueryFilter;
import org.jalvoNix.filter.OccurrenceAttributeFields;
import org.jalvoNix.filter.OccurrenceFields;
import org.jalvoNix.filter.PersonFields;
import org.jalvoNix.filter.SampleAttributeFields;
import org.jalvoNix.filter.SampleFields;
import org.jalvoNix.filter.SampleMediumFields;
import org.jalvoNix.filter.SurveyAttributeFields;
import org.jalvoNix.filter.SurveyMediumFields;
import org.jalvoNix.reports.Report;
import org.jalvoNix.types.Mode;
import org.jalvoNix.types.Occurrence;
import org.jalvoNix.types.Person;
import org.jalvoNix.types.ReportSource;
import org.jalvoNix.types.Sample;
import org.jalvoNix.types.SampleMedium;
import org.jalvoNix.types.SampleSubmissionContainer;
import org.jalvoNix.types.Survey;
import org.jalvoNix.types.SurveyMedium;
import org.jalvoNix.types.SurveySubmissionContrainer;
import org.json.JSONObject;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import warehouse.WarehouseFixture;
import warehouse.WarehouseStub;

class IndiciaApiImplTest {

	private static final String PASSWORD = "<API_PASSWORD>";

	@TempDir
	static Path tmp;
	static WarehouseStub stub;
	static IndiciaApi api;

	@BeforeAll
	static void start() throws Exception {
		// The stub starts with port 0 and the real port is read back with getPort for the api
		// address. Report files and uploads live in the temp folder.
		stub = WarehouseFixture.start(0, tmp);
		api = new IndiciaApiImpl("localhost:" + stub.getPort(), "indicia", 2, PASSWORD);
	}

	@AfterAll
	static void stop() {
		stub.stop();
	}

	/**
	 * Builds a separate api on the same stub, so a test can fetch nonces from a clean state or try
	 * another password without touching the shared instance.
	 */
	private static IndiciaApi api(String password) {
		return new IndiciaApiImpl("localhost:" + stub.getPort(), "indicia", 2, password);
	}

	/**
	 * Sample with survey 3, website 2, date 2001-05-04 and system 4326; tests tell samples apart
	 * by the sref passed in.
	 */
	private static Sample sample(String sref) {
		Sample sample = new Sample();
		sample.setSurveyId(3);
		sample.setWebsiteId(2);
		sample.setStartDate(LocalDate.of(2001, 5, 4));
		sample.setEnteredSref(sref);
		sample.setEnteredSrefSystem("4326");
		return sample;
	}

	private static Survey survey(String title) {
		Survey survey = new Survey();
		survey.setTitle(title);
		survey.setWebsiteId(2);
		return survey;
	}

	@Test
	void readNonceIsReusedAndWrongPasswordIsRefused() {
		IndiciaApi fresh = api(PASSWORD);
		// Clearing first means the count below sees only this api's requests: two finds must share
		// one read nonce.
		stub.clearRequests();
		fresh.findPerson(new Filter<>());
		fresh.findPerson(new Filter<>());
		assertEquals(1, stub.getRequests().stream().filter(r -> r.getService().equals("security/get_read_nonce")).count());
		Map<String, String> sent = stub.lastRequest("data/person").getParams();
		// The auth token is the SHA-1 hex of the nonce, a colon and the password, recomputed here
		// from the nonce actually sent.
		assertEquals(DigestUtils.sha1Hex(sent.get("nonce") + ":" + PASSWORD), sent.get("auth_token"));
		// A wrong password surfaces as IndiciaAuthenticationException, not as an empty result.
		assertThrows(IndiciaAuthenticationException.class, () -> api("wrong").findPerson(new Filter<>()));
	}

	@Test
	void serialisedApiStillWorks() {
		// The find before cloning makes the api fetch its read nonce, so the clone is tested with
		// that state carried through serialisation.
		api.findPerson(new Filter<>());
		IndiciaApi copy = (IndiciaApi) SerializationUtils.clone(api);
		assertEquals(api.findPerson(new Filter<>()).size(), copy.findPerson(new Filter<>()).size());
	}

	@Test
	void getByIdAndMissingId() {
		int id = api.saveSample(sample("54.1N 13.4E"), null);
		Sample read = api.getSample(id);
		assertEquals(id, read.getId());
		assertEquals("54.1N 13.4E", read.getEnteredSref());
		assertEquals(LocalDate.of(2001, 5, 4), read.getStartDate());
		// An id the stub does not hold raises EntityNotFoundException rather than returning null.
		assertThrows(EntityNotFoundException.class, () -> api.getSample(99999));
	}

	@Test
	void findWithFieldFiltersAndQueries() {
		int a = api.saveSample(sample("findA"), null);
		int b = api.saveSample(sample("findB"), null);
		assertEquals(List.of(a), ids(api.findSample(new Filter<SampleFields>().withFilter(SampleFields.entered_sref, "findA"))));
		Filter<SampleFields> where = new Filter<>();
		WhereQueryFilter<SampleFields> query = new WhereQueryFilter<>();
		query.addWhereClause(SampleFields.entered_sref, "findB");
		where.setQueryFilter(query);
		assertEquals(List.of(b), ids(api.findSample(where)));
		Filter<SampleFields> in = new Filter<>();
		in.setQueryFilter(new InQueryFilter<>(SampleFields.entered_sref, Set.of("findA", "findB")));
		// Set.of has no defined iteration order, so the expected a-then-b order comes from the
		// stub's answer, not from the set.
		assertEquals(List.of(a, b), ids(api.findSample(in)));
	}

	private static List<Integer> ids(List<Sample> samples) {
		List<Integer> ids = new ArrayList<>();
		samples.forEach(s -> ids.add(s.getId()));
		return ids;
	}

	@Test
	void countAsksForTheCountOnly() {
		Occurrence occurrence = new Occurrence();
		occurrence.setTaxaTaxonListId(12);
		occurrence.setSampleId(4711);
		occurrence.setWebsiteId(2);
		// Saving the same object twice gives two records on sample 4711, hence the count of 2.
		api.saveOccurence(occurrence, null);
		api.saveOccurence(occurrence, null);
		assertEquals(2, api.countOccurrences(new Filter<OccurrenceFields>().withFilter(OccurrenceFields.sample_id, 4711)));
		// wantRecords=0 shows the count request asks for the total only, without records.
		assertEquals("0", stub.lastRequest("data/occurrence").getParams().get("wantRecords"));
	}

	@Test
	void saveWithCustomAttributesAndReadThemBack() {
		Occurrence occurrence = new Occurrence();
		occurrence.setTaxaTaxonListId(12);
		occurrence.setWebsiteId(2);
		occurrence.setExternalKey("ext-1");
		Map<String, Object> attributes = new HashMap<>();
		attributes.put("8", 109);
		attributes.put("9", null);
		// Clearing here lets the check below confirm that this one save, attributes included,
		// called security/get_nonce exactly once.
		stub.clearRequests();
		int id = api.saveOccurence(occurrence, attributes);
		assertEquals(1, stub.getRequests().stream().filter(r -> r.getService().equals("security/get_nonce")).count());
		assertEquals("ext-1", api.getOccurrence(id).getExternalKey());
		var values = api.findOccurrenceAttributeValues(
				new Filter<OccurrenceAttributeFields>().withFilter(OccurrenceAttributeFields.occurrence_id, id));
		// Attribute 9 was given null, so only attribute 8 is stored, and its int 109 comes back as
		// the string 109.
		assertEquals(1, values.size());
		assertEquals(8, values.get(0).getOccurrenceAttributeId());
		assertEquals("109", values.get(0).getValue());
		int sampleId = api.saveSample(sample("attr"), Map.of("25", "am See"));
		assertEquals("am See", api.findSampleAttributeValues(
				new Filter<SampleAttributeFields>().withFilter(SampleAttributeFields.sample_id, sampleId)).get(0).getValue());
		Sample read = api.getSample(sampleId);
		read.setEnteredSref("changed");
		// Saving the read sample with an empty attribute map updates it in place: the sref changes
		// while createdOn stays as first stored.
		api.saveSample(read, Map.of());
		Sample saved = api.getSample(sampleId);
		assertEquals("changed", saved.getEnteredSref());
		assertEquals(read.getCreatedOn(), saved.getCreatedOn());
		Person person = new Person();
		person.setFirstName("Erika");
		person.setLastName("Muster");
		int personId = api.savePerson(person, null);
		assertEquals("Muster", api.findPerson(new Filter<PersonFields>().withFilter(PersonFields.id, personId)).get(0).getLastName());
	}

	@Test
	void saveSubmissionContainersWithMediaAndAttributes() {
		SampleMedium sampleMedium = new SampleMedium();
		sampleMedium.setPath("s.jpg");
		// The submission container saves the sample, its medium and attribute 25 in one call and
		// returns the new sample id.
		int sampleId = api.save(new SampleSubmissionContainer(sample("container"), Set.of(sampleMedium), Map.of("25", "x")));
		assertEquals("s.jpg", api.findSampleMedia(new Filter<SampleMediumFields>().withFilter(SampleMediumFields.sample_id,
				sampleId)).get(0).getPath());
		assertEquals("x", api.findSampleAttributeValues(
				new Filter<SampleAttributeFields>().withFilter(SampleAttributeFields.sample_id, sampleId)).get(0).getValue());
		SurveyMedium surveyMedium = new SurveyMedium();
		surveyMedium.setPath("v.jpg");
		// The survey container, spelled SurveySubmissionContrainer, saves the survey with its
		// medium and attribute 3 the same way.
		int surveyId = api.save(new SurveySubmissionContrainer(survey("with media"), Set.of(surveyMedium), Map.of("3", "y")));
		assertEquals("with media", api.getSurvey(surveyId, null).getTitle());
		assertEquals("v.jpg", api.findSurveyMedia(new Filter<SurveyMediumFields>().withFilter(SurveyMediumFields.survey_id,
				surveyId)).get(0).getPath());
		assertEquals("y", api.findSurveyAttributeValues(
				new Filter<SurveyAttributeFields>().withFilter(SurveyAttributeFields.survey_id, surveyId)).get(0).getValue());
	}

	@Test
	void deleteSendsIdAndDeleted() {
		int id = api.save(survey("to delete"));
		Survey survey = api.getSurvey(id, SharingOption.EDITING);
		// SharingOption.EDITING reaches the stub as sharing=editing.
		assertEquals("editing", stub.lastRequest("data/survey").getParams().get("sharing"));
		api.delete(survey);
		assertThrows(EntityNotFoundException.class, () -> api.getSurvey(id, null));
	}

	@Test
	void reportAndCount() throws Exception {
		Path file = tmp.resolve("library/test.xml");
		Files.createDirectories(file.getParent());
		Files.writeString(file, "<records><record><id>1</id><name>a</name></record><record><id>2</id><name>b</name></record></records>");
		// A mutable copy is needed because wantCount is added later. The int values go out as
		// strings inside the params JSON.
		Map<String, Object> params = new HashMap<>(Map.of("survey_id", 3, "limit", 1));
		Report report = api.getReport("library/test.xml", ReportSource.local, Mode.xml, params);
		// limit 1 cuts the two records in the file down to the first.
		assertEquals(List.of(Map.of("id", "1", "name", "a")), report.getRecords());
		assertEquals(Map.of("survey_id", "3", "limit", "1"),
				new JSONObject(stub.lastRequest("report/requestReport").getParams().get("params")).toMap());
		// countReport reports both records although params still carries limit 1.
		assertEquals(2, api.countReport("library/test.xml", ReportSource.local, Mode.xml, params).getCount());
		params.put("wantCount", "1");
		// The remote JSON run with wantCount set returns the count and the records together, and
		// wantCount also travels as a request parameter of its own.
		Report counted = api.getReport("http://reports.example/library/test.xml", ReportSource.remote, Mode.json, params);
		assertEquals(2, counted.getCount());
		assertEquals("1", stub.lastRequest("report/requestReport").getParams().get("wantCount"));
		assertEquals("a", counted.getRecords().get(0).get("name"));
		// A report file that does not exist raises EntityNotFoundException.
		assertThrows(EntityNotFoundException.class, () -> api.getReport("none.xml", ReportSource.local, Mode.xml, Map.of()));
	}

	@Test
	void srefAndWkt() {
		String wkt = api.srefToWkt("54.00000N 13.00000E", "4326");
		assertTrue(wkt.startsWith("POINT("), wkt);
		// Converting the sref to WKT and back yields the same string, five decimal places
		// included.
		assertEquals("54.00000N 13.00000E", api.wktToSref(wkt, "4326"));
	}

	@Test
	void identifyNewAndKnownUser() {
		int known = api.identifyUser(Map.of("email", "admin@example.org"), "Ad", "Min", null).getUserId();
		// This email resolves to user 1, while the unknown one below gets a new id.
		assertEquals(1, known);
		int created = api.identifyUser(Map.of("email", "new@example.org"), "Neu", "Mann", 2).getUserId();
		assertNotEquals(1, created);
		assertEquals("Mann", stub.lastRequest("user_identifier/get_user_id").getParams().get("surname"));
		// Asking again with the same email and no first name returns the user created above.
		assertEquals(created, api.identifyUser(Map.of("email", "new@example.org"), null, "Mann", null).getUserId());
	}

	@Test
	void signInWithRightAndWrongPassword() {
		assertEquals(1, api.userAuthByName("admin", "secret").getUserId());
		assertEquals(1, api.userAuthByEmail("admin@example.org", "secret").getUserId());
		// A wrong password yields user id 0 instead of an exception.
		assertEquals(0, api.userAuthByName("admin", "wrong").getUserId());
	}

	@Test
	void uploadFile() throws Exception {
		String name = api.uploadFile(new ByteArrayInputStream("jpeg".getBytes(StandardCharsets.UTF_8)), "My Photo.jpg");
		// The returned name ends with the original lowercased, with its space turned into an
		// underscore. The bytes are stored under uploads in the temp folder.
		assertTrue(name.endsWith("my_photo.jpg"), name);
		assertEquals("jpeg", Files.readString(tmp.resolve("uploads").resolve(name)));
	}
}
