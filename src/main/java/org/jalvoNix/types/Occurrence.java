/*
 * Binds a warehouse occurrence record to XML through JAXB fields. Each id is held as Integer so
 * that an unset one is left out of the XML, and the int getters turn null into 0.
 */
package org.jalvoNix.types;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A warehouse occurrence: a taxon (taxa_taxon_list_id) recorded in a sample.
 */
@XmlRootElement(name = "occurrence")
public class Occurrence extends IndiciaTypeImpl {

	@XmlElement(name = "sample_id")
	private Integer sampleId;

	@XmlElement(name = "taxa_taxon_list_id")
	private Integer taxaTaxonListId;

	@XmlElement(name = "website_id")
	private Integer websiteId;

	@XmlElement(name = "external_key")
	private String externalKey;

	@XmlElement(name = "determiner_id")
	private Integer determinerId;

	public int getSampleId() {
		return sampleId == null ? 0 : sampleId;
	}

	/**
	 * Any value set here, 0 included, puts sample_id into the XML, since only null is left out.
	 */
	public void setSampleId(int sampleId) {
		this.sampleId = sampleId;
	}

	public int getTaxaTaxonListId() {
		return taxaTaxonListId == null ? 0 : taxaTaxonListId;
	}

	public void setTaxaTaxonListId(int taxaTaxonListId) {
		this.taxaTaxonListId = taxaTaxonListId;
	}

	public int getWebsiteId() {
		return websiteId == null ? 0 : websiteId;
	}

	public void setWebsiteId(int websiteId) {
		this.websiteId = websiteId;
	}

	public String getExternalKey() {
		return externalKey;
	}

	public void setExternalKey(String externalKey) {
		this.externalKey = externalKey;
	}

	/**
	 * The determining person's id.
	 */
	public int getDeterminerId() {
		// Returns 0 when no determiner is known.
		return determinerId == null ? 0 : determinerId;
	}

	public void setDeterminerId(int determinerId) {
		this.determinerId = determinerId;
	}

	@Override
	public String getModelName() {
		// Model name for the warehouse, which ReportOccurrence inherits unchanged.
		return "occurrence";
	}

}
