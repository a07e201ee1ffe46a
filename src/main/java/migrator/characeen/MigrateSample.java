package migrator.characeen;

import de.lordarel.commons.datetime.DateTimeHelper;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import org.jalvoNix.IndiciaApi;
import org.jalvoNix.IndiciaApiImpl;
import org.jalvoNix.types.Sample;

public class MigrateSample {

	/**
	 * These ids are keys of the extra attributes. MigrateOccurence reads FUNDORT_ID and UNSCH_ID
	 * when several samples share place and date.
	 */
	public static final String UNSCH_ID = "21";
	public static final String FUNDORT_ID = "25";

	public static void main(String[] args) throws Exception {
		IndiciaApi indiciaApi = new IndiciaApiImpl("api-staging.example", "indicia", 2, "<API_PASSWORD>");
		Class.forName("com.mysql.jdbc.Driver");
		Connection connection = DriverManager.getConnection("jdbc:mysql://db-server.example/floradaten?user=dbuser&password=<DB_PASSWORD>");

		Statement sampleStatement = connection.createStatement();
		// DISTINCT gives one sample per combination of date, coordinates, UNSCH and FUNDORT.
		// Samples with equal coordinates and date are told apart by UNSCH and FUNDORT.
		ResultSet sampleResultSet = sampleStatement.executeQuery(
				"SELECT DISTINCT ZEITRAUM, HW, RW, UNSCH, FUNDORT "
				+ "FROM chara_inputdata");

		while (sampleResultSet.next()) {
			Sample sample = new Sample();
			sample.setStartDate(DateTimeHelper.convertDateToLocalDate(sampleResultSet.getDate("ZEITRAUM")));
			// This "RW, HW" text must equal the sref filter built in MigrateOccurence.
			sample.setEnteredSref(sampleResultSet.getString("RW") + ", " + sampleResultSet.getString("HW"));
			sample.setEnteredSrefSystem("31468");
			sample.setSurveyId(2);
			sample.setWebsiteId(2);

			System.out.println(sample);

			Map<String,Object> additionAtributes = new HashMap<String, Object>();
			additionAtributes.put(UNSCH_ID, sampleResultSet.getString("UNSCH"));
			additionAtributes.put(FUNDORT_ID, sampleResultSet.getString("FUNDORT"));
			for(String key: additionAtributes.keySet()){
				System.out.println(additionAtributes.get(key));
			}
			System.out.println(indiciaApi.saveSample(sample, additionAtributes));
		}
	}

}
