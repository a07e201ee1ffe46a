package org.jalvoNix.types;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A custom attribute definition (occurrence_attribute, sample_attribute, ...). The model name is
 * the root element name of the concrete class.
 */
public abstract class AbstractAttribute extends IndiciaTypeImpl implements Attribute {

	@XmlElement(name = "caption")
	private String caption;

	@XmlElement(name = "data_type")
	private String dataType;

	@XmlElement(name = "termlist_id")
	private Integer termlistId;

	@Override
	public String getCaption() {
		return caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	/**
	 * The warehouse's one-letter type: T text, I integer, F float, D date, V vague date, B boolean,
	 * L lookup.
	 */
	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public int getTermlistId() {
		return termlistId == null ? 0 : termlistId;
	}

	@Override
	public String getModelName() {
		return getClass().getAnnotation(XmlRootElement.class).name();
	}

}
