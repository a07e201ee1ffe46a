/*
 * Binds the warehouse's list XML through fields rather than getters, so a read yields its records
 * as TaxaTaxonList beans.
 */
package org.jalvoNix.types;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A warehouse list: root taxa_taxon_lists, one taxa_taxon_list element per record.
 */
@XmlRootElement(name = "taxa_taxon_lists")
@XmlAccessorType(XmlAccessType.FIELD)
public class TaxaTaxonListContainer {

	/**
	 * Starts empty, so a new container holds a list rather than null.
	 */
	@XmlElement(name = "taxa_taxon_list")
	private List<TaxaTaxonList> list = new ArrayList<>();

	/**
	 * Returns the held list itself, so edits through it change the container.
	 */
	public List<TaxaTaxonList> getList() {
		return list;
	}

}
