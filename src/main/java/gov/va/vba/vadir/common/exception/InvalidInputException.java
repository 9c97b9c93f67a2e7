/*
 * Checked, message-only exception. VADIRDAO throws it when a search has no usable criterion.
 */
package gov.va.vba.vadir.common.exception;

public class InvalidInputException extends Exception {

	public InvalidInputException(String message) {
		super(message);
	}
}
