package org.torvovan.vaguedate;

import java.time.LocalDate;
import java.time.Month;
import java.time.YearMonth;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiPredicate;

/**
 * Stand-in for the maker's vague date library (org.torvovan.vaguedate): an
 * Indicia vague date, i.e. a start date, an end date and a type code telling
 * what the pair means. Created by {@link VagueDateFactory}.
 */
public class VagueDate {

	/**
	 * Indicia's vague date types, each with its code and the rule its start and
	 * end dates (either may be null) must follow.
	 */
	public enum Type {
		DAY("D", (s, e) -> s != null && s.equals(e)),
		DAY_RANGE("DD", (s, e) -> s != null && e != null && !e.isBefore(s)),
		MONTH_IN_YEAR("O", (s, e) -> isMonthStart(s) && isMonthEnd(e) && YearMonth.from(s).equals(YearMonth.from(e))),
		MONTH_RANGE("OO", (s, e) -> isMonthStart(s) && isMonthEnd(e) && YearMonth.from(e).isAfter(YearMonth.from(s))),
		SEASON_IN_YEAR("P", (s, e) -> isMonthStart(s) && s.getMonthValue() % 3 == 0 && isMonthEnd(e)
				&& s.plusMonths(3).minusDays(1).equals(e)),
		YEAR("Y", (s, e) -> isYearStart(s) && isYearEnd(e) && s.getYear() == e.getYear()),
		YEAR_RANGE("YY", (s, e) -> isYearStart(s) && isYearEnd(e) && e.getYear() >= s.getYear()),
		FROM_YEAR("Y-", (s, e) -> isYearStart(s) && e == null),
		TO_YEAR("-Y", (s, e) -> s == null && isYearEnd(e)),
		CENTURY("C", (s, e) -> isCenturyStart(s) && isCenturyEnd(e) && e.getYear() == s.getYear() + 99),
		CENTURY_RANGE("CC", (s, e) -> isCenturyStart(s) && isCenturyEnd(e) && e.getYear() > s.getYear()),
		FROM_CENTURY("C-", (s, e) -> isCenturyStart(s) && e == null),
		TO_CENTURY("-C", (s, e) -> s == null && isCenturyEnd(e)),
		UNKNOWN("U", (s, e) -> s == null && e == null);

		/** Indicia's type codes (case sensitive) to the types. */
		public static final Map<String, Type> typeMapping;

		static {
			Map<String, Type> mapping = new HashMap<>();
			for (Type type : values()) {
				mapping.put(type.code, type);
			}
			typeMapping = Collections.unmodifiableMap(mapping);
		}

		private final String code;
		private final BiPredicate<LocalDate, LocalDate> rule;

		private Type(String code, BiPredicate<LocalDate, LocalDate> rule) {
			this.code = code;
			this.rule = rule;
		}

		boolean fits(LocalDate start, LocalDate end) {
			return rule.test(start, end);
		}

		@Override
		public String toString() {
			return code;
		}

		private static boolean isMonthStart(LocalDate date) {
			return date != null && date.getDayOfMonth() == 1;
		}

		private static boolean isMonthEnd(LocalDate date) {
			return date != null && date.getDayOfMonth() == date.lengthOfMonth();
		}

		private static boolean isYearStart(LocalDate date) {
			return date != null && date.getDayOfYear() == 1;
		}

		private static boolean isYearEnd(LocalDate date) {
			return date != null && date.getMonth() == Month.DECEMBER && date.getDayOfMonth() == 31;
		}

		/** Indicia's centuries run from year …01 to year …00, e.g. 1901 – 2000. */
		private static boolean isCenturyStart(LocalDate date) {
			return isYearStart(date) && Math.floorMod(date.getYear(), 100) == 1;
		}

		private static boolean isCenturyEnd(LocalDate date) {
			return isYearEnd(date) && Math.floorMod(date.getYear(), 100) == 0;
		}
	}

	private final Type type;

	VagueDate(Type type) {
		this.type = type;
	}

	/**
	 * @return the type, null when the code was unknown or the dates do not fit it
	 */
	public Type getType() {
		return type;
	}
}
