/*
 * Turns a flat record of string keys and values into AdditionalAttribute sets grouped by Target.
 * extractAdditionalAttributes calls extractByType once per target; extractByType picks that
 * target's three key prefixes, groupAttributes collects the matching keys into one AttributeTripel
 * per trailing numeric id, and each triple is then expanded into one AdditionalAttribute per
 * comma-separated value id. toInt is a separate lenient parser, and the private constructor keeps
 * the class static-only.
 */
package org.jalvoNix.reports;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.log4j.Logger;
import org.jalvoNix.types.AdditionalAttribute;
import org.jalvoNix.types.AdditionalAttribute.Target;

public class ReportHelper {

	private static final Logger LOGGER = Logger.getLogger(ReportHelper.class);

	private ReportHelper() {
	}

	/**
	 * Returns 0 instead of throwing when the string is not an int and logs a warning; parseInt
	 * also throws NumberFormatException for null, so null yields 0 too, and a genuine "0" cannot
	 * be told apart from bad input.
	 */
	public static int toInt(final String string) {
		int result = 0;
		try {
			result = Integer.parseInt(string);
		} catch (NumberFormatException e) {
			LOGGER.warn("Can't parse " + string + ", return 0", e);
		}
		return result;
	}

	/**
	 * Takes the text after the last underscore as the id, so "attr_sample_term_7" gives 7; a
	 * non-numeric tail throws NumberFormatException to the caller.
	 */
	protected static int extractId(final String elementName) {
		final String[] parts = elementName.split("_");
		return Integer.valueOf(parts[parts.length - 1]);
	}

	/**
	 * The result always holds all three keys OCCURRENCE, SAMPLE and SURVEY, each mapped to a set
	 * that is empty when the record has no keys for that target.
	 */
	public static Map<Target, Set<AdditionalAttribute>> extractAdditionalAttributes(
			final Map<String, String> record) {
		final Map<Target, Set<AdditionalAttribute>> additionalAttributes = new HashMap<AdditionalAttribute.Target, Set<AdditionalAttribute>>();

		final Set<AdditionalAttribute> occAttrs = extractByType(record,
				Target.OCCURRENCE);
		final Set<AdditionalAttribute> smpAttrs = extractByType(record,
				Target.SAMPLE);
		final Set<AdditionalAttribute> suAttrs = extractByType(record,
				Target.SURVEY);

		additionalAttributes.put(Target.OCCURRENCE, occAttrs);
		additionalAttributes.put(Target.SAMPLE, smpAttrs);
		additionalAttributes.put(Target.SURVEY, suAttrs);

		return additionalAttributes;

	}

