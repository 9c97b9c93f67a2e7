/*
 * Turns a SQLException from the VADIR query into either a return status on a VADIRData or a domain
 * exception. The choice depends on the vendor error code, the return status the BIRLS step left on
 * the shared Data, and whether the caller is the MSDS business service. Only MSDS callers get a
 * status back instead of an exception, and every other path throws.
 */
package gov.va.vba.vadir.data.service.exception.handler;

import gov.va.vba.framework.business.service.BusinessServicesList;
import gov.va.vba.framework.business.service.ExceptionMessageVADIR;
import gov.va.vba.framework.business.service.SQLErrorCode;
import gov.va.vba.framework.business.service.ServiceReturnStatus;
import gov.va.vba.vadir.common.exception.MultiplePeopleFoundinVADIR;
import gov.va.vba.vadir.common.exception.NoDataFound;
import gov.va.vba.vadir.common.exception.NoPersonFound;
import gov.va.vba.vadir.common.exception.ServiceNotAvaialbleVADIR;
import gov.va.vba.vadir.data.Data;
import gov.va.vba.vadir.data.VADIRData;

import java.sql.SQLException;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class SQLExceptionHandler {
	
	private static final Logger logger = Logger.getLogger(SQLExceptionHandler.class);
	/**
	 * Returns the data for VADIR scenario
	 * 
	 * @param e
	 * @param businessService
	 * @param data
	 * @param vadirData
	 * @throws Exception
	 */
	public VADIRData getVADIRDataWithReturnStatus(final SQLException e, final String businessService, 
			Data data, VADIRData vadirData) throws NoDataFound, NoPersonFound, 
		MultiplePeopleFoundinVADIR, ServiceNotAvaialbleVADIR, Exception {
		
		// Error codes are compared as decimal strings against SQLErrorCode values, so each
		// constant must hold the plain number text.
		if (StringUtils.equals(Integer.toString(e.getErrorCode()), SQLErrorCode.NoData.value)) {
			logger.error("Oracle Code " + Integer.toString(e.getErrorCode()) + ". No Person Found in VADIR - Check condition - throw NoPersonFound if no in BIRLS ");
			//To now if a MSDC request, check to see if a No Person Found or No Data 
			if (StringUtils.equals(ServiceReturnStatus.NoPersonFoundInBIRLS.value, data.getReturnStatus())) {
				throw new NoPersonFound(ExceptionMessageVADIR.NoPersonFound.exceptionMessage);
			} else if (StringUtils.equals(ServiceReturnStatus.NoDataFoundInBIRLS.value, data.getReturnStatus())) {
				throw new NoDataFound(ExceptionMessageVADIR.NoDataFound.exceptionMessage);
			} else { 
				// With no BIRLS status set, an MSDS caller gets NoPersonFoundInVADIR on a new or
				// given VADIRData, while any other service gets NoDataFound.
				if (StringUtils.equals(businessService, BusinessServicesList.MSDS.value)) {
					vadirData = (null == vadirData) ? new VADIRData() : vadirData;
					vadirData.setReturnStatus(ServiceReturnStatus.NoPersonFoundInVADIR.value);
				} else {
					throw new NoDataFound(ExceptionMessageVADIR.PersonNotFoundException.exceptionMessage);
				}
			}
		} else if (StringUtils.equals(Integer.toString(e.getErrorCode()), SQLErrorCode.MultipleData.value)) {
			logger.error("Oracle Code " + Integer.toString(e.getErrorCode()) + " Multiple Match in VADIR Exception - Multiple Match in VADIR based on provided criteria");
			throw new MultiplePeopleFoundinVADIR(ExceptionMessageVADIR.MultipleRecordsFoundException.exceptionMessage);
		} else if (StringUtils.equals(Integer.toString(e.getErrorCode()), SQLErrorCode.NoServicePeriod.value)) {
			logger.error("Oracle Code " + Integer.toString(e.getErrorCode()) + ". No Service Periods Found in VADIR - No Service Periods Found in VADIR based on provided criteria");
			//To now if a MSDC request, check to see if a No Person Found or No Data 
			if (StringUtils.equals(ServiceReturnStatus.NoPersonFoundInBIRLS.value, data.getReturnStatus())) {
				throw new NoDataFound(ExceptionMessageVADIR.NoDataFound.exceptionMessage);
			} else if (StringUtils.equals(ServiceReturnStatus.NoDataFoundInBIRLS.value, data.getReturnStatus())) {
				throw new NoDataFound(ExceptionMessageVADIR.NoDataFound.exceptionMessage);
			} else {
				if (StringUtils.equals(businessService, BusinessServicesList.MSDS.value)) {
					vadirData = (null == vadirData) ? new VADIRData() : vadirData;
					vadirData.setReturnStatus(ServiceReturnStatus.NoDataFoundInVADIR.value);
				} else {
					throw new NoDataFound(ExceptionMessageVADIR.PersonNotFoundException.exceptionMessage);
				}
			}
		} else {
			// For any other code, MSDS gets ServiceNotAvaialbleVADIR and other services get the
			// original SQLException rethrown unchanged.
			logger.error("****SQL Exception Code : " + e.getErrorCode());
			if (StringUtils.equals(businessService, BusinessServicesList.MSDS.value)) {
				throw new ServiceNotAvaialbleVADIR(ExceptionMessageVADIR.SQLException.exceptionMessage);
			}
			else {
				throw e;
			}
		}
		
		// This is reached only on the two MSDS paths that set a status, so the returned object is
		// never null.
		return vadirData;
	}
}
