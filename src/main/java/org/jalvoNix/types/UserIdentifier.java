package org.jalvoNix.types;

/**
 * Result of identifying a user by its identifiers: the warehouse's userId.
 */
public class UserIdentifier {

	private int userId;

	public UserIdentifier() {
	}

	public UserIdentifier(int userId) {
		this.userId = userId;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

}
