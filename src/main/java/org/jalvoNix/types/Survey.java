package org.jalvoNix.types;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A warehouse survey. A save sends website_id; a read may give the website as
 * <code>&lt;website id="…"&gt;title&lt;/website&gt;</code> instead.
 */
@XmlRootElement(name = "survey")
public class Survey extends IndiciaTypeImpl {

	@XmlElement(name = "title")
	private String title;

	@XmlElement(name = "description")
	private String description;

	@XmlElement(name = "website_id")
	private Integer websiteId;

	@XmlElement(name = "parent_id")
	private Integer parentId;

	@XmlElement(name = "owner_id")
	private Integer ownerId;

	@XmlElement(name = "website")
	private WebsiteAsSubelement website;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * website_id, or else the id of the website element; 0 when neither is there.
	 */
	public int getWebsiteId() {
		if (websiteId != null) {
			return websiteId;
		}
		return website == null ? 0 : website.getId();
	}

	public void setWebsiteId(int websiteId) {
		this.websiteId = websiteId;
	}

	public int getParentId() {
		return parentId == null ? 0 : parentId;
	}

	public void setParentId(int parentId) {
		this.parentId = parentId;
	}

	/**
	 * The owning person's id.
	 */
	public int getOwnerId() {
		return ownerId == null ? 0 : ownerId;
	}

	public void setOwnerId(int ownerId) {
		this.ownerId = ownerId;
	}

	public WebsiteAsSubelement getWebsite() {
		return website;
	}

	@Override
	public String getModelName() {
		return "survey";
	}

}
