/*
 * Checks that ReportXMLTransformer reads records nested in an inner records element and unescapes
 * entities such as &amp;. It takes the sibling count element as the count and raises
 * IndiciaException when the count is not a number.
 */
package org.jalvoNix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import java.util.Map;

import org.jalvoNix.exception.IndiciaException;
import org.jalvoNix.reports.Report;
import org.junit.jupiter.api.Test;

class ReportXMLTransformerTest {

	@Test
	void readsRecordsAndCount() {
		Report report = new ReportXMLTransformer().xml2Report("<records><records>"
				+ "<record><id>1</id><taxon>Chara &amp; Nitella</taxon></record>"
				+ "<record><id>2</id><taxon>Tolypella</taxon></record></records><count>12</count></records>");
		assertEquals(List.of(Map.of("id", "1", "taxon", "Chara & Nitella"), Map.of("id", "2", "taxon", "Tolypella")),
				report.getRecords());
		assertEquals(12, report.getCount());
		assertThrows(IndiciaException.class, () -> new ReportXMLTransformer().xml2Report("<records><count>x</count></records>"));
	}
}
