/*
 * Holds the message text for each VADIR outcome. The constant names match exception classes or
 * java.sql.SQLException, but only the string in exceptionMessage is stored.
 */
package gov.va.vba.framework.business.service;

/**
 * Messages of the exceptions raised for VADIR.
 */
public enum ExceptionMessageVADIR {

	NoPersonFound("No person found in BIRLS or VADIR"),
	NoDataFound("No data found in VADIR"),
	PersonNotFoundException("Person not found in VADIR"),
	MultipleRecordsFoundException("Multiple people found in VADIR"),
	SQLException("VADIR service not available"),
	UnhandledReturnCodeException("Unhandled VADIR error");

	public final String exceptionMessage;

	private ExceptionMessageVADIR(String exceptionMessage) {
		this.exceptionMessage = exceptionMessage;
	}
}
