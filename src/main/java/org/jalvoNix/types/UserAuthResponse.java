package org.jalvoNix.types;

/**
 * Result of a user name/e-mail and password check: the warehouse user id, 0 when not
 * authenticated.
 */
public class UserAuthResponse {

	private int userId;

	public UserAuthResponse() {
	}

	public UserAuthResponse(int userId) {
		this.userId = userId;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

}
