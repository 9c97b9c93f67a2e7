/*
 * Checked, message-only exception declared by PersonService.findPersonInBirls.
 */
package gov.va.vba.vadir.common.exception;

public class PersonNotFoundException extends Exception {

	public PersonNotFoundException(String message) {
		super(message);
	}
}
