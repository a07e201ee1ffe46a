/*
 * Passes a message and response text to IndiciaHttpException with status 403.
 */
package org.jalvoNix.exception;

public class IndiciaAuthenticationException extends IndiciaHttpException {

	public IndiciaAuthenticationException(String message, String response) {
		super(message, 403, response);
		
	}
}
