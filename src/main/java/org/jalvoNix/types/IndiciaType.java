/*
 * Shared contract for Indicia records: an id, creation and update timestamps, and the creating and
 * updating users. Each user can be read as a whole User or as a separate id and name.
 */
package org.jalvoNix.types;

import java.time.LocalDateTime;

/**
 * Base definitions for Indicia objects.
 * These objects share common properties (id, updatedOn, updatedBy, ...)
 *
 */
public interface IndiciaType {

	int getId();

	void setId(int id);

	LocalDateTime getCreatedOn();

	void setCreatedOn(LocalDateTime createdOn);

	LocalDateTime getUpdatedOn();

	void setUpdatedOn(LocalDateTime updatedOn);

	long getUpdatedById();

	String getUpdatedByName();

	long getCreatedById();

	String getCreatedByName();

	/**
	 * There are two setters for each user; this int overload takes only a user id, the
	 * UserAsSubelement overload takes a whole user element.
	 */
	void setCreatedBy(int userId);
	
	void setUpdatedBy(int userId);
	
	User getCreatedBy();

	void setCreatedBy(UserAsSubelement createdBy);

	User getUpdatedBy();

	void setUpdatedBy(UserAsSubelement updatedBy);

	String getModelName();
}
