package de.lordarel.commons.datetime;

import java.sql.Date;
import java.time.LocalDate;

/**
 * Stand-in for the maker's date/time helper library (de.lordarel.commons.datetime).
 */
public class DateTimeHelper {

	private DateTimeHelper() {
	}

	/**
	 * @return the date, or null for null
	 */
	public static LocalDate convertDateToLocalDate(Date date) {
		return date == null ? null : date.toLocalDate();
	}
}
