/*
 * Checked, message-only exception. The tests expect it from getVADIRData outside MSDS when no
 * VADIR person matches.
 */
package gov.va.vba.vadir.common.exception;

public class NoDataFound extends Exception {

	public NoDataFound(String message) {
		super(message);
	}
}
