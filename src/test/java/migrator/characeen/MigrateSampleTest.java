/*
 * Checks that the sample migration groups input rows by date, coordinates, UNSCH and FUNDORT. Rows
 * 1 and 2 differ only in TAXNR, so they share one sample, while row 3 gets its own.
 */
package migrator.characeen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

import migrator.MigratorTestBase;

class MigrateSampleTest extends MigratorTestBase {

	@Test
	void savesOneSamplePerDatePlaceAndFundort() throws Exception {
		Date day = Date.valueOf("1990-06-12");
		rows("chara_inputdata", "global_ID, ZEITRAUM, RW, HW, UNSCH, FUNDORT, Finder, TAXNR, Status",
				new Object[] { 1, day, 4512345, 5987654, "U1", "See A", 7, 94950, "x" },
				new Object[] { 2, day, 4512345, 5987654, "U1", "See A", 7, 94951, "x" },
				new Object[] { 3, day, 4512345, 5987654, "U2", "See B", 7, 94950, "x" });
		MigrateSample.main(new String[0]);
		// Each sample is printed as RW and HW joined by a comma, then system 31468, the date, and
		// attributes 21 and 25, which hold UNSCH and FUNDORT. Sorting removes any dependence on
		// save order.
		assertEquals(List.of("4512345, 5987654 31468 1990-06-12 U1 See A", "4512345, 5987654 31468 1990-06-12 U2 See B"),
				samples(2).stream().map(s -> s.getEnteredSref() + " " + s.getEnteredSrefSystem() + " " + s.getStartDate() + " "
						+ sampleAttr(s.getId(), 21) + " " + sampleAttr(s.getId(), 25)).sorted().toList());
	}
}
