/*
 * Holds the VADIR and BIRLS results of the latest lookup and copies them onto the caller's Data. A
 * subclass must assign vadirData or birlsData before calling the matching add method, which reads
 * the field rather than a parameter. For the MSDS business service the return status is moved from
 * the result onto Data.
 */
package gov.va.vba.vadir.data.service.impl;

import gov.va.vba.framework.business.service.BusinessServicesList;
import gov.va.vba.framework.business.service.ServiceReturnStatus;
import gov.va.vba.orchestration.service.facade.SearchCriteria;
import gov.va.vba.vadir.data.BIRLSData;
import gov.va.vba.vadir.data.Data;
import gov.va.vba.vadir.data.VADIRData;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class CommonDataServiceAttributes {

	private final static Logger logger = Logger.getLogger(CommonDataServiceAttributes.class);

	public CommonDataServiceAttributes() {
		super();
	}
	
	/**
	 * Adds common attributes to VADIR data
	 * @param businessService
	 * @param data
	 * @param searchCriteria
	 * @param QueryID
	 */
	public void addVADIRCommonAttributes(final String businessService, final Data data, final SearchCriteria searchCriteria, final String QueryID) {
		
		try {
			
			logger.debug("**** In CommonDataServiceAttributes() addCommonAttributes method ");
			if (StringUtils.equals(businessService, BusinessServicesList.MSDS.value)) {
				//Extract return status from VADIR DATA and set to DATA
				if (null != this.vadirData && StringUtils.isNotEmpty(this.vadirData.getReturnStatus())) {
					data.setReturnStatus(this.vadirData.getReturnStatus());
					// Clearing it leaves the status only on Data, so the attached VADIRData
					// carries none.
					this.vadirData.setReturnStatus(null);
				}
				// If neither VADIR nor an earlier step left a status, the result counts as
				// success; a status already on Data, such as one left by BIRLS, is kept.
				if (null != data && StringUtils.isEmpty(data.getReturnStatus())) {
					data.setReturnStatus(ServiceReturnStatus.SUCCESS.value);
				}
			}
			data.setVadirData(this.vadirData);
		} catch (Exception e) {
			// Failures such as a null data are only logged, so the caller returns normally with
			// Data possibly half filled.
			logger.error("Exception thrown in addVADIRCommonAttributes() : " + e.getMessage());
		}
	}
	
	/**
	 * Adds common attributes to BIRLS data
	 * @param businessService
	 * @param data
	 */
	public void addBIRLSCommonAttributes(String businessService, Data data,
			SearchCriteria searchCriteria, String QueryID) {
		
		try {
			
			// A null searchCriteria throws here, before any field is set, and ends in the catch
			// below.
			logger.debug("**** In CommonDataServiceAttributes() addCommonAttributes method : " + 
					searchCriteria.getIcn() + " " + searchCriteria.getQueryId());
			if (StringUtils.equals(businessService, BusinessServicesList.MSDS.value)) {
				if (null != this.birlsData) {
					// Unlike the VADIR side, this overwrites the status on Data even with null and
					// sets no SUCCESS default.
					data.setReturnStatus(this.birlsData.getReturnStatus());
					this.birlsData.setReturnStatus(null);
				} 
				//Set ICN and QueryID
				data.setIcn(searchCriteria.getIcn());
				data.setQueryId(searchCriteria.getQueryId());
			}
			data.setBirlsData(this.birlsData);
		} catch (Exception e) {
			logger.error("Exception thrown in addBIRLSCommonAttributes() : " + e.getMessage());
		}
	}
	
	protected VADIRData vadirData = null;
	
	protected BIRLSData birlsData = null;

}
