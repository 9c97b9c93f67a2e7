/*
 * Checked, message-only exception declared by PersonService.findPersonInBirls.
 */
package gov.va.vba.vadir.common.exception;

public class PersonServiceException extends Exception {

	public PersonServiceException(String message) {
		super(message);
	}
}
