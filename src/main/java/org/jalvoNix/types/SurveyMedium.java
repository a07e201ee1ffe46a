package org.jalvoNix.types;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Medium (photo, sound, ...) of a survey; the target id is its survey_id.
 */
@XmlRootElement(name = "survey_medium")
public class SurveyMedium extends AbstractMedium {

	@XmlElement(name = "survey_id")
	private Integer targetId;

	@Override
	public int getTargetId() {
		return targetId == null ? 0 : targetId;
	}

	public void setTargetId(int targetId) {
		this.targetId = targetId;
	}

	@Override
	public String getModelName() {
		return "survey_medium";
	}

}
