/*
 * Binds a list of sample comments. JAXB fills the list through the field, and the list starts
 * empty, so a root with no children gives an empty list.
 */
package org.jalvoNix.types;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A warehouse list: root sample_comments, one sample_comment element per record.
 */
@XmlRootElement(name = "sample_comments")
@XmlAccessorType(XmlAccessType.FIELD)
public class SampleCommentContainer {

	/**
	 * Each sample_comment child becomes one entry, in document order.
	 */
	@XmlElement(name = "sample_comment")
	private List<SampleComment> list = new ArrayList<>();

	/**
	 * Returns the live list, not a copy.
	 */
	public List<SampleComment> getList() {
		return list;
	}

}
