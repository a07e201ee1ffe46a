package migrator;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse.BodyHandlers;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.jalvoNix.Filter;
import org.jalvoNix.IndiciaApi;
import org.jalvoNix.IndiciaApiImpl;
import org.jalvoNix.filter.OccurrenceAttributeFields;
import org.jalvoNix.filter.OccurrenceFields;
import org.jalvoNix.filter.SampleAttributeFields;
import org.jalvoNix.filter.SampleFields;
import org.jalvoNix.types.OccurrenceAttributeValue;
import org.jalvoNix.types.Sample;
import org.jalvoNix.types.SampleAttributeValue;
import org.json.JSONObject;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

import warehouse.WarehouseStub;

/**
 * Runs the migration programs against the legacy database (MariaDB from
 * stubs/floradaten/setup.sh) and the warehouse stand-in on port 80, the names they use pointed
 * at this machine by stubs/hosts. Each test class gets a fresh stand-in.
 */
public abstract class MigratorTestBase {

	private static final String SERVICES = "http://localhost/indicia/index.php/services/";
	protected static WarehouseStub stub;
	protected static IndiciaApi api;
	protected static Connection db;

	@BeforeAll
	static void start(@TempDir Path tmp) throws Exception {
		Properties settings = WarehouseStub.loadSettings("stubs/warehouse.properties");
		settings.setProperty("port", "80");
		settings.setProperty("reports.dir", tmp.toString());
		settings.setProperty("uploads.dir", tmp.toString());
		stub = new WarehouseStub(settings);
		stub.start();
		api = new IndiciaApiImpl("api-staging.example", "indicia", 2, "<API_PASSWORD>");
		db = DriverManager.getConnection("jdbc:mysql://db-server.example/floradaten?user=dbuser&password=<DB_PASSWORD>");
	}

	@AfterAll
	static void stop() throws SQLException {
		stub.stop();
		db.close();
	}

	/** Empties the legacy table, then inserts the rows (values in the order of columns). */
	protected static void rows(String table, String columns, Object[]... rows) throws SQLException {
		db.createStatement().executeUpdate("DELETE FROM " + table);
		String marks = "?" + ", ?".repeat(columns.split(",").length - 1);
		try (PreparedStatement insert = db.prepareStatement("INSERT INTO " + table + " (" + columns + ") VALUES (" + marks + ")")) {
			for (Object[] row : rows) {
				for (int i = 0; i < row.length; i++)
					insert.setObject(i + 1, row[i]);
				insert.executeUpdate();
			}
		}
	}

	/** Posts one record to the stand-in's data/save (fields as name, value pairs); returns its id. */
	protected static int save(String entity, String... fields) throws Exception {
		HttpClient http = HttpClient.newHttpClient();
		String nonce = http.send(post("security/get_nonce", "website_id=2"), BodyHandlers.ofString()).body();
		String token = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest((nonce + ":<API_PASSWORD>").getBytes(UTF_8)));
		JSONObject values = new JSONObject();
		for (int i = 0; i < fields.length; i += 2)
			values.put(fields[i], new JSONObject().put("value", fields[i + 1]));
		String submission = new JSONObject().put("id", entity).put("fields", values).toString();
		String reply = http.send(post("data/save", "nonce=" + nonce + "&auth_token=" + token + "&submission=" + URLEncoder.encode(submission, UTF_8)), BodyHandlers.ofString()).body();
		return new JSONObject(reply).getInt("outer_id");
	}

	private static HttpRequest post(String service, String form) {
		return HttpRequest.newBuilder(URI.create(SERVICES + service)).header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(form)).build();
	}

	/** Saves a sample of survey 2 or 3 with FUNDORT (attribute 25); year samples carry the year. */
	protected static int sample(int survey, String sref, String system, String date, String fundort) {
		Sample sample = new Sample();
		if (date.length() == 4) {
			sample.setDateType("Y");
			sample.setYear(date);
		} else
			sample.setStartDate(java.time.LocalDate.parse(date));
		sample.setEnteredSref(sref);
		sample.setEnteredSrefSystem(system);
		sample.setSurveyId(survey);
		sample.setWebsiteId(2);
		return api.saveSample(sample, Map.of("25", fundort));
	}

	protected static List<Sample> samples(int survey) {
		return api.findSample(new Filter<SampleFields>().withFilter(SampleFields.survey_id, survey));
	}

	protected static String sampleAttr(int sampleId, int attribute) {
		List<SampleAttributeValue> values = api.findSampleAttributeValues(new Filter<SampleAttributeFields>()
				.withFilter(SampleAttributeFields.sample_id, sampleId).withFilter(SampleAttributeFields.sample_attribute_id, attribute));
		return values.isEmpty() ? null : values.get(0).getValue();
	}

	/** The sample's occurrences as "key taxon determiner attr8 attr9", sorted. */
	protected static List<String> occurrences(int sampleId) {
		return api.findOccurrences(new Filter<OccurrenceFields>().withFilter(OccurrenceFields.sample_id, sampleId)).stream()
				.map(o -> o.getExternalKey() + " " + o.getTaxaTaxonListId() + " " + o.getDeterminerId() + " " + occAttr(o.getId(), 8) + " " + occAttr(o.getId(), 9))
				.sorted().toList();
	}

	private static String occAttr(int occurrenceId, int attribute) {
		List<OccurrenceAttributeValue> values = api.findOccurrenceAttributeValues(new Filter<OccurrenceAttributeFields>()
				.withFilter(OccurrenceAttributeFields.occurrence_id, occurrenceId).withFilter(OccurrenceAttributeFields.occurrence_attribute_id, attribute));
		return values.isEmpty() ? null : values.get(0).getValue();
	}
}
