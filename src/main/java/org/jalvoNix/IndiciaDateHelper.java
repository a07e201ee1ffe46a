/*
 * Parses text in the INDICIA_DATE_FORMAT pattern into a LocalDate; text in any other shape makes
 * LocalDate.parse throw DateTimeParseException.
 */
package org.jalvoNix;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

public class IndiciaDateHelper {

	public static LocalDate parse(String datestring) {
		DateTimeFormatter formatter = DateTimeFormatter.ofPattern(IndiciaApi.INDICIA_DATE_FORMAT);
		return LocalDate.parse(datestring, formatter);
	}

}
