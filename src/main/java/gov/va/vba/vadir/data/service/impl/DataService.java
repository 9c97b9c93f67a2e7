/*
 * Remote entry point that delegates each lookup to the local VADIR or BIRLS bean, stores the
 * result in the inherited field and then merges it into the caller's Data through
 * CommonDataServiceAttributes. The same Data object is passed in, updated and returned. A caller
 * can therefore run BIRLS first and pass its Data into the VADIR call, which reads the BIRLS
 * status.
 */
package gov.va.vba.vadir.data.service.impl;

import gov.va.vba.orchestration.service.facade.SearchCriteria;
import gov.va.vba.vadir.data.Data;
import gov.va.vba.vadir.data.service.IBIRLSDataService;
import gov.va.vba.vadir.data.service.IDataService;
import gov.va.vba.vadir.data.service.IVADIRDataService;

import javax.ejb.EJB;
import javax.ejb.Remote;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

import org.apache.log4j.Logger;

@Stateless(mappedName = "DataService")
@TransactionAttribute(TransactionAttributeType.SUPPORTS)
@Remote(IDataService.class)
public class DataService extends CommonDataServiceAttributes implements IDataService {
	
	private final static Logger logger = Logger.getLogger(DataService.class);
	
	@EJB private IVADIRDataService vadirDataService;
	@EJB private IBIRLSDataService birlsDataService;

	/**
	 * Gets VADIR data
	 * 
	 * @param businessService
	 * @param data
	 * @param searchCriteria
	 * @param QueryID
	 */
	public  Data getVADIRData(String businessService, Data data,
			SearchCriteria searchCriteria, String QueryID) throws Exception {

		Data dataObj = null;
		
		try {
			// A null Data is replaced by a new one, which is then filled and returned.
			dataObj = (null == data) ? new Data() : data;
			// The field must be assigned before the add call, which reads it instead of taking the
			// result as an argument.
			vadirData = vadirDataService.getVADIRData(businessService, dataObj, searchCriteria, QueryID);
			addVADIRCommonAttributes(businessService, dataObj, searchCriteria, QueryID);
		} catch (Exception e) {
			// Exceptions are logged and rethrown unchanged, so callers see the domain exception
			// raised by the inner bean.
			logger.error("**** Exception in getVADIRData() : " + e.getMessage());
			throw e;
		}
		return dataObj;
	}

	/**
	 * Gets BIRLS data
	 * 
	 * @param businessService
	 * @param data
	 * @param searchCriteria
	 * @param QueryID
	 */
	public  Data getBIRLSData(String businessService, Data data,
			SearchCriteria searchCriteria, String QueryID) throws Exception {
		
		Data dataObj = null;
		
		try {
			dataObj = (null == data) ? new Data() : data;
			birlsData = birlsDataService.getBIRLSData(businessService, dataObj, searchCriteria, QueryID);
			addBIRLSCommonAttributes(businessService, dataObj, searchCriteria, QueryID);
		} catch (Exception e) {
			logger.error("*** Exception thrown in getBIRLSData() : " + e.getMessage());
			throw e;
		}
		return dataObj;
	}

	/**
	 * Gets CORP data 
	 * 
	 * @param businessService
	 * @param data
	 * @param searchCriteria
	 * @param QueryID
	 */
	public  Data getCORPData(String businessService, Data data,
			SearchCriteria searchCriteria, String QueryID) throws Exception {
		
		return null;
	}
	
}
