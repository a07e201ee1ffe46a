/*
 * Checks the MTB-based occurrence migration. Each chara_original row lands on the sample matching
 * its mtb/qu, its day or bare year, and its fundort, with the taxon reached through
 * chara_tax_original.
 */
package migrator.characeen.mtb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import migrator.MigratorTestBase;

class MigrateOccurenceTest extends MigratorTestBase {

	@Test
	void savesEachRowOnTheSampleOfItsDateOrYearAndFundort() throws Exception {
		int mapped = save("taxa_taxon_list", "taxon_list_id", "1", "external_key", "94906", "taxon", "Chara baltica");
		int taxon = save("taxa_taxon_list", "taxon_list_id", "1", "external_key", "94950", "taxon", "Chara aspera");
		int seeA = sample(3, "1944/2", "mtbqqq", "1990-06-12", "See A");
		int seeB = sample(3, "1944/2", "mtbqqq", "1990-06-12", "See B");
		int year = sample(3, "1945/1", "mtbqqq", "1987", "Moor");
		// Taxnr 30500 maps to new_taxnr 94950, while 30143 and 30999 have none. Even so, row 2
		// (30143) ends on the 94906 entry, and row 3 (30999) leaves no occurrence.
		rows("chara_tax_original", "taxnr, new_taxnr", new Object[] { 30143, null }, new Object[] { 30500, 94950 }, new Object[] { 30999, null });
		rows("chara_original", "myid, taxnr, legnam, zeitraum, mtb, qu, fundort",
				new Object[] { 1, 30500, "Meier", "12.06.1990", "1944", "2", "See B" },
				new Object[] { 2, 30143, "Schulz", "1987", "1945", "1", "Moor" },
				new Object[] { 3, 30999, "Schulz", "1987", "1945", "1", "Moor" });
		MigrateOccurence.main(new String[0]);
		assertEquals(List.of(), occurrences(seeA));
		// The string holds the myid-based external key, the taxon id, a 0 where the other
		// migration's test has the person id, 109, and the legnam value.
		assertEquals(List.of("MV-chara_original_myid-1 " + taxon + " 0 109 Meier"), occurrences(seeB));
		assertEquals(List.of("MV-chara_original_myid-2 " + mapped + " 0 109 Schulz"), occurrences(year));
	}
}
