package org.jalvoNix.http;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * A warehouse nonce and its auth_token: the lowercase hex SHA-1 of
 * <code>nonce + ":" + websitePassword</code>.
 */
public class AuthToken {

	private final String nonce;
	private final String authToken;

	public AuthToken(String nonce, String websitePassword) {
		this.nonce = nonce;
		this.authToken = DigestUtils.sha1Hex(nonce + ":" + websitePassword);
	}

	public String getNonce() {
		return nonce;
	}

	public String getAuthToken() {
		return authToken;
	}

}
