/*
 * Pairs a field with the string value it is compared against. Both references are final and set
 * only by the constructor, and equality and hashing use both of them.
 */
package org.jalvoNix;

/**
 * One field = value condition of a {@link Filter}.
 *
 * @param <E>
 *            The fields for which filtering is possible.
 */
public class FieldFilter<E extends IndicaDataService> {

	private final E field;
	private final String value;

	public FieldFilter(E field, String value) {
		this.field = field;
		this.value = value;
	}

	public E getField() {
		return field;
	}

	public String getValue() {
		return value;
	}

	@Override
	public String toString() {
		return "FieldFilter [field=" + field + ", value=" + value + "]";
	}

	/**
	 * Standard 31-multiplier fold with null counted as 0; with both field and value null, the
	 * result is 31 × 1 + 0 = 31, then 31 × 31 + 0 = 961.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((field == null) ? 0 : field.hashCode());
		result = prime * result + ((value == null) ? 0 : value.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Uses getClass rather than instanceof, so a subclass instance is never equal to a plain
		// FieldFilter even with the same field and value.
		if (obj == null || getClass() != obj.getClass())
			return false;
		FieldFilter<?> other = (FieldFilter<?>) obj;
		if (field == null ? other.field != null : !field.equals(other.field))
			return false;
		return value == null ? other.value == null : value.equals(other.value);
	}
}
