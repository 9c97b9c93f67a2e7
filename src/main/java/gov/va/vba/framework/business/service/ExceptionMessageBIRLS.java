/*
 * Maps each BIRLS failure to its message text in exceptionMessage. The DataService test expects
 * BIRLSGeneralException's text when a search has an SSN but no date of birth.
 */
package gov.va.vba.framework.business.service;

/**
 * Messages of the exceptions raised for BIRLS.
 */
public enum ExceptionMessageBIRLS {

	MultipleRecordsFoundException("Multiple people found in BIRLS"),
	PersonServiceException("BIRLS person service error"),
	ProcessException("BIRLS service not available"),
	BIRLSGeneralException("General BIRLS error");

	public final String exceptionMessage;

	private ExceptionMessageBIRLS(String exceptionMessage) {
		this.exceptionMessage = exceptionMessage;
	}
}
