/*
 * Checked exception that holds only the message passed to its constructor.
 */
package gov.va.vba.vadir.common.exception;

public class ServiceNotAvaialbleBIRLS extends Exception {

	public ServiceNotAvaialbleBIRLS(String message) {
		super(message);
	}
}
