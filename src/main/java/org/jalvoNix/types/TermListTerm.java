/*
 * Binds one term of a termlist read from warehouse XML: the term text and its id, the termlist as
 * text and as an id, a meaning id and a sort order. There are no setters. Each Integer getter
 * turns a missing element into 0.
 */
package org.jalvoNix.types;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A term in a termlist (warehouse entity termlists_term).
 */
@XmlRootElement(name = "termlists_term")
public class TermListTerm extends IndiciaTypeImpl {

	@XmlElement(name = "term")
	private String term;

	@XmlElement(name = "term_id")
	private Integer termId;

	/**
	 * The termlist given as text, next to its numeric id in termlist_id.
	 */
	@XmlElement(name = "termlist")
	private String termlist;

	@XmlElement(name = "termlist_id")
	private Integer termlistId;

	@XmlElement(name = "meaning_id")
	private Integer meaningId;

	@XmlElement(name = "sort_order")
	private Integer sortOrder;

	public String getTerm() {
		return term;
	}

	public int getTermId() {
		return termId == null ? 0 : termId;
	}

	public String getTermlist() {
		return termlist;
	}

	public int getTermlistId() {
		return termlistId == null ? 0 : termlistId;
	}

	public int getMeaningId() {
		return meaningId == null ? 0 : meaningId;
	}

	public int getSortOrder() {
		// A missing sort_order gives 0, the same as an explicit 0.
		return sortOrder == null ? 0 : sortOrder;
	}

	@Override
	public String getModelName() {
		return "termlists_term";
	}

}
