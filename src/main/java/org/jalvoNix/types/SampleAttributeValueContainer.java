/*
 * Binds a list of sample attribute values from warehouse XML into one list, filled by JAXB through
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
 * A warehouse list: root sample_attribute_values, one sample_attribute_value element per record.
 */
@XmlRootElement(name = "sample_attribute_values")
@XmlAccessorType(XmlAccessType.FIELD)
public class SampleAttributeValueContainer {

	/**
	 * Each sample_attribute_value child becomes one entry, in document order.
	 */
	@XmlElement(name = "sample_attribute_value")
	private List<SampleAttributeValue> list = new ArrayList<>();

	/**
	 * Returns the live list, not a copy.
	 */
	public List<SampleAttributeValue> getList() {
		return list;
	}

}
