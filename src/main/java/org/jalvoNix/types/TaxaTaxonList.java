/*
 * Binds a taxon-list entry between warehouse XML and Java: the nested taxon element, the meaning
 * and list ids, and the name data. The boxed ids and the text flag keep exactly what the XML
 * carried, while the getters map a null id to 0 and the flag to a boolean. equals and hashCode let
 * entries be compared, and put into hash-based collections, without relying on the id.
 */
package org.jalvoNix.types;

import java.util.Objects;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A taxon in a taxon list (warehouse entity taxa_taxon_list). Entries built from reports may all
 * have id 0, so equality compares every data field (id, taxon, meaning, names, group, list), not
 * the id alone.
 */
@XmlRootElement(name = "taxa_taxon_list")
public class TaxaTaxonList extends IndiciaTypeImpl {

	/**
	 * Compared through Taxon.equals, that is by taxon id and name together.
	 */
	@XmlElement(name = "taxon")
	private Taxon taxon;

	@XmlElement(name = "taxon_meaning_id")
	private Integer taxonMeaningId;

	/**
	 * Has no setter, so it is only filled from parsed XML.
	 */
	@XmlElement(name = "taxon_list_id")
	private Integer taxonListId;

	@XmlElement(name = "authority")
	private String authority;

	/**
	 * The warehouse boolean text, "t" or "f".
	 */
	@XmlElement(name = "preferred")
	private String preferred;

	@XmlElement(name = "preferred_name")
	private String preferredName;

	@XmlElement(name = "external_key")
	private String externalKey;

	@XmlElement(name = "taxon_group")
	private String taxonGroup;

	public Taxon getTaxon() {
		return taxon;
	}

	public void setTaxon(Taxon taxon) {
		this.taxon = taxon;
	}

	public int getTaxonMeaningId() {
		return taxonMeaningId == null ? 0 : taxonMeaningId;
	}

	public void setTaxonMeaningId(int taxonMeaningId) {
		this.taxonMeaningId = taxonMeaningId;
	}

	public int getTaxonListId() {
		return taxonListId == null ? 0 : taxonListId;
	}

	public String getAuthority() {
		return authority;
	}

	public void setAuthority(String authority) {
		this.authority = authority;
	}

	/**
	 * Accepts both "t" and "true". Null, "f" or any other text reads as false.
	 */
	public boolean isPreferred() {
		return "t".equals(preferred) || "true".equals(preferred);
	}

	public void setPreferred(boolean preferred) {
		// Always writes the short form, so after setPreferred(true) the field holds "t" even if
		// the XML had said "true".
		this.preferred = preferred ? "t" : "f";
	}

	public String getPreferredName() {
		return preferredName;
	}

	public void setPreferredName(String preferredName) {
		this.preferredName = preferredName;
	}

	public String getExternalKey() {
		return externalKey;
	}

	public void setExternalKey(String externalKey) {
		this.externalKey = externalKey;
	}

	public String getTaxonGroup() {
		return taxonGroup;
	}

	public void setTaxonGroup(String taxonGroup) {
		this.taxonGroup = taxonGroup;
	}

	@Override
	public String getModelName() {
		return "taxa_taxon_list";
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TaxaTaxonList)) {
			return false;
		}
		TaxaTaxonList other = (TaxaTaxonList) obj;
		// Nullable fields go through Objects.equals, so two entries that both lack, say, an
		// external key still match on that field.
		return id == other.id && Objects.equals(taxon, other.taxon)
				&& Objects.equals(taxonMeaningId, other.taxonMeaningId)
				&& Objects.equals(taxonListId, other.taxonListId) && Objects.equals(authority, other.authority)
				&& Objects.equals(preferred, other.preferred) && Objects.equals(preferredName, other.preferredName)
				&& Objects.equals(externalKey, other.externalKey) && Objects.equals(taxonGroup, other.taxonGroup);
	}

	@Override
	public int hashCode() {
		// Hashes a subset of the fields that equals compares, so equal entries always hash alike.
		// Entries that differ only in authority, list or group share a hash but stay unequal.
		return Objects.hash(id, taxon, taxonMeaningId, preferredName, externalKey);
	}

	@Override
	public String toString() {
		// Leaves out the list, authority, key and group, so two unequal entries can print the
		// same.
		return "TaxaTaxonList [id=" + id + ", taxon=" + taxon + ", meaning=" + taxonMeaningId + ", preferredName="
				+ preferredName + "]";
	}

}
