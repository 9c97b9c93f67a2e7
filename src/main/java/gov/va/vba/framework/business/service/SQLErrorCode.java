/*
 * Keeps each code as a decimal string in value. VADIRDAO parses it with Integer.parseInt to get
 * the vendor code of the SQLException it throws.
 */
package gov.va.vba.framework.business.service;

/**
 * Vendor error codes of the VADIR database: Oracle's no data found and exact fetch returns more
 * than one row, and the application error for a person without a service period.
 */
public enum SQLErrorCode {

	NoData("1403"),
	MultipleData("1422"),
	NoServicePeriod("20001");

	public final String value;

	private SQLErrorCode(String value) {
		this.value = value;
	}
}
