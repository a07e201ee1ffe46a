/*
 * Carries one row of an occurrence report as typed fields on top of the Occurrence record, so
 * callers can use it as an ordinary occurrence plus the joined data. The added fields carry no
 * JAXB annotations and are filled only through their setters. Until set, ints are 0 and objects
 * null, except determiner, which starts as an empty UserAsSubelement. Sample and occurrence custom
 * values are kept as sets of AdditionalAttribute; equality there covers id, term, value and value
 * id, so a set holds identical entries once.
 */
package org.jalvoNix.types;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Set;

/**
 * An occurrence as the occurrence reports give it: joined with its sample's date, place, survey
 * and updater, the determiner, and the custom attribute values of occurrence and sample.
 */
public class ReportOccurrence extends Occurrence {

	private String geom;
	/**
	 * Not parsed or checked here. CoordinateTransformer.convert can take this text to another EPSG
	 * system, and it throws IndiciaException if the text is not WKT.
	 */
	private String wkt;
	private String taxon;
	/**
	 * A plain int, unlike the Integer ids of Occurrence, so an unset value is simply 0.
	 */
	private int taxonMeaningId;
	/**
	 * Held as LocalDate, whereas Sample keeps its dates as yyyy-MM-dd text. startDate, endDate and
	 * dateType together make up the vague date.
	 */
	private LocalDate startDate;
	private LocalDate endDate;
	private String dateType;
	private int surveyId;
	/**
	 * Parent of the occurrence's sample, 0 until set.
	 */
	private int sampleParentSampleId;
	private String enteredSref;
	private String enteredSrefSystem;
	private int geoPrecision;
	private int precision;
	/**
	 * Id and full name of the determining person; never null.
	 */
	private UserAsSubelement determiner = new UserAsSubelement();
	/**
	 * determinerFirstName and determinerLastName are separate fields and are not copied into
	 * determiner, so keeping the two in step is up to whoever fills the row.
	 */
	private String determinerFirstName;
	private String determinerLastName;
	/**
	 * The updatedBy fields and the sampleUpdatedBy fields are independent: nothing here derives
	 * one set from the other.
	 */
	private int updatedByPersonId;
	private String updatedByFirstName;
	private String updatedByLastName;
	private LocalDateTime sampleUpdatedOn;
	/**
	 * Unlike determiner, this starts as null. getSampleUpdatedBy returns it as the User interface,
	 * so it stays null until setSampleUpdatedBy is called.
	 */
	private UserAsSubelement sampleUpdatedBy;
	private int sampleUpdatedByPersonId;
	private String sampleUpdatedByFirstName;
	private String sampleUpdatedByLastName;
	private String recorderNames;
	private String recordStatus;
	/**
	 * Report text only: it is not an OccurrenceComment, and this class sends it nowhere.
	 */
	private String comment;
	/**
	 * Both attribute sets are null until set. The setters keep the given set itself, so later
	 * changes to that set show here, and the getters hand back that same set.
	 */
	private Set<AdditionalAttribute> sampleAttributes;
	private Set<AdditionalAttribute> occurrenceAttributes;

	public String getGeom() {
		return geom;
	}

	public void setGeom(String geom) {
		this.geom = geom;
	}

	public String getWkt() {
		return wkt;
	}

	public void setWkt(String wkt) {
		this.wkt = wkt;
	}

	public String getTaxon() {
		return taxon;
	}

	public void setTaxon(String taxon) {
		this.taxon = taxon;
	}

	public int getTaxonMeaningId() {
		return taxonMeaningId;
	}

	public void setTaxonMeaningId(int taxonMeaningId) {
		this.taxonMeaningId = taxonMeaningId;
	}

	public LocalDate getStartDate() {
		return startDate;
	}

	public void setStartDate(LocalDate startDate) {
		this.startDate = startDate;
	}

	public LocalDate getEndDate() {
		return endDate;
	}

	public void setEndDate(LocalDate endDate) {
		this.endDate = endDate;
	}

	public String getDateType() {
		return dateType;
	}

