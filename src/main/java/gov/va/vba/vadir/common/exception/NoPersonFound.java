/*
 * Checked, message-only exception. The tests expect it from getVADIRData under MSDS when BIRLS
 * found nobody.
 */
package gov.va.vba.vadir.common.exception;

public class NoPersonFound extends Exception {

	public NoPersonFound(String message) {
		super(message);
	}
}
