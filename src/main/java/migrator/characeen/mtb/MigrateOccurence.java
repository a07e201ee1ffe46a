/*
 * Attaches an occurrence to an already stored grid-square sample for each row of chara_original
 * joined with its taxon table. Each row's taxon number comes from new_taxnr or, failing that, from
 * the fixed tax map, and is resolved to a taxa_taxon_list id through a cache. The sample is
 * searched by MTB quadrant reference and by either an exact date or a whole year, with FUNDORT
 * choosing among several hits. Ids of rows whose taxon or sample was not found are collected and
 * logged together after the loop.
 */
package migrator.characeen.mtb;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import migrator.characeen.MigrateSample;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.log4j.Logger;
import org.jalvoNix.Filter;
import org.jalvoNix.IndiciaApi;
import org.jalvoNix.IndiciaApiImpl;
import org.jalvoNix.filter.SampleAttributeFields;
import org.jalvoNix.filter.SampleFields;
import org.jalvoNix.filter.TaxaTaxonListFields;
import org.jalvoNix.types.DateAdapter;
import org.jalvoNix.types.Occurrence;
import org.jalvoNix.types.Sample;
import org.jalvoNix.types.SampleAttributeValue;
import org.jalvoNix.types.TaxaTaxonList;

public class MigrateOccurence {
	/**
	 * Filled by fillTax at the start of main, and read whenever a row's new_taxnr is 0.
	 */
	static Map<Integer, Integer> tax;
	// Maps old taxon numbers without a new_taxnr to the new taxon numbers
	private static void fillTax() {
		tax = new HashMap<Integer, Integer>();
		// For example, a row with taxnr 30143 and no new_taxnr is searched as taxon 94906.
		tax.put(30143, 94906);
		tax.put(30163, 94908);
		tax.put(30107, 94909);
		tax.put(30111, 94910);
		tax.put(30167, 94911);
		tax.put(30120, 94912);
		tax.put(30201, 94913);
		tax.put(30216, 94914);
	}
	private static final Logger logger = Logger.getLogger(MigrateOccurence.class);

