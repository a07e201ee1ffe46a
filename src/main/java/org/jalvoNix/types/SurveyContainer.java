/*
 * Binds a list of surveys, filled by JAXB through the field. The list starts empty rather than
 * null.
 */
package org.jalvoNix.types;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A warehouse list: root surveys, one survey element per record.
 */
@XmlRootElement(name = "surveys")
@XmlAccessorType(XmlAccessType.FIELD)
public class SurveyContainer {

	/**
	 * Each survey child becomes one entry, in document order.
	 */
	@XmlElement(name = "survey")
	private List<Survey> list = new ArrayList<>();

	/**
	 * Returns the live list, not a copy.
	 */
	public List<Survey> getList() {
		return list;
	}

}
