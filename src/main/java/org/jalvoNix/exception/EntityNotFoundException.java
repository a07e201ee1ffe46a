/*
 * Passes a message and response text to IndiciaHttpException with status 404.
 */
package org.jalvoNix.exception;

public class EntityNotFoundException extends IndiciaHttpException {

	public EntityNotFoundException(String message, String response) {
		super(message, 404, response);
		
	}
}
