package migrator;


import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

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
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

import warehouse.WarehouseFixture;
import warehouse.WarehouseStub;

/**
 * Runs the migration programs against the legacy database (MariaDB from
 * stubs/floradaten/setup.sh) and the warehouse stand-in on port 80, the names they use pointed
 * at this machine by stubs/hosts. Each test class gets a fresh stand-in.
 */
public abstract class MigratorTestBase {

	protected static WarehouseStub stub;
	protected static IndiciaApi api;
	protected static Connection db;

	@BeforeAll
	static void start(@TempDir Path tmp) throws Exception {
		stub = WarehouseFixture.start(80, tmp);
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
		return WarehouseFixture.save(stub, entity, fields);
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
