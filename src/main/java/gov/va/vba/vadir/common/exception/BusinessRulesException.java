/*
 * Checked exception that holds only a message; VADIRDAO.getVADIRData declares it.
 */
package gov.va.vba.vadir.common.exception;

public class BusinessRulesException extends Exception {

	public BusinessRulesException(String message) {
		super(message);
	}
}
