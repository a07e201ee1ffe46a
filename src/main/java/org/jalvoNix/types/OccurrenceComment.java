/*
 * Binds a comment on an occurrence behind the CommentType interface, so code that handles comments
 * in general can set and read the target id without knowing it is written as occurrence_id.
 */
package org.jalvoNix.types;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Comment on a occurrence; the target id is its occurrence_id.
 */
@XmlRootElement(name = "occurrence_comment")
public class OccurrenceComment extends IndiciaTypeImpl implements CommentType {

	@XmlElement(name = "occurrence_id")
	private Integer targetId;

	@XmlElement(name = "comment")
	private String comment;

	@Override
	public int getTargetId() {
		// Returns 0 when no occurrence is set.
		return targetId == null ? 0 : targetId;
	}

	@Override
	public void setTargetId(int targetId) {
		this.targetId = targetId;
	}

	@Override
	public String getComment() {
		return comment;
	}

	@Override
	public void setComment(String comment) {
		this.comment = comment;
	}

	@Override
	public String getModelName() {
		return "occurrence_comment";
	}

}
