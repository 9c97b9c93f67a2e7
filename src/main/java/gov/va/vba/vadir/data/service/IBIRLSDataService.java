/*
 * Local EJB contract that fetches BIRLS data for a business service, the caller's Data and search
 * criteria.
 */
package gov.va.vba.vadir.data.service;

import gov.va.vba.orchestration.service.facade.SearchCriteria;
import gov.va.vba.vadir.data.BIRLSData;
import gov.va.vba.vadir.data.Data;

import javax.ejb.Local;

@Local
public interface IBIRLSDataService {
	
	public BIRLSData getBIRLSData(String businessService, Data data, SearchCriteria searchCriteria,String QueryID) throws Exception;
	
}
