/*
 * Holds the BIRLS part of a Data result: the person found, if any, and a status string. The tests
 * read the person through Data.getBirlsData().getPersonData() after a successful lookup.
 */
package gov.va.vba.vadir.data;

import gov.va.vba.vadir.common.domain.CommonPersonData;
import java.io.Serializable;

public class BIRLSData implements Serializable {

	public String getReturnStatus() {
		return returnStatus;
	}

	public void setReturnStatus(String returnStatus) {
		this.returnStatus = returnStatus;
	}

	public CommonPersonData getPersonData() {
		return personData;
	}

	public void setPersonData(CommonPersonData personData) {
		this.personData = personData;
	}

	private String returnStatus;
	private CommonPersonData personData;
}
