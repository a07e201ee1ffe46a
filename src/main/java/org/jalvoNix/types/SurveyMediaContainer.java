/*
 * Binds a list of survey media, filled by JAXB through the field. The list starts empty, so a root
 * with no children leaves it empty.
 */
package org.jalvoNix.types;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A warehouse list: root survey_media, one survey_medium element per record.
 */
@XmlRootElement(name = "survey_media")
@XmlAccessorType(XmlAccessType.FIELD)
public class SurveyMediaContainer {

	/**
	 * The child element name is singular, survey_medium, under the plural root.
	 */
	@XmlElement(name = "survey_medium")
	private List<SurveyMedium> list = new ArrayList<>();

	/**
	 * Returns the live list, not a copy.
	 */
	public List<SurveyMedium> getList() {
		return list;
	}

}
