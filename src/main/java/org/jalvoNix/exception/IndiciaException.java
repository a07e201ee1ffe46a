package org.jalvoNix.exception;

/**
 * Unchecked failure talking to or reading data from an Indicia warehouse.
 */
public class IndiciaException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public IndiciaException(String message, Throwable cause) {
		super(message, cause);
	}
}
