/*
 * Holds the service periods VADIRDAO found, in begin-date order. As VADIRDAO builds it, the list
 * is never empty and returnStatus is left unset.
 */
package gov.va.vba.vadir.data;

import java.io.Serializable;
import java.util.List;

public class VADIRData implements Serializable {

	public String getReturnStatus() {
		return returnStatus;
	}

	public void setReturnStatus(String returnStatus) {
		this.returnStatus = returnStatus;
	}

	public List<ServicePeriod> getServicePeriods() {
		return servicePeriods;
	}

	public void setServicePeriods(List<ServicePeriod> servicePeriods) {
		this.servicePeriods = servicePeriods;
	}

	private String returnStatus;
	private List<ServicePeriod> servicePeriods;
}
