/*
 * Creates one occurrence per row of chara_inputdata, linking each row to a person, a taxon and a
 * sample that earlier runs already stored through the API. The finder is found by external key,
 * and the taxon by external key in taxon list 1. Both ids are cached in maps, so each distinct
 * value needs one successful lookup. The sample is searched by coordinates, date and survey, and
 * when several match, the FUNDORT and UNSCH attributes written by MigrateSample pick one. Rows
 * with no person or taxon, or with several samples and none matching, are printed and skipped.
 */
package migrator.characeen;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.jalvoNix.FieldFilter;
import org.jalvoNix.Filter;
import org.jalvoNix.IndiciaApi;
import org.jalvoNix.IndiciaApiImpl;
import org.jalvoNix.filter.PersonFields;
import org.jalvoNix.filter.SampleAttributeFields;
import org.jalvoNix.filter.SampleFields;
import org.jalvoNix.filter.TaxaTaxonListFields;
import org.jalvoNix.types.DateAdapter;
import org.jalvoNix.types.Occurrence;
import org.jalvoNix.types.Person;
import org.jalvoNix.types.Sample;
import org.jalvoNix.types.SampleAttributeValue;
import org.jalvoNix.types.TaxaTaxonList;

public class MigrateOccurence {


	public static void main(String[] args) throws Exception {
		List<String> errors = new ArrayList<>();
		IndiciaApi indiciaApi = new IndiciaApiImpl("api-staging.example", "indicia", 2, "<API_PASSWORD>");
		Class.forName("com.mysql.jdbc.Driver");
		Connection connection = DriverManager.getConnection("jdbc:mysql://db-server.example/floradaten?user=dbuser&password=<DB_PASSWORD>");
		
    	Statement sampleStatement = connection.createStatement();
		ResultSet rs = sampleStatement.executeQuery(
				"SELECT ZEITRAUM, RW, HW, UNSCH, Finder, TAXNR, Status, global_ID, FUNDORT "
				+ "FROM chara_inputdata");
		// These caches map a source Finder number to an API person id, and a TAXNR to a
		// taxa_taxon_list id. Only hits are stored, so a value that found nothing is searched
		// again on every later row that has it.
		Map<Integer, Integer> persons = new HashMap<>();
		Map<Integer, Integer> taxa = new HashMap<>();
		while(rs.next()) {			
			Integer personId = rs.getInt("Finder");
			if(! persons.containsKey(personId)) {
				Filter<PersonFields> filter = new Filter<PersonFields>();
				// Matches the external key MigratePeople writes, which is the source ID as text.
				// The first hit is used. A row whose Finder matches no person is skipped.
				FieldFilter<PersonFields>fieldFilter = new FieldFilter<PersonFields>(PersonFields.external_key, rs.getString("Finder"));
				filter.getFieldFilters().add(fieldFilter);
				
				List<Person> personList = indiciaApi.findPerson(filter);	
				if(personList.isEmpty()) {
					System.out.println("Error with person: no person " + personId);
					errors.add(rs.toString());
					continue;
				}
				System.out.println("Put " + personList.get(0) + " into map");
				persons.put(personId, personList.get(0).getId());
			}
			
			Integer taxNr = rs.getInt("TAXNR");
			if(! taxa.containsKey(taxNr)) {
				Filter<TaxaTaxonListFields> filter = new Filter<TaxaTaxonListFields>();
				// Taxa are matched by external key within taxon list 1 only, so a TAXNR that
				// exists only in another list counts as not found.
				filter.add(TaxaTaxonListFields.external_key, rs.getString("TAXNR"));
				
				filter.add(TaxaTaxonListFields.taxon_list_id, "1");
				List<TaxaTaxonList> taxaTaxonLists = indiciaApi.findTaxaTaxonList(filter);
				if(taxaTaxonLists.isEmpty()) {
					System.out.println("Error with taxon: no taxon " + taxNr + " in taxon list 1");
					errors.add(rs.toString());
					continue;
				}
				System.out.println("Put " + taxaTaxonLists.get(0) + " into map");
				taxa.put(taxNr, taxaTaxonLists.get(0).getId());
			}
			Filter<SampleFields> sampleFilter = new Filter<SampleFields>();
			// The search repeats how MigrateSample built the sample: reference "RW, HW" in system
			// 31468, so RW 4512345 and HW 5987654 give "4512345, 5987654", plus the same start
			// date.
			sampleFilter.add(SampleFields.entered_sref, rs.getString("RW") + ", " + rs.getString("HW"));
			sampleFilter.add(SampleFields.entered_sref_system, "31468");
			sampleFilter.add(SampleFields.date_start, new DateAdapter().marshal(rs.getDate("ZEITRAUM")));
			sampleFilter.add(SampleFields.survey, "DE-MV-Characeen-AltdatenPunkt");
			List<Sample> samples = indiciaApi.findSample(sampleFilter);
			
			System.out.println("For : " + sampleFilter + ", found " + samples);
			
			Sample sample = null;
			if(samples.size() == 1) {
				sample = samples.get(0);
			} else if(samples.size() > 1) {
				System.out.println("found more than one sample");
				for(Sample tempSample : samples) {
					// Compare all Fundorts for equal
					Filter<SampleAttributeFields> savFilter = new Filter<SampleAttributeFields>();
					savFilter.add(SampleAttributeFields.sample_id, String.valueOf(tempSample.getId()));
					savFilter.add(SampleAttributeFields.sample_attribute_id, MigrateSample.FUNDORT_ID);
					String fundort = rs.getString("FUNDORT");
					// The filter value is HTML-unescaped before comparing, so "&amp;" becomes "&".
					savFilter.add(SampleAttributeFields.value, StringEscapeUtils.unescapeHtml(fundort));
					
					System.out.println(savFilter);
					List<SampleAttributeValue> savs = indiciaApi.findSampleAttributeValues(savFilter);
					// Samples of one place, date and FUNDORT are told apart by UNSCH, where the row has one.
					Filter<SampleAttributeFields> unschFilter = new Filter<SampleAttributeFields>();
					unschFilter.add(SampleAttributeFields.sample_id, String.valueOf(tempSample.getId()));
					unschFilter.add(SampleAttributeFields.sample_attribute_id, MigrateSample.UNSCH_ID);
					unschFilter.add(SampleAttributeFields.value, rs.getString("UNSCH"));
					// A sample qualifies when it holds this FUNDORT and, if the row's UNSCH is not
					// empty, also this UNSCH. With UNSCH "a", a sample with the right FUNDORT but
					// UNSCH "b" is passed over; with an empty UNSCH the FUNDORT match alone is
					// enough.
					if(savs.size() > 0 && (StringUtils.isEmpty(rs.getString("UNSCH")) || indiciaApi.findSampleAttributeValues(unschFilter).size() > 0)) {
						// The first returned attribute value must belong to the sample under test.
						// The first sample that passes is chosen and ends the loop.
						if(tempSample.getId() == savs.get(0).getSampleId()){
							sample = tempSample;
							break;
						}
					}
				}
			} else {
				System.out.println("Error with sample: " + samples.size() + " hits");
				errors.add(rs.toString());
				break;
			}
			if(sample == null) {
				// Several samples, none with this row's FUNDORT (and UNSCH): the row is skipped.
				System.out.println("Error with sample: no sample with FUNDORT " + rs.getString("FUNDORT"));
				errors.add(rs.toString());
				continue;
			}
			
			Occurrence occurrence = new Occurrence();
			// Both maps hold these keys here, because rows whose Finder or TAXNR found nothing
			// already went on to the next row.
			occurrence.setDeterminerId(persons.get(rs.getInt("Finder")));
			occurrence.setTaxaTaxonListId(taxa.get(rs.getInt("TAXNR")));
			occurrence.setSampleId(sample.getId());
			// The website id is copied from the found sample, so each occurrence goes under the
			// same website as its sample.
			occurrence.setWebsiteId(sample.getWebsiteId());
			// The external key is "MV-GID-" plus the source global_ID, so 815 gives "MV-GID-815".
			occurrence.setExternalKey("MV-GID-" + String.valueOf(rs.getInt("global_ID")));
			
			Map<String, Object> additionAtributes = new HashMap<String, Object>();
			// Attribute "8" gets the same value 109 on every occurrence, and the result of the
			// save is only printed.
			additionAtributes.put("8", 109);
			System.out.println(indiciaApi.saveOccurence(occurrence, additionAtributes));
		}
	}
}
