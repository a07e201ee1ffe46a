/*
 * Checks the occurrence migration. The test seeds surveys, a person, two taxon entries and two
 * samples, then inserts five input rows and runs the migration's main method. It then reads back
 * the occurrences of each sample. A row becomes an occurrence on the sample with the same date,
 * coordinates and FUNDORT, with its taxon and finder looked up by external key.
 */
package migrator.characeen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Date;
import java.util.List;

import org.jalvoNix.types.Person;
import org.junit.jupiter.api.Test;

import migrator.MigratorTestBase;

class MigrateOccurenceTest extends MigratorTestBase {

	@Test
	void savesEachRowOnTheSampleWithItsFundort() throws Exception {
		save("survey", "title", "other", "website_id", "2");
		save("survey", "title", "DE-MV-Characeen-AltdatenPunkt", "website_id", "2");
		Person finder = new Person();
		finder.setExternalKey("7");
		finder.setFirstName("Anna");
		finder.setLastName("Schmidt");
		int person = api.savePerson(finder, null);
		save("taxa_taxon_list", "taxon_list_id", "2", "external_key", "94950", "taxon", "Chara aspera");
		// Both entries carry external key 94950, and the assertions expect the id of this taxon
		// list 1 entry, not the list 2 one.
		int taxon = save("taxa_taxon_list", "taxon_list_id", "1", "external_key", "94950", "taxon", "Chara aspera");
		int seeA = sample(2, "4512345, 5987654", "31468", "1990-06-12", "See A");
		int seeB = sample(2, "4512345, 5987654", "31468", "1990-06-12", "See B");
		// Gives both samples the UNSCH value U1 that every input row carries.
		for (int see : new int[] { seeA, seeB })
			save("sample", "id", String.valueOf(see), "smpAttr:21", "U1");
		Date day = Date.valueOf("1990-06-12");
		rows("chara_inputdata", "global_ID, ZEITRAUM, RW, HW, UNSCH, FUNDORT, Finder, TAXNR, Status",
				new Object[] { 40, day, 4512345, 5987654, "U1", "See C", 7, 94950, "x" },
				new Object[] { 41, day, 4512345, 5987654, "U1", "See B", 7, 94950, "x" },
				new Object[] { 42, day, 4512345, 5987654, "U1", "See A", 7, 94950, "x" },
				new Object[] { 43, day, 4512345, 5987654, "U1", "See A", 7, 99999, "x" },
				new Object[] { 44, day, 4512345, 5987654, "U1", "See A", 8, 94950, "x" });
		MigrateOccurence.main(new String[0]);
		// Only row 42 lands on See A. Row 43 has TAXNR 99999 and row 44 has Finder 8, and neither
		// matches a seeded entry. Row 40 names See C, which has no sample.
		assertEquals(List.of("MV-GID-42 " + taxon + " " + person + " 109 null"), occurrences(seeA));
		assertEquals(List.of("MV-GID-41 " + taxon + " " + person + " 109 null"), occurrences(seeB));
	}
}
