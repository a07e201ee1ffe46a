/*
 * JAXB root element occurrences, holding a list mapped to repeated occurrence elements through the
 * getter annotation.
 */
package org.jalvoNix.types;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "occurrences")
public class OccurrenceContainer {

	/**
	 * Starts as an empty list; the getter returns this live list, not a copy.
	 */
	private List<Occurrence> occurrenceList = new ArrayList<Occurrence>();

	@XmlElement(name = "occurrence")
	public List<Occurrence> getOccurenceList() {
		return occurrenceList;
	}

	public void setTaxaTaxonLists(List<Occurrence> occurrenceList) {
		this.occurrenceList = occurrenceList;
	}

}
