/*
 * Binds a list of termlist terms, filled by JAXB through the field. The list starts empty, so a
 * root with no children gives an empty list.
 */
package org.jalvoNix.types;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A warehouse list: root termlists_terms, one termlists_term element per record.
 */
@XmlRootElement(name = "termlists_terms")
@XmlAccessorType(XmlAccessType.FIELD)
public class TermListTermContainer {

	/**
	 * Each termlists_term child becomes one entry, in document order.
	 */
	@XmlElement(name = "termlists_term")
	private List<TermListTerm> list = new ArrayList<>();

	/**
	 * Returns the live list, not a copy.
	 */
	public List<TermListTerm> getList() {
		return list;
	}

}
