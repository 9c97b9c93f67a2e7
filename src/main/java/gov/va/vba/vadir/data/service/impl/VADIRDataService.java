/*
 * Runs the VADIR DAO query and, when it fails with an SQLException, hands the error to
 * SQLExceptionHandler, which may turn it into a VADIRData carrying a return status. Known domain
 * exceptions from the DAO pass through unchanged, and anything else becomes
 * ServiceNotAvaialbleVADIR.
 */
package gov.va.vba.vadir.data.service.impl;

import gov.va.vba.framework.business.service.ExceptionMessageVADIR;
import gov.va.vba.orchestration.service.facade.SearchCriteria;
import gov.va.vba.vadir.common.exception.BusinessRulesException;
import gov.va.vba.vadir.common.exception.InvalidInputException;
import gov.va.vba.vadir.common.exception.MultiplePeopleFoundinVADIR;
import gov.va.vba.vadir.common.exception.NoDataFound;
import gov.va.vba.vadir.common.exception.NoPersonFound;
import gov.va.vba.vadir.common.exception.ServiceNotAvaialbleVADIR;
import gov.va.vba.vadir.data.Data;
import gov.va.vba.vadir.data.VADIRData;
import gov.va.vba.vadir.data.service.IVADIRDataService;
import gov.va.vba.vadir.data.service.config.DataServiceConfig;

import java.sql.SQLException;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

import org.apache.log4j.Logger;

@Stateless
@TransactionAttribute(TransactionAttributeType.SUPPORTS)
public class VADIRDataService extends DataServiceConfig implements IVADIRDataService {
		
	private final static Logger logger = Logger.getLogger(VADIRDataService.class);
	
	/**
	 * Gets VADIR data
	 * 
	 * @param businessService
	 * @param data
	 * @param searchCriteria
	 * @param QueryID
	 * @throws SQLException 
	 */
	public VADIRData getVADIRData(String businessService, Data data,
			SearchCriteria searchCriteria, String QueryID)
			throws SQLException, InvalidInputException,
            MultiplePeopleFoundinVADIR, NoDataFound, NoPersonFound, BusinessRulesException, ServiceNotAvaialbleVADIR, Exception {

		VADIRData vadirData = null;
		
		try {
			vadirData = vadirDao.getVADIRData(businessService, searchCriteria, QueryID);
		} catch (SQLException e) {
			// vadirData is null here, so the handler builds a new one when it returns a status;
			// any exception it throws leaves this catch directly and is not seen by the catches
			// below.
			vadirData = sqlExceptionHandler.getVADIRDataWithReturnStatus(e, businessService, data, vadirData);
		} catch (NoDataFound e) {
			// These domain exceptions are rethrown as they are, so their type reaches the caller.
			throw e;
		} catch (NoPersonFound e) {
			throw e;
		} catch (MultiplePeopleFoundinVADIR e) {
			throw e;
		} catch (ServiceNotAvaialbleVADIR e) {
			throw e;
		} catch (InvalidInputException e) {
			throw e;
		} catch (BusinessRulesException e) {
			throw e;
		} catch (Exception e) {
			// Only the message of the unexpected exception is logged, and the thrown exception
			// carries a fixed message and no cause.
			logger.error("General VADIR Exception - throw ServiceFault : " + e.getMessage());
		    throw new ServiceNotAvaialbleVADIR(ExceptionMessageVADIR.UnhandledReturnCodeException.exceptionMessage);
		}

		return vadirData;
	}

}
