/*
 * Creates grid-square samples and their occurrences in a single pass over chara_original joined
 * with its taxon table. The rows come sorted by MTB, QU, ZEITRAUM and FUNDORT, so rows sharing all
 * four sit next to each other. A new sample is saved whenever any of the four differs from the
 * previous row, and each row's occurrence is attached to the id of the last saved sample. Taxon
 * numbers resolve through new_taxnr or the fixed tax map, with a cache of taxa_taxon_list ids.
 */
package migrator.characeen.mtb;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import migrator.characeen.MigrateSample;

import org.apache.commons.lang.StringUtils;
import org.jalvoNix.Filter;
import org.jalvoNix.IndiciaApi;
import org.jalvoNix.IndiciaApiImpl;
import org.jalvoNix.filter.TaxaTaxonListFields;
import org.jalvoNix.types.Occurrence;
import org.jalvoNix.types.Sample;
import org.jalvoNix.types.TaxaTaxonList;

public class MirgrateSample {
	private static final int websiteId = 2;
	/**
	 * This is the same fallback table as in mtb.MigrateOccurence, so both runs resolve old taxon
	 * numbers to the same new ones.
	 */
	static Map<Integer, Integer> tax;
	// Maps old taxon numbers without a new_taxnr to the new taxon numbers
	private static void fillTax() {

		tax = new HashMap<Integer, Integer>();
		tax.put(30143, 94906);
		tax.put(30163, 94908);
		tax.put(30107, 94909);
		tax.put(30111, 94910);
		tax.put(30167, 94911);
		tax.put(30120, 94912);
		tax.put(30201, 94913);
		tax.put(30216, 94914);
	}



    public static void main(String[] args) throws Exception {
	fillTax();
	
		DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy");
		IndiciaApi indiciaApi = new IndiciaApiImpl("api-staging.example", "indicia", websiteId, "<API_PASSWORD>");
		Class.forName("com.mysql.jdbc.Driver");
		Connection connection = DriverManager.getConnection("jdbc:mysql://db-server.example/floradaten?user=dbuser&password=<DB_PASSWORD>");
		
    	Statement sampleStatement = connection.createStatement();
		ResultSet rs = sampleStatement.executeQuery(
				"SELECT MYID, chara_original.taxnr, legnam, ZEITRAUM, MTB, QU, FUNDORT, new_taxnr "
				+ "FROM chara_original, chara_tax_original "
				+ "WHERE chara_original.taxnr = chara_tax_original.taxnr  "
				+ "ORDER BY MTB, QU, ZEITRAUM, FUNDORT");

		// These hold the previous row's grouping values. The empty strings make the first row
		// start a sample unless all four of its values are empty strings as well.
		String lastZeitraum = "";
		String lastMtb = "";
		String lastFundort = "";
		String lastQu = "";
		// Id returned by the last saveSample call, reused for every row of the same group.
		int sampleId = 0;
		Map<Integer, Integer> taxa = new HashMap<>();
		while(rs.next()) {
			int myid = rs.getInt("MYID");
			String zeitraum = rs.getString("ZEITRAUM");
			String mtb = rs.getString("MTB");
			String qu = rs.getString("QU");
			String fundort = rs.getString("FUNDORT");

			System.out.println(myid + " - " + zeitraum + " - " + mtb + "/" + qu + " - " + fundort);
			// StringUtils.equals treats two nulls as equal, so rows with a NULL FUNDORT at the
			// same place and date share one sample.
			if(!(StringUtils.equals(lastZeitraum, zeitraum ) &&
					StringUtils.equals(lastMtb, mtb ) &&
					StringUtils.equals(lastFundort, fundort ) &&
					StringUtils.equals(lastQu, qu ))) {
						// save last values
						lastZeitraum = zeitraum;
						lastMtb = mtb;
						lastFundort = fundort;
						lastQu = qu;

						// New sample
						Sample sample = new Sample();
						try {
							// A ZEITRAUM that does not parse as "dd.MM.yyyy" is stored as a year.
							// For example, "1987" gives date type Y and year "1987", passed on as
							// the raw text.
							sample.setStartDate(LocalDate.parse(zeitraum, dateTimeFormatter));
						}catch (Exception e){
							sample.setDateType("Y");
							sample.setYear(zeitraum);
						}

						sample.setEnteredSref(rs.getString("MTB") + "/" + rs.getString("QU"));
						sample.setEnteredSrefSystem("mtbqqq");

						Map<String, Object> additionAtributes = new HashMap<String, Object>();

						sample.setSurveyId(3);
						sample.setWebsiteId(MirgrateSample.websiteId);
						// mtb.MigrateOccurence checks this FUNDORT under the same attribute when
						// several samples share sref and date.
						additionAtributes.put(MigrateSample.FUNDORT_ID, rs.getString("FUNDORT"));

						// The sample is saved before the taxon is checked, so a group whose rows
						// all have unknown taxa still leaves a sample with no occurrences.
						sampleId = indiciaApi.saveSample(sample, additionAtributes);
			}
					Integer taxNr = rs.getInt("new_taxnr");
			if(taxNr  == 0){
				taxNr = tax.get(rs.getInt("chara_original.taxnr"));
			}
			 
			if(! taxa.containsKey(taxNr)) {
				Filter<TaxaTaxonListFields> filter = new Filter<TaxaTaxonListFields>();
				filter.add(TaxaTaxonListFields.external_key, String.valueOf(taxNr));
				
				filter.add(TaxaTaxonListFields.taxon_list_id, "1");
				List<TaxaTaxonList> taxaTaxonLists = indiciaApi.findTaxaTaxonList(filter);
				if(taxaTaxonLists.isEmpty()) {
					// No such taxon in list 1, or no new number at all: the row's occurrence is skipped.
					System.out.println("No taxon " + taxNr + " in taxon list 1, skipping " + myid);
					continue;
				}
				System.out.println("Put " + taxaTaxonLists.get(0) + " into map");
				taxa.put(taxNr, taxaTaxonLists.get(0).getId());
			}

			Occurrence occurrence = new Occurrence();
			occurrence.setTaxaTaxonListId(taxa.get(taxNr));
			// sampleId belongs to this row's group, because the sample switch above runs before
			// this point.
			occurrence.setSampleId(sampleId);
			occurrence.setWebsiteId(websiteId);
			occurrence.setExternalKey("MV-chara_original_myid-" + String.valueOf(rs.getInt("myid")));

			Map<String, Object> additionAtributes = new HashMap<String, Object>();
			additionAtributes.put("8", 109);
			additionAtributes.put("9", rs.getString("legnam"));

			System.out.println(indiciaApi.saveOccurence(occurrence, additionAtributes));
		}
	}


	
}
