/*
 * Remote EJB contract offering one lookup per data source, each taking a business service name, a
 * shared Data object and search criteria, and returning the Data to the caller.
 */
package gov.va.vba.vadir.data.service;

import gov.va.vba.orchestration.service.facade.SearchCriteria;
import gov.va.vba.vadir.data.Data;

import javax.ejb.Remote;

@Remote
public interface IDataService {
	
	public Data getVADIRData(String businessService, Data data, SearchCriteria searchCriteria, String QueryID) throws Exception;
	
	public  Data getBIRLSData(String businessService, Data data, SearchCriteria searchCriteria, String QueryID) throws Exception;
	
	public  Data getCORPData(String businessService, Data data, SearchCriteria searchCriteria, String QueryID) throws Exception;

}
