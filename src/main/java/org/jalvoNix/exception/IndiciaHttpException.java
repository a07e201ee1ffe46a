package org.jalvoNix.exception;

/**
 * The warehouse answered with an HTTP error status; carries the status and the
 * response body.
 */
public class IndiciaHttpException extends IndiciaException {

	private static final long serialVersionUID = 1L;

	private final int status;
	private final String response;

	public IndiciaHttpException(String message, int status, String response) {
		super(message, null);
		this.status = status;
		this.response = response;
	}

	public int getStatus() {
		return status;
	}

	public String getResponse() {
		return response;
	}

}
