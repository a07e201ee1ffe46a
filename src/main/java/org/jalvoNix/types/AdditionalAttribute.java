package org.jalvoNix.types;

import java.util.Objects;

/**
 * A custom attribute value as a report row carries it: attribute id, the value, its term (for
 * lookups) and the value's own id. Equal when all four are equal.
 */
public class AdditionalAttribute implements IndiciaAdditionalValue {

	/**
	 * The kind of record the attribute belongs to.
	 */
	public enum Target {
		OCCURRENCE, SAMPLE, SURVEY
	}

	private int id;

	private String term;

	private String value;

	private int valueId;

	public AdditionalAttribute() {
	}

	public AdditionalAttribute(int id, String term, String value, int valueId) {
		this.id = id;
		this.term = term;
		this.value = value;
		this.valueId = valueId;
	}

	/**
	 * The attribute id, as getAttributeId.
	 */
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	@Override
	public int getAttributeId() {
		return id;
	}

	public String getTerm() {
		return term;
	}

	public void setTerm(String term) {
		this.term = term;
	}

	@Override
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public int getValueId() {
		return valueId;
	}

	public void setValueId(int valueId) {
		this.valueId = valueId;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AdditionalAttribute)) {
			return false;
		}
		AdditionalAttribute other = (AdditionalAttribute) obj;
		return id == other.id && valueId == other.valueId && Objects.equals(term, other.term)
				&& Objects.equals(value, other.value);
	}

	@Override
	public int hashCode() {
		return Objects.hash(id, term, value, valueId);
	}

	@Override
	public String toString() {
		return "AdditionalAttribute [id=" + id + ", term=" + term + ", value=" + value + ", valueId=" + valueId + "]";
	}

}
