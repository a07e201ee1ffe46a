/*
 * Binds one custom sample attribute value between warehouse XML and Java: the sample it belongs
 * to, the attribute it fills, a caption and the value as text. The ids are boxed so that an absent
 * element stays null; the getters turn that null into 0, and the setters always store a number.
 */
package org.jalvoNix.types;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Value of a custom sample attribute (warehouse entity sample_attribute_value).
 */
@XmlRootElement(name = "sample_attribute_value")
public class SampleAttributeValue extends IndiciaTypeImpl {

	@XmlElement(name = "sample_id")
	private Integer sampleId;

	@XmlElement(name = "sample_attribute_id")
	private Integer sampleAttributeId;

	/**
	 * Has no setter, so it only arrives from parsed XML.
	 */
	@XmlElement(name = "caption")
	private String caption;

	@XmlElement(name = "value")
	private String value;

	public int getSampleId() {
		// A missing sample_id gives 0, the same as an explicit 0.
		return sampleId == null ? 0 : sampleId;
	}

	public void setSampleId(int sampleId) {
		this.sampleId = sampleId;
	}

	public int getSampleAttributeId() {
		return sampleAttributeId == null ? 0 : sampleAttributeId;
	}

	public void setSampleAttributeId(int sampleAttributeId) {
		this.sampleAttributeId = sampleAttributeId;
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
		return "sample_attribute_value";
	}

}
