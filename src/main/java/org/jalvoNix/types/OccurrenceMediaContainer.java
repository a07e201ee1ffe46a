/*
 * Receives a warehouse list of occurrence media: each occurrence_medium element becomes an
 * OccurrenceMedium in the list, and with no such elements the list stays empty instead of null.
 */
package org.jalvoNix.types;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A warehouse list: root occurrence_media, one occurrence_medium element per record.
 */
@XmlRootElement(name = "occurrence_media")
@XmlAccessorType(XmlAccessType.FIELD)
public class OccurrenceMediaContainer {

	@XmlElement(name = "occurrence_medium")
	private List<OccurrenceMedium> list = new ArrayList<>();

	public List<OccurrenceMedium> getList() {
		return list;
	}

}
