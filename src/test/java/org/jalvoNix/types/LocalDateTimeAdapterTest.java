/*
 * Checks that LocalDateTimeAdapter.unmarshal reads "date time" text with zero to six fraction
 * digits and throws for any other shape.
 */
package org.jalvoNix.types;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;

class LocalDateTimeAdapterTest {

	@Test
	void parsesNoneToSixFractionDigitsAndRejectsOtherText() throws Exception {
		LocalDateTimeAdapter adapter = new LocalDateTimeAdapter();
		String[] fractions = { "", ".1", ".12", ".123", ".1234", ".12345", ".123456" };
		// Each fraction is read as a decimal part of the second, e.g. ".12" gives 120_000_000 ns.
		int[] nanos = { 0, 100_000_000, 120_000_000, 123_000_000, 123_400_000, 123_450_000, 123_456_000 };
		for (int i = 0; i < fractions.length; i++) {
			assertEquals(LocalDateTime.of(2012, 2, 10, 17, 41, 3, nanos[i]),
					adapter.unmarshal("2012-02-10 17:41:03" + fractions[i]), fractions[i]);
		}
		// Seven digits exceed microsecond precision and must be rejected.
		assertThrows(Exception.class, () -> adapter.unmarshal("2012-02-10 17:41:03.1234567"));
		assertThrows(Exception.class, () -> adapter.unmarshal("2012-02-10"));
	}

}