	public static void main(String[] args) throws Exception {
		fillTax();

		// Holds each failing myid once, and the ids are logged in the set's own order after the
		// loop.
		Set<String> errorIds = new HashSet<String>();
        
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");

		List<String> errors = new ArrayList<>();
		IndiciaApi indiciaApi = new IndiciaApiImpl("api-staging.example", "indicia", 2, "<API_PASSWORD>");
		Class.forName("com.mysql.jdbc.Driver");
		Connection connection = DriverManager.getConnection("jdbc:mysql://db-server.example/floradaten?user=dbuser&password=<DB_PASSWORD>");

		Statement sampleStatement = connection.createStatement();
		ResultSet rs = sampleStatement.executeQuery(
				"SELECT myid, chara_original.taxnr, legnam, zeitraum, mtb, qu, fundort, new_taxnr " +
				"FROM `chara_original`, chara_tax_original " +
				"WHERE chara_original.taxnr = chara_tax_original.taxnr");
		Map<Integer, Integer> taxa = new HashMap<>();
		while(rs.next()) {
			Integer taxNr = rs.getInt("new_taxnr");
			// getInt returns 0 for SQL NULL, so a missing new_taxnr falls back to tax. An old
			// number absent from tax leaves taxNr null, which String.valueOf below turns into the
			// text "null".
			if(taxNr  == 0){
				taxNr = tax.get(rs.getInt("chara_original.taxnr"));
			}
			if(! taxa.containsKey(taxNr)) {
				Filter<TaxaTaxonListFields> filter = new Filter<TaxaTaxonListFields>();
				filter.add(TaxaTaxonListFields.external_key, String.valueOf(taxNr));

				filter.add(TaxaTaxonListFields.taxon_list_id, "1");
				List<TaxaTaxonList> taxaTaxonLists = indiciaApi.findTaxaTaxonList(filter);
				if(taxaTaxonLists.isEmpty()) {
					logger.error("Can't find taxon " + taxNr + " for " + rs.getString("myid"));
					errorIds.add(rs.getString("myid"));
					continue;
				}
				System.out.println("Put " + taxaTaxonLists.get(0) + " into map");
				taxa.put(taxNr, taxaTaxonLists.get(0).getId());
			}
			Filter<SampleFields> sampleFilter = new Filter<SampleFields>();
			// The reference is "mtb/qu" in system mtbqqq, so mtb 1946 and qu 3 give "1946/3".
			// MirgrateSample builds its references the same way.
			sampleFilter.add(SampleFields.entered_sref, rs.getString("mtb") + "/" + rs.getString("qu"));
			sampleFilter.add(SampleFields.entered_sref_system, "mtbqqq");
			String zeitraum = rs.getString("ZEITRAUM");

			try {
                  // ZEITRAUM holds either a full date "dd.MM.yyyy", searched as the start date, or
                  // a bare year.
                  Date startDate = sdf.parse(zeitraum);
                  sampleFilter.add(SampleFields.date_start, new DateAdapter().marshal(startDate));
            } catch (ParseException e) {
                  // A bare year such as "1987" becomes the range 1 January to 31 December 1987
                  // with date type Y. GregorianCalendar counts months from 0, hence 0 and 11. A
                  // value that is neither a date nor a year throws NumberFormatException out of
                  // main.
                  int year = Integer.valueOf(zeitraum);

                  Date startDate = new GregorianCalendar(year, 0, 1).getTime();
                  Date endDate = new GregorianCalendar(year, 11, 31).getTime();

                  sampleFilter.add(SampleFields.date_start, new DateAdapter().marshal(startDate));
                  sampleFilter.add(SampleFields.date_end, new DateAdapter().marshal(endDate));
                  sampleFilter.add(SampleFields.date_type, "Y");
            }
			
			List<Sample> samples = indiciaApi.findSample(sampleFilter);

			Sample sample = null;
			if(samples.size() == 1) {
				sample = samples.get(0);
			} else if(samples.size() > 1) {
				
				logger.debug("Found more then on sample");
				logger.debug("Checking for " + rs.getString("FUNDORT") + " in addtional attribute");
				for(Sample tempSample : samples) {
					// Compare all Fundorts for equal
					Filter<SampleAttributeFields> savFilter = new Filter<SampleAttributeFields>();
					savFilter.add(SampleAttributeFields.sample_id, String.valueOf(tempSample.getId()));
					// MirgrateSample stores FUNDORT under this attribute too.
					savFilter.add(SampleAttributeFields.sample_attribute_id, MigrateSample.FUNDORT_ID);
					savFilter.add(SampleAttributeFields.value, StringEscapeUtils.unescapeHtml(rs.getString("FUNDORT")));
					
					List<SampleAttributeValue> savs = indiciaApi.findSampleAttributeValues(savFilter);
					// Only FUNDORT is compared here, not UNSCH. The first sample whose FUNDORT
					// matches, and to which the returned value belongs, is taken.
					if(savs.size() > 0) {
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

			// MV-chara_original_myid
			if(sample != null) {
				Occurrence occurrence = new Occurrence();
				occurrence.setTaxaTaxonListId(taxa.get(taxNr));
				occurrence.setSampleId(sample.getId());
				occurrence.setWebsiteId(sample.getWebsiteId());
				// MirgrateSample uses the same key format, so myid 42 gives
				// "MV-chara_original_myid-42". Attribute "9" below carries legnam unchanged.
				occurrence.setExternalKey("MV-chara_original_myid-" + String.valueOf(rs.getInt("myid")));

				Map<String, Object> additionAtributes = new HashMap<String, Object>();
				additionAtributes.put("8", 109);
				additionAtributes.put("9", rs.getString("legnam"));
				
				System.out.println(indiciaApi.saveOccurence(occurrence, additionAtributes));
			}else {
				logger.error("Can't find sample for " + rs.getString("myid"));
				errorIds.add(rs.getString("myid"));
			}
		}
		for(String id: errorIds) {
			logger.error("Error migrating id: " + id);
		}
	}
}
