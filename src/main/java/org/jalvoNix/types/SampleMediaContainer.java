/*
 * Binds a list of sample media, filled by JAXB through the field. The list starts empty, so a root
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
 * A warehouse list: root sample_media, one sample_medium element per record.
 */
@XmlRootElement(name = "sample_media")
@XmlAccessorType(XmlAccessType.FIELD)
public class SampleMediaContainer {

	/**
	 * The child element name is singular, sample_medium, under the plural root.
	 */
	@XmlElement(name = "sample_medium")
	private List<SampleMedium> list = new ArrayList<>();

	/**
	 * Returns the live list, not a copy.
	 */
	public List<SampleMedium> getList() {
		return list;
	}

}
