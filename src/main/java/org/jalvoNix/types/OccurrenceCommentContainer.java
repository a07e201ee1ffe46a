/*
 * Receives a warehouse list of occurrence comments: JAXB adds one OccurrenceComment per
 * occurrence_comment element, and the list is empty, not null, when the response holds none.
 */
package org.jalvoNix.types;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A warehouse list: root occurrence_comments, one occurrence_comment element per record.
 */
@XmlRootElement(name = "occurrence_comments")
@XmlAccessorType(XmlAccessType.FIELD)
public class OccurrenceCommentContainer {

	@XmlElement(name = "occurrence_comment")
	private List<OccurrenceComment> list = new ArrayList<>();

	public List<OccurrenceComment> getList() {
		return list;
	}

}