	public void setDateType(String dateType) {
		this.dateType = dateType;
	}

	public int getSurveyId() {
		return surveyId;
	}

	public void setSurveyId(int surveyId) {
		this.surveyId = surveyId;
	}

	public int getSampleParentSampleId() {
		return sampleParentSampleId;
	}

	public void setSampleParentSampleId(int sampleParentSampleId) {
		this.sampleParentSampleId = sampleParentSampleId;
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

	public int getGeoPrecision() {
		return geoPrecision;
	}

	public void setGeoPrecision(int geoPrecision) {
		this.geoPrecision = geoPrecision;
	}

	public int getPrecision() {
		return precision;
	}

	public void setPrecison(int precision) {
		this.precision = precision;
	}

	/**
	 * Returns the live object. Since there is no setter, callers change the determiner through the
	 * object returned here.
	 */
	public UserAsSubelement getDeterminer() {
		return determiner;
	}

	public String getDeterminerFirstName() {
		return determinerFirstName;
	}

	public void setDeterminerFirstName(String determinerFirstName) {
		this.determinerFirstName = determinerFirstName;
	}

	public String getDeterminerLastName() {
		return determinerLastName;
	}

	public void setDeterminerLastName(String determinerLastName) {
		this.determinerLastName = determinerLastName;
	}

	public int getUpdatedByPersonId() {
		return updatedByPersonId;
	}

	public void setUpdatedByPersonId(int updatedByPersonId) {
		this.updatedByPersonId = updatedByPersonId;
	}

	public String getUpdatedByFirstName() {
		return updatedByFirstName;
	}

	public void setUpdatedByFirstName(String updatedByFirstName) {
		this.updatedByFirstName = updatedByFirstName;
	}

	public String getUpdatedByLastName() {
		return updatedByLastName;
	}

	public void setUpdatedByLastName(String updatedByLastName) {
		this.updatedByLastName = updatedByLastName;
	}

	public LocalDateTime getSampleUpdatedOn() {
		return sampleUpdatedOn;
	}

	public void setSampleUpdatedOn(LocalDateTime sampleUpdatedOn) {
		this.sampleUpdatedOn = sampleUpdatedOn;
	}

	public User getSampleUpdatedBy() {
		return sampleUpdatedBy;
	}

	public void setSampleUpdatedBy(UserAsSubelement sampleUpdatedBy) {
		this.sampleUpdatedBy = sampleUpdatedBy;
	}

	public int getSampleUpdatedByPersonId() {
		return sampleUpdatedByPersonId;
	}

	public void setSampleUpdatedByPersonId(int sampleUpdatedByPersonId) {
		this.sampleUpdatedByPersonId = sampleUpdatedByPersonId;
	}

	public String getSampleUpdatedByFirstName() {
		return sampleUpdatedByFirstName;
	}

	public void setSampleUpdatedByFirstName(String sampleUpdatedByFirstName) {
		this.sampleUpdatedByFirstName = sampleUpdatedByFirstName;
	}

	public String getSampleUpdatedByLastName() {
		return sampleUpdatedByLastName;
	}

	public void setSampleUpdatedByLastName(String sampleUpdatedByLastName) {
		this.sampleUpdatedByLastName = sampleUpdatedByLastName;
	}

	public String getRecorderNames() {
		return recorderNames;
	}

	public void setRecorderNames(String recorderNames) {
		this.recorderNames = recorderNames;
	}

	public String getRecordStatus() {
		return recordStatus;
	}

	public void setRecordStatus(String recordStatus) {
		this.recordStatus = recordStatus;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public Set<AdditionalAttribute> getSampleAttributes() {
		return sampleAttributes;
	}

	public void setSampleAttributes(Set<AdditionalAttribute> sampleAttributes) {
		this.sampleAttributes = sampleAttributes;
	}

	public Set<AdditionalAttribute> getOccurrenceAttributes() {
		return occurrenceAttributes;
	}

	public void setOccurrenceAttributes(Set<AdditionalAttribute> occurrenceAttributes) {
		this.occurrenceAttributes = occurrenceAttributes;
	}

}
