package org.jalvoNix.types;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Medium (photo, sound, ...) of a occurrence; the target id is its occurrence_id.
 */
@XmlRootElement(name = "occurrence_medium")
public class OccurrenceMedium extends AbstractMedium {

	@XmlElement(name = "occurrence_id")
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
		return "occurrence_medium";
	}

}
