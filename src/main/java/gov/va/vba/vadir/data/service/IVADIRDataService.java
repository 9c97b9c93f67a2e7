/*
 * Local EJB contract that fetches VADIR data for a business service, the shared Data object and
 * search criteria.
 */
package gov.va.vba.vadir.data.service;

import gov.va.vba.orchestration.service.facade.SearchCriteria;
import gov.va.vba.vadir.data.Data;
import gov.va.vba.vadir.data.VADIRData;

import javax.ejb.Local;

@Local
public interface IVADIRDataService {
		
	public VADIRData getVADIRData(String businessService, Data data, SearchCriteria searchCriteria, String QueryID) throws Exception;
	
}
