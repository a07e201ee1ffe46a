/*
 * Binds a warehouse sample to XML. Its vague date is kept as three text fields, and the accessors
 * convert to and from LocalDate: dates are written with INDICIA_DATE_FORMAT and read back through
 * IndiciaDateHelper.parse. setStartDate fills date_end and date_type only while they are null, so
 * values set earlier by setEndDate or setDateType survive it, while setYear overwrites all three.
 */
package org.jalvoNix.types;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.jalvoNix.IndiciaApi;
import org.jalvoNix.IndiciaDateHelper;

/**
 * A warehouse sample. Its date is a vague date: date_start, date_end (yyyy-MM-dd) and date_type
 * (see the VAGUE_DATE_* codes of IndiciaApi).
 */
@XmlRootElement(name = "sample")
public class Sample extends IndiciaTypeImpl {

	/**
	 * Built once from the shared pattern; DateTimeFormatter is immutable, so one instance can be
	 * shared.
	 */
	private static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern(IndiciaApi.INDICIA_DATE_FORMAT);

	@XmlElement(name = "survey_id")
	private Integer surveyId;

	@XmlElement(name = "website_id")
	private Integer websiteId;

	@XmlElement(name = "parent_id")
	private Integer parentId;

	@XmlElement(name = "date_start")
	private String dateStart;

	@XmlElement(name = "date_end")
	private String dateEnd;

	@XmlElement(name = "date_type")
	private String dateType;

	@XmlElement(name = "entered_sref")
	private String enteredSref;

	@XmlElement(name = "entered_sref_system")
	private String enteredSrefSystem;

	public int getSurveyId() {
		return surveyId == null ? 0 : surveyId;
	}

	public void setSurveyId(int surveyId) {
		this.surveyId = surveyId;
	}

	public int getWebsiteId() {
		return websiteId == null ? 0 : websiteId;
	}

	public void setWebsiteId(int websiteId) {
		this.websiteId = websiteId;
	}

	public int getParentId() {
		return parentId == null ? 0 : parentId;
	}

	public void setParentId(int parentId) {
		this.parentId = parentId;
	}

	public LocalDate getStartDate() {
		// Returns null when no start date is set, so callers must check for it.
		return dateStart == null ? null : IndiciaDateHelper.parse(dateStart);
	}

	/**
	 * Sets date_start. The migrators give only this for a day sample, so an unset date_end
	 * becomes the same day and an unset date_type "D".
	 */
	public void setStartDate(LocalDate startDate) {
		// A null date throws NullPointerException here, before any field changes.
		dateStart = startDate.format(DATE_FORMAT);
		// A fresh sample given day d ends up with date_start and date_end both d and type D; if
		// setEndDate ran earlier, its end is kept and only the start changes.
		if (dateEnd == null) {
			dateEnd = dateStart;
		}
		if (dateType == null) {
			dateType = IndiciaApi.VAGUE_DATE_DAY;
		}
	}

	public LocalDate getEndDate() {
		return dateEnd == null ? null : IndiciaDateHelper.parse(dateEnd);
	}

	public void setEndDate(LocalDate endDate) {
		// Leaves date_type alone, so a range set this way keeps whatever type was there, such as D
		// after setStartDate.
		dateEnd = endDate.format(DATE_FORMAT);
	}

	public String getDateType() {
		return dateType;
	}

	public void setDateType(String dateType) {
		this.dateType = dateType;
	}

	/**
	 * Makes this a year sample: 1 January to 31 December of the year (digits, e.g. "1987"),
	 * date_type "Y".
	 */
	public void setYear(String year) {
		// Text that is not an integer throws NumberFormatException before any field changes.
		int y = Integer.parseInt(year);
		dateStart = LocalDate.of(y, 1, 1).format(DATE_FORMAT);
		dateEnd = LocalDate.of(y, 12, 31).format(DATE_FORMAT);
		dateType = IndiciaApi.VAGUE_DATE_YEAR;
	}

	public String getEnteredSref() {
		return enteredSref;
	}

	public void setEnteredSref(String enteredSref) {
		this.enteredSref = enteredSref;
	}

	public String getEnteredSrefSystem() {
		return enteredSrefSystem;
	}

	public void setEnteredSrefSystem(String enteredSrefSystem) {
		this.enteredSrefSystem = enteredSrefSystem;
	}

	@Override
	public String getModelName() {
		return "sample";
	}

	@Override
	public String toString() {
		// Prints the raw fields, so unset ids show as null here where the getters would give 0.
		return "Sample [id=" + id + ", surveyId=" + surveyId + ", websiteId=" + websiteId + ", date=" + dateStart
				+ "/" + dateEnd + " " + dateType + ", sref=" + enteredSref + " (" + enteredSrefSystem + ")]";
	}

}
