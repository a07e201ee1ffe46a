/*
 * Abstract JAXB base class that holds the common Indicia fields and binds them by field access to
 * elements such as id, created_on and updated_by. Both user fields start as fresh UserAsSubelement
 * objects, so the id and name getters and the int setters can delegate to them directly.
 * getModelName is not defined here, so each concrete subclass supplies it.
 */
package org.jalvoNix.types;

import java.time.LocalDateTime;

import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public abstract class IndiciaTypeImpl implements IndiciaType {

	@NotNull
	@XmlElement(name = "id")
	protected int id;

	@XmlElement(name = "created_on")
	protected LocalDateTime createdOn;

	@XmlElement(name = "updated_on")
	protected LocalDateTime updatedOn;

	/**
	 * Starts non-null; passing null to setCreatedBy(UserAsSubelement) would make getCreatedById
	 * and getCreatedByName throw NullPointerException.
	 */
	@XmlElement(name = "created_by")
	protected UserAsSubelement createdBy = new UserAsSubelement();

	@XmlElement(name = "updated_by")
	protected UserAsSubelement updatedBy = new UserAsSubelement();

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public LocalDateTime getCreatedOn() {
		return createdOn;
	}

	public void setCreatedOn(LocalDateTime createdOn) {
		this.createdOn = createdOn;
	}

	public LocalDateTime getUpdatedOn() {
		return updatedOn;
	}

	public void setUpdatedOn(LocalDateTime updatedOn) {
		this.updatedOn = updatedOn;
	}

	public long getUpdatedById() {
		return updatedBy.getId();
	}

	public String getUpdatedByName() {
		return updatedBy.getName();
	}

	public long getCreatedById() {
		return createdBy.getId();
	}

	public String getCreatedByName() {
		return createdBy.getName();
	}

	/**
	 * Changes the id on the current element in place and does not swap the element; if one
	 * UserAsSubelement was given to both object setters, this also changes the updating user.
	 */
	public void setCreatedBy(final int userId) {
		createdBy.setId(userId);
	}

	public void setUpdatedBy(int userId) {
		updatedBy.setId(userId);
	}

	public User getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(UserAsSubelement createdBy) {
		this.createdBy = createdBy;
	}
	
	public User getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(UserAsSubelement updatedBy) {
		this.updatedBy = updatedBy;
	}

}
