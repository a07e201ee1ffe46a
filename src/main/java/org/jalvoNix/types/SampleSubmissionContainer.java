package org.jalvoNix.types;

import java.util.Map;
import java.util.Set;

/**
 * Holds one sample with its media and extra attributes (attribute id → value), keeping the
 * references as passed; any part may be null.
 */
public class SampleSubmissionContainer {

	private Sample sample;

	private Set<SampleMedium> media;

	private Map<String, Object> additionalAttributes;

	public SampleSubmissionContainer(Sample sample, Set<SampleMedium> media, Map<String, Object> additionalAttributes) {
		this.sample = sample;
		this.media = media;
		this.additionalAttributes = additionalAttributes;
	}

	public Sample getSample() {
		return sample;
	}

	public Set<SampleMedium> getMedia() {
		return media;
	}

	public Map<String, Object> getAdditionalAttributes() {
		return additionalAttributes;
	}

	@Override
	public String toString() {
		return "SampleSubmissionContainer [sample=" + sample + ", media=" + media + ", additionalAttributes="
				+ additionalAttributes + "]";
	}

}
