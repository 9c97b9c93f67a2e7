/*
 * Checked, message-only exception. SQLExceptionHandler throws it for MSDS when the vendor code is
 * not an SQLErrorCode value.
 */
package gov.va.vba.vadir.common.exception;

public class ServiceNotAvaialbleVADIR extends Exception {

	public ServiceNotAvaialbleVADIR(String message) {
		super(message);
	}
}
