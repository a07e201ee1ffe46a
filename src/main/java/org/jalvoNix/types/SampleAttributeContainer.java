/*
 * Binds a sample attribute list read from warehouse XML. JAXB fills the list through the field,
 * one entry per child element. The list starts empty, so a root with no children gives an empty
 * list rather than null.
 */
package org.jalvoNix.types;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A warehouse list: root sample_attributes, one sample_attribute element per record.
 */
@XmlRootElement(name = "sample_attributes")
@XmlAccessorType(XmlAccessType.FIELD)
public class SampleAttributeContainer {

	/**
	 * JAXB adds each sample_attribute child here, in document order.
	 */
	@XmlElement(name = "sample_attribute")
	private List<SampleAttribute> list = new ArrayList<>();

	/**
	 * Returns the live list, so what a caller adds is what gets marshalled.
	 */
	public List<SampleAttribute> getList() {
		return list;
	}

}
