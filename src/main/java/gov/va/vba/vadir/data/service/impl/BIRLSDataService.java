/*
 * Looks a person up through the injected BIRLS person service and wraps the result in BIRLSData,
 * recording not-found outcomes as a return status rather than failing. Other errors from the
 * lookup are rethrown as new exceptions carrying the fixed BIRLS messages. It relies on
 * DataServiceConfig for the person service and the user, station and IP defaults.
 */
package gov.va.vba.vadir.data.service.impl;

import gov.va.vba.framework.business.service.ExceptionMessageBIRLS;
import gov.va.vba.framework.business.service.ServiceReturnStatus;
import gov.va.vba.orchestration.service.facade.SearchCriteria;
import gov.va.vba.vadir.common.domain.CommonPersonData;
import gov.va.vba.vadir.common.exception.MultipleRecordsFoundException;
import gov.va.vba.vadir.common.exception.PersonNotFoundException;
import gov.va.vba.vadir.common.exception.PersonServiceException;
import gov.va.vba.vadir.common.exception.ProcessException;
import gov.va.vba.vadir.common.exception.ServiceNotAvaialbleBIRLS;
import gov.va.vba.vadir.data.BIRLSData;
import gov.va.vba.vadir.data.Data;
import gov.va.vba.vadir.data.service.IBIRLSDataService;
import gov.va.vba.vadir.data.service.config.DataServiceConfig;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

@Stateless
@TransactionAttribute(TransactionAttributeType.SUPPORTS)
public class BIRLSDataService extends DataServiceConfig implements IBIRLSDataService {
	
	private final static Logger logger = Logger.getLogger(BIRLSDataService.class);
	
	/**
	 * Gets BIRLS data
	 * 
	 * @param businessService
	 * @param data
	 * @param searchCriteria
	 * @param QueryID
	 * @return
	 * @throws Exception
	 */
	public BIRLSData getBIRLSData(String businessService, Data data,
			SearchCriteria searchCriteria, String QueryID) throws MultipleRecordsFoundException, PersonNotFoundException, 
					PersonServiceException, ServiceNotAvaialbleBIRLS, Exception {
		
		BIRLSData birlsData = null;
		CommonPersonData person = null;
		
		try {
			// birlsData is still null at this point, so a new BIRLSData is always created.
			birlsData = (null == birlsData) ? new BIRLSData() : birlsData;
			// searchCriteria and its date of birth must be non-null; otherwise the
			// NullPointerException lands in the final catch and surfaces as BIRLSGeneralException.
			person = birlsPersonService.findPersonInBirls(userId, stationId, 
					StringUtils.defaultIfEmpty(searchCriteria.getClientIPAddress(), ipAddress), searchCriteria.getSsn(), 
					null, searchCriteria.getFirstName(), searchCriteria.getLastName(), 
						new java.sql.Date(searchCriteria.getDateOfBirth().getTime()), searchCriteria.getQueryId());
			//Check for no data found
			if (ObjectUtils.equals(person, null)) {
				// A null person means no data, so only the status is set and person data stays
				// unset.
				birlsData.setReturnStatus(ServiceReturnStatus.NoDataFoundInBIRLS.value);
			} else {
				birlsData.setPersonData(person);
			}
		} catch (MultipleRecordsFoundException e) {
			// Domain exceptions are replaced by new ones with the standard message, so the
			// original message and stack are not passed on.
			throw new MultipleRecordsFoundException(ExceptionMessageBIRLS.MultipleRecordsFoundException.exceptionMessage);
		} catch (PersonNotFoundException e) {
			//Set Return Status to No Person Found
			birlsData = (null == birlsData) ? new BIRLSData() : birlsData;
			// Not found is not an error here, because the VADIR step later reads this status from
			// Data to choose its outcome.
			birlsData.setReturnStatus(ServiceReturnStatus.NoPersonFoundInBIRLS.value);
		} catch (PersonServiceException e) {
			throw new PersonServiceException(ExceptionMessageBIRLS.PersonServiceException.exceptionMessage);
		} catch (ProcessException e) {
			throw new ServiceNotAvaialbleBIRLS(ExceptionMessageBIRLS.ProcessException.exceptionMessage);
		}
		catch (Exception e) {
			e.printStackTrace();
			throw new Exception(ExceptionMessageBIRLS.BIRLSGeneralException.exceptionMessage);
		}
		return birlsData;
	}

}
