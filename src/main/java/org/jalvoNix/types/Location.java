/*
 * Binds a warehouse location record to and from XML through JAXB field annotations, with the rest
 * of its plumbing inherited from IndiciaTypeImpl; getModelName supplies the fixed model name.
 */
package org.jalvoNix.types;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A warehouse location: name, code and a centroid given as spatial reference.
 */
@XmlRootElement(name = "location")
public class Location extends IndiciaTypeImpl {

	@XmlElement(name = "name")
	private String name;

	@XmlElement(name = "code")
	private String code;

	@XmlElement(name = "centroid_sref")
	private String centroidSref;

	@XmlElement(name = "centroid_sref_system")
	private String centroidSrefSystem;

	/**
	 * Kept as Integer so that an unset parent stays null and is left out of the XML rather than
	 * written as 0.
	 */
	@XmlElement(name = "parent_id")
	private Integer parentId;

	@XmlElement(name = "external_key")
	private String externalKey;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCentroidSref() {
		return centroidSref;
	}

	public void setCentroidSref(String centroidSref) {
		this.centroidSref = centroidSref;
	}

	public String getCentroidSrefSystem() {
		return centroidSrefSystem;
	}

	public void setCentroidSrefSystem(String centroidSrefSystem) {
		this.centroidSrefSystem = centroidSrefSystem;
	}

	public int getParentId() {
		// Returns 0 when no parent_id was read or set.
		return parentId == null ? 0 : parentId;
	}

	public void setParentId(int parentId) {
		this.parentId = parentId;
	}

	public String getExternalKey() {
		return externalKey;
	}

	public void setExternalKey(String externalKey) {
		this.externalKey = externalKey;
	}

	@Override
	public String getModelName() {
		// Fixed model name, the same as the root element name.
		return "location";
	}

}
