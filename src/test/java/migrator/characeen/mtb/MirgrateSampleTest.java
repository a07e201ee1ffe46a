/*
 * Checks that the MTB sample migration groups chara_original rows by date, mtb/qu and fundort into
 * one sample each, then saves the group's occurrences on that sample. A full date gives date type
 * D, while a bare year such as 1987 gives type Y starting on 1987-01-01.
 */
package migrator.characeen.mtb;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.jalvoNix.types.Sample;
import org.junit.jupiter.api.Test;

import migrator.MigratorTestBase;

class MirgrateSampleTest extends MigratorTestBase {

	@Test
	void savesASamplePerGroupOfRowsWithTheirOccurrences() throws Exception {
		int mapped = save("taxa_taxon_list", "taxon_list_id", "1", "external_key", "94906", "taxon", "Chara baltica");
		int taxon = save("taxa_taxon_list", "taxon_list_id", "1", "external_key", "94950", "taxon", "Chara aspera");
		rows("chara_tax_original", "taxnr, new_taxnr", new Object[] { 30143, null }, new Object[] { 30500, 94950 }, new Object[] { 30999, null });
		rows("chara_original", "myid, taxnr, legnam, zeitraum, mtb, qu, fundort",
				new Object[] { 1, 30500, "Meier", "12.06.1990", "1944", "2", "See A" },
				new Object[] { 2, 30143, "Meier", "12.06.1990", "1944", "2", "See A" },
				new Object[] { 4, 30999, "Meier", "12.06.1990", "1944", "2", "See A" },
				new Object[] { 3, 30500, "Schulz", "1987", "1945", "1", "Moor" });
		MirgrateSample.main(new String[0]);
		// Sorting by sref puts 1944/2 before 1945/1, so index 0 is the See A sample and index 1
		// the Moor sample.
		List<Sample> samples = samples(3).stream().sorted((a, b) -> a.getEnteredSref().compareTo(b.getEnteredSref())).toList();
		assertEquals(List.of("1944/2 mtbqqq 1990-06-12 D See A", "1945/1 mtbqqq 1987-01-01 Y Moor"), samples.stream()
				.map(s -> s.getEnteredSref() + " " + s.getEnteredSrefSystem() + " " + s.getStartDate() + " " + s.getDateType() + " " + sampleAttr(s.getId(), 25)).toList());
		// Rows 1, 2 and 4 share the See A sample, but row 4's taxnr 30999 has no mapping and
		// leaves no occurrence. Row 2's 30143 resolves to the 94906 entry.
		assertEquals(List.of("MV-chara_original_myid-1 " + taxon + " 0 109 Meier", "MV-chara_original_myid-2 " + mapped + " 0 109 Meier"),
				occurrences(samples.get(0).getId()));
		assertEquals(List.of("MV-chara_original_myid-3 " + taxon + " 0 109 Schulz"), occurrences(samples.get(1).getId()));
	}
}
