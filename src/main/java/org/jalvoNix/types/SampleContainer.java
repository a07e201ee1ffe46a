/*
 * Binds a list of samples, filled by JAXB through the field. The list starts empty rather than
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
 * A warehouse list: root samples, one sample element per record.
 */
@XmlRootElement(name = "samples")
@XmlAccessorType(XmlAccessType.FIELD)
public class SampleContainer {

	/**
	 * Each sample child becomes one entry, in document order.
	 */
	@XmlElement(name = "sample")
	private List<Sample> list = new ArrayList<>();

	/**
	 * Returns the live list, not a copy.
	 */
	public List<Sample> getList() {
		return list;
	}

}
