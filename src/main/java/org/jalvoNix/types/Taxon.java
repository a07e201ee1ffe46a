package org.jalvoNix.types;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlValue;

/**
 * A taxon name with its taxon id; in warehouse XML the <code>&lt;taxon id="…"&gt;name&lt;/taxon&gt;</code>
 * element of a taxa_taxon_list. Equal when id and name are equal.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Taxon {

	@XmlAttribute(name = "id")
	private int id;

	@XmlValue
	private String taxonName;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTaxonName() {
		return taxonName;
	}

	public void setTaxonName(String taxonName) {
		this.taxonName = taxonName;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof Taxon && id == ((Taxon) obj).id && Objects.equals(taxonName, ((Taxon) obj).taxonName);
	}

	@Override
	public int hashCode() {
		return Objects.hash(id, taxonName);
	}

	@Override
	public String toString() {
		return taxonName + " (" + id + ")";
	}

}
