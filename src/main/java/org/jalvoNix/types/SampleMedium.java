package org.jalvoNix.types;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Medium (photo, sound, ...) of a sample; the target id is its sample_id.
 */
@XmlRootElement(name = "sample_medium")
public class SampleMedium extends AbstractMedium {

	@XmlElement(name = "sample_id")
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
		return "sample_medium";
	}

}
