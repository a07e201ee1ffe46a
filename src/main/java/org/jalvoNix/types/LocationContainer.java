/*
 * Receives a warehouse list of locations: JAXB turns each location element into a Location in
 * document order, and with none the list stays empty, not null.
 */
package org.jalvoNix.types;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A warehouse list: root locations, one location element per record.
 */
@XmlRootElement(name = "locations")
@XmlAccessorType(XmlAccessType.FIELD)
public class LocationContainer {

	@XmlElement(name = "location")
	private List<Location> list = new ArrayList<>();

	public List<Location> getList() {
		return list;
	}

}
