/*
 * Binds a comment on a sample and exposes it through CommentType. Generic comment code can then
 * read and set the sample id as a target id. A missing sample_id reads as 0.
 */
package org.jalvoNix.types;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Comment on a sample; the target id is its sample_id.
 */
@XmlRootElement(name = "sample_comment")
public class SampleComment extends IndiciaTypeImpl implements CommentType {

	/**
	 * Named for the CommentType interface, but written and read as the sample_id element.
	 */
	@XmlElement(name = "sample_id")
	private Integer targetId;

	@XmlElement(name = "comment")
	private String comment;

	@Override
	public int getTargetId() {
		// Null, when the element was absent, becomes 0.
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
		return "sample_comment";
	}

}
