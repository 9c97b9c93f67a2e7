/*
 * Each value equals its constant name. The tests compare it with Data.getReturnStatus(), which
 * getBIRLSData leaves null on success and getVADIRData sets to SUCCESS.
 */
package gov.va.vba.framework.business.service;

/**
 * Return statuses set on Data for MSDS in place of exceptions.
 */
public enum ServiceReturnStatus {

	SUCCESS("SUCCESS"),
	NoPersonFoundInBIRLS("NoPersonFoundInBIRLS"),
	NoDataFoundInBIRLS("NoDataFoundInBIRLS"),
	NoPersonFoundInVADIR("NoPersonFoundInVADIR"),
	NoDataFoundInVADIR("NoDataFoundInVADIR");

	public final String value;

	private ServiceReturnStatus(String value) {
		this.value = value;
	}
}
