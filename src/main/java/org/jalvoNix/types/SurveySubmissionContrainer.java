/*
 * Bundles one survey with its media set and a map of extra attributes for a submission. All three
 * are set only in the constructor and returned as given, not copied.
 */
package org.jalvoNix.types;

import java.util.Map;
import java.util.Set;

public class SurveySubmissionContrainer {

	private Survey survey;
	
	private Set<SurveyMedium> media;
	
	private Map<String, Object> additionalAttributes;

	public SurveySubmissionContrainer(Survey survey, Set<SurveyMedium> media, Map<String, Object> additionalAttributes) {
		this.survey = survey;
		this.media = media;
		this.additionalAttributes = additionalAttributes;
	}

	public Survey getSurvey() {
		return survey;
	}

	public Set<SurveyMedium> getMedia() {
		return media;
	}
	
	public Map<String, Object> getAdditionalAttributes() {
		return additionalAttributes;
	}
	
	@Override
	public String toString() {
		// Tags the instance with its identity hash instead of hashCode and skips null parts.
		// Example: with only a survey set, the text ends in "survey=..., ]".
		StringBuilder builder = new StringBuilder();
		builder.append(SurveySubmissionContrainer.class.getSimpleName()).append("@");
		builder.append(System.identityHashCode(this));
		builder.append(" [");
		if (survey != null) {
			builder.append("survey=");
			builder.append(survey);
			builder.append(", ");
		}
		if (media != null) {
			builder.append("media=");
			builder.append(media);
			builder.append(", ");
		}
		if (additionalAttributes != null) {
			builder.append("additionalAttributes=");
			builder.append(additionalAttributes);
		}
		builder.append("]");
		return builder.toString();
	}

}