	protected static Set<AdditionalAttribute> extractByType(
			final Map<String, String> record, final Target target) {
		String attributeName = null;
		String attributeNameId = null;
		String attributeTerm = null;
		final Set<AdditionalAttribute> additionalAttributes = new HashSet<AdditionalAttribute>();

		switch (target) {
		case OCCURRENCE:
			attributeNameId = "attr_id_occurrence";
			attributeName = "attr_occurrence";
			attributeTerm = "attr_occurrence_term";
			break;
		case SAMPLE:
			attributeNameId = "attr_id_sample";
			attributeName = "attr_sample";
			attributeTerm = "attr_sample_term";
			break;
		case SURVEY:
			attributeNameId = "attr_id_survey";
			attributeName = "attr_survey";
			attributeTerm = "attr_survey_term";
			break;
		default:
			break;
		}
		final Map<Integer, AttributeTripel> assembledAttributeMap = groupAttributes(
				record, attributeName, attributeNameId, attributeTerm);
		AttributeTripel assembledAttributeTriple;

		for (Entry<Integer, AttributeTripel> entry : assembledAttributeMap
				.entrySet()) {
			assembledAttributeTriple = entry.getValue();

			// A comma in the id string marks a multi-valued attribute: for attrId "3, 4", attrTerm
			// "red,blue" and attrValue "r" this yields two attributes with value ids 3 and 4 and
			// terms red and blue, but no value, because one value cannot be paired with two ids.
			if (assembledAttributeTriple.attrId.contains(",")) {
				final String[] terms = assembledAttributeTriple.attrTerm
						.split(",");
				AdditionalAttribute additionalAttribute;
				final String[] values = assembledAttributeTriple.attrValue
						.split(",");
				final String[] valueIds = assembledAttributeTriple.attrId
						.split(",");
				for (int i = 0; i < valueIds.length; i++) {
					additionalAttribute = new AdditionalAttribute();
					additionalAttribute.setId(entry.getKey());
					additionalAttribute.setValueId(Integer.valueOf(valueIds[i].trim()));
					// Terms and values are paired with ids by position only when their counts
					// equal the id count; otherwise they are left unset rather than misaligned.
					if (terms.length == valueIds.length) {
						additionalAttribute.setTerm(terms[i].trim());
					}
					if (values.length == valueIds.length) {
						additionalAttribute.setValue(values[i].trim());
					}

					additionalAttributes.add(additionalAttribute);
				}
			} else {
				// Single-valued case: the whole id string is parsed as one integer.
				final AdditionalAttribute additionalAttribute = new AdditionalAttribute(
						entry.getKey(), assembledAttributeTriple.attrTerm,
						assembledAttributeTriple.attrValue,
						Integer.valueOf(assembledAttributeTriple.attrId));
				additionalAttributes.add(additionalAttribute);
			}

		}

		return additionalAttributes;

	}

	/**
	 * Builds one AttributeTripel per trailing id from the keys that start with any of the three
	 * prefixes, filling its value, term or id field from the matching key.
	 */
	protected static Map<Integer, AttributeTripel> groupAttributes(
			final Map<String, String> record, final String attributeName,
			final String attributeNameId, final String attributeTerm) {
		final Map<Integer, AttributeTripel> attributeMap = new HashMap<>();
		int id;
		AttributeTripel tripel;
		for (Entry<String, String> element : record.entrySet()) {
			final String key = element.getKey();
			// startsWith alone cannot tell the fields apart, because "attr_sample_term_7" also
			// starts with "attr_sample"; the exact comparisons below decide which field a key
			// fills, and a prefixed key that matches none of them still creates an empty triple
			// for its id.
			if (key.startsWith(attributeName) || key.startsWith(attributeTerm)
					|| key.startsWith(attributeNameId)) {
				id = extractId(key);
				tripel = attributeMap.get(id);
				if (tripel == null) {
					tripel = new AttributeTripel();
					attributeMap.put(id, tripel);
				}
				if (key.equals(attributeName + "_" + id)) {
					tripel.attrValue = element.getValue();
				} else if (key.equals(attributeTerm + "_" + id)) {
					tripel.attrTerm = element.getValue();
				} else if (key.equals(attributeNameId + "_" + id)) {
					tripel.attrId = element.getValue();
				}
			}

		}
		return attributeMap;
	}

	/**
	 * Holds the raw value, term and id strings for one attribute id; the fields start as empty
	 * strings, so any part missing from the record is "" rather than null.
	 */
	static class AttributeTripel {
		public String attrId = "";
		public String attrTerm = "";
		public String attrValue = "";

		@Override
		public String toString() {
			final StringBuilder builder = new StringBuilder();
			builder.append("AttributeTripel@");
			builder.append(System.identityHashCode(this));
			builder.append(" [");
			if (attrId != null) {
				builder.append("attrId=");
				builder.append(attrId);
				builder.append(", ");
			}
			if (attrTerm != null) {
				builder.append("attrTerm=");
				builder.append(attrTerm);
				builder.append(", ");
			}
			if (attrValue != null) {
				builder.append("attrValue=");
				builder.append(attrValue);
			}
			builder.append("]");
			return builder.toString();
		}

	}

}
