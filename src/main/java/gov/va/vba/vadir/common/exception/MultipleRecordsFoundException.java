/*
 * Checked, message-only exception. The tests expect it from getBIRLSData when BIRLS matches
 * several people.
 */
package gov.va.vba.vadir.common.exception;

public class MultipleRecordsFoundException extends Exception {

	public MultipleRecordsFoundException(String message) {
		super(message);
	}
}
