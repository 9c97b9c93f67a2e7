/*
 * Serializable bean for one person's SSN, names and birth date, returned by
 * PersonService.findPersonInBirls and kept in BIRLSData. The DataService test reads the last name
 * from it to confirm that a person was found.
 */
package gov.va.vba.vadir.common.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * A person as BIRLS returns it.
 */
public class CommonPersonData implements Serializable {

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

	private String ssn;
	private String firstName;
	private String lastName;
	/**
	 * The field is declared as java.util.Date, so it can also hold the java.sql.Date values that
	 * callers set.
	 */
	private Date dateOfBirth;
}
