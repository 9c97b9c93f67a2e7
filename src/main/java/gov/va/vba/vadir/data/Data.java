/*
 * Serializable result shared by the two DataService calls. getBIRLSData fills it, and getVADIRData
 * takes it back as an argument, so one object ends up carrying both systems' results. The tests
 * expect the ICN from SearchCriteria and the query id to be copied here.
 */
package gov.va.vba.vadir.data;

import java.io.Serializable;

/**
 * What DataService returns to its caller: the BIRLS and VADIR results and, for MSDS, a return status.
 */
public class Data implements Serializable {

	public String getReturnStatus() {
		return returnStatus;
	}

	public void setReturnStatus(String returnStatus) {
		this.returnStatus = returnStatus;
	}

	public String getIcn() {
		return icn;
	}

	public void setIcn(String icn) {
		this.icn = icn;
	}

	public String getQueryId() {
		return queryId;
	}

	public void setQueryId(String queryId) {
		this.queryId = queryId;
	}

	public VADIRData getVadirData() {
		return vadirData;
	}

	public void setVadirData(VADIRData vadirData) {
		this.vadirData = vadirData;
	}

	public BIRLSData getBirlsData() {
		return birlsData;
	}

	public void setBirlsData(BIRLSData birlsData) {
		this.birlsData = birlsData;
	}

	/**
	 * Null after a successful BIRLS lookup; otherwise holds a ServiceReturnStatus value string.
	 */
	private String returnStatus;
	private String icn;
	private String queryId;
	private VADIRData vadirData;
	private BIRLSData birlsData;
}
