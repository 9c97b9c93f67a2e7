/*
 * Checked, message-only exception. The tests expect it when VADIR matches several people.
 */
package gov.va.vba.vadir.common.exception;

public class MultiplePeopleFoundinVADIR extends Exception {

	public MultiplePeopleFoundinVADIR(String message) {
		super(message);
	}
}
