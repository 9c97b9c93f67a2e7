/*
 * Serializable bean carrying what a search is made by, filled through setters and read by the
 * services. VADIRDAO turns each of SSN, first name, last name and date of birth into an equality
 * condition, but only when it is neither null nor empty. Client IP address, query id and ICN never
 * become conditions there.
 */
package gov.va.vba.orchestration.service.facade;

import java.io.Serializable;
import java.util.Date;

/**
 * What a caller searches by.
 */
public class SearchCriteria implements Serializable {

	public String getSsn() {
		return ssn;
	}

	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public Date getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(Date dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public String getClientIPAddress() {
		return clientIPAddress;
	}

	public void setClientIPAddress(String clientIPAddress) {
		this.clientIPAddress = clientIPAddress;
	}

	public String getQueryId() {
		return queryId;
	}

	public void setQueryId(String queryId) {
		this.queryId = queryId;
	}

	public String getIcn() {
		return icn;
	}

	public void setIcn(String icn) {
		this.icn = icn;
	}

	private String ssn;
	private String firstName;
	private String lastName;
	/**
	 * This is a java.util.Date. VADIRDAO converts it to java.sql.Date through getTime() before
	 * binding it.
	 */
	private Date dateOfBirth;
	private String clientIPAddress;
	private String queryId;
	private String icn;
}
