/*
 * Binds a list of survey attribute values from warehouse XML into one list, filled by JAXB through
 * the field. It starts empty, so a root with no children leaves an empty list and not null.
 */
package org.jalvoNix.types;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A warehouse list: root survey_attribute_values, one survey_attribute_value element per record.
 */
@XmlRootElement(name = "survey_attribute_values")
@XmlAccessorType(XmlAccessType.FIELD)
public class SurveyAttributeValueContainer {

	/**
	 * Each survey_attribute_value child becomes one entry, in document order.
	 */
	@XmlElement(name = "survey_attribute_value")
	private List<SurveyAttributeValue> list = new ArrayList<>();

	/**
	 * Returns the live list, not a copy.
	 */
	public List<SurveyAttributeValue> getList() {
		return list;
	}

}
