package org.torvovan.vaguedate;

import java.time.LocalDate;

/**
 * Stand-in for the maker's vague date library (org.torvovan.vaguedate):
 * builds {@link VagueDate}s from Indicia's date_start, date_end and date_type.
 */
public class VagueDateFactory {

	private VagueDateFactory() {
	}

	/**
	 * @return a vague date whose type is null when the code is unknown or the
	 *         dates do not fit it
	 */
	public static VagueDate create(LocalDate start, LocalDate end, String type) {
		VagueDate.Type vagueType = VagueDate.Type.typeMapping.get(type);
		return new VagueDate(vagueType != null && vagueType.fits(start, end) ? vagueType : null);
	}
}
