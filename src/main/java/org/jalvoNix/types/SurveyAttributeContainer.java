/*
 * Binds a list of survey attributes, filled by JAXB through the field. The list starts empty, so a
 * root with no children gives an empty list and not null.
 */
package org.jalvoNix.types;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A warehouse list: root survey_attributes, one survey_attribute element per record.
 */
@XmlRootElement(name = "survey_attributes")
@XmlAccessorType(XmlAccessType.FIELD)
public class SurveyAttributeContainer {

	/**
	 * Each survey_attribute child becomes one entry, in document order.
	 */
	@XmlElement(name = "survey_attribute")
	private List<SurveyAttribute> list = new ArrayList<>();

	/**
	 * Returns the live list, not a copy.
	 */
	public List<SurveyAttribute> getList() {
		return list;
	}

}
