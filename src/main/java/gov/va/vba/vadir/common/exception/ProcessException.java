/*
 * Checked, message-only exception declared by PersonService.findPersonInBirls.
 */
package gov.va.vba.vadir.common.exception;

public class ProcessException extends Exception {

	public ProcessException(String message) {
		super(message);
	}
}
