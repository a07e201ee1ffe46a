/*
 * Binds one custom survey attribute value between warehouse XML and Java: the survey it belongs
 * to, the attribute it fills, a caption and the value as text. The ids are boxed so that an absent
 * element stays null; the getters map that null to 0, and the setters always store a number.
 */
package org.jalvoNix.types;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Value of a custom survey attribute (warehouse entity survey_attribute_value).
 */
@XmlRootElement(name = "survey_attribute_value")
public class SurveyAttributeValue extends IndiciaTypeImpl {

	@XmlElement(name = "survey_id")
	private Integer surveyId;

	@XmlElement(name = "survey_attribute_id")
	private Integer surveyAttributeId;

	/**
	 * Has no setter, so it only arrives from parsed XML.
	 */
	@XmlElement(name = "caption")
	private String caption;

	@XmlElement(name = "value")
	private String value;

	public int getSurveyId() {
		// A missing survey_id gives 0, the same as an explicit 0.
		return surveyId == null ? 0 : surveyId;
	}

	public void setSurveyId(int surveyId) {
		this.surveyId = surveyId;
	}

	public int getSurveyAttributeId() {
		return surveyAttributeId == null ? 0 : surveyAttributeId;
	}

	public void setSurveyAttributeId(int surveyAttributeId) {
		this.surveyAttributeId = surveyAttributeId;
	}

	public String getCaption() {
		return caption;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public String getModelName() {
		// Matches the root element name declared on the class.
		return "survey_attribute_value";
	}

}
