package gov.va.vba.vadir.stubs;

import gov.va.vba.orchestration.service.facade.SearchCriteria;
import gov.va.vba.vadir.common.domain.CommonPersonData;
import gov.va.vba.vadir.data.Data;
import gov.va.vba.vadir.data.ServicePeriod;
import gov.va.vba.vadir.data.service.IDataService;

import java.text.SimpleDateFormat;

import javax.ejb.embeddable.EJBContainer;

import org.apache.commons.lang.StringUtils;

/**
 * Stands in for the remote caller of DataService. Arguments: business service, SSN, first name,
 * last name, date of birth (yyyy-MM-dd), ICN, query id; an empty argument is null.
 */
public class DataServiceClient {

	public static final String DATA_SERVICE = "java:global/vadir-data-service/DataService!" + IDataService.class.getName();

	public static void main(String[] args) throws Exception {
		String[] values = new String[7];
		for (int i = 0; i < values.length && i < args.length; i++) {
			values[i] = StringUtils.defaultIfEmpty(args[i], null);
		}
		SearchCriteria searchCriteria = new SearchCriteria();
		searchCriteria.setSsn(values[1]);
		searchCriteria.setFirstName(values[2]);
		searchCriteria.setLastName(values[3]);
		searchCriteria.setDateOfBirth(null == values[4] ? null : new SimpleDateFormat("yyyy-MM-dd").parse(values[4]));
		searchCriteria.setIcn(values[5]);
		searchCriteria.setQueryId(values[6]);

		EJBContainer container = EJBContainer.createEJBContainer();
		try {
			IDataService dataService = (IDataService) container.getContext().lookup(DATA_SERVICE);
			Data data = null;
			try {
				data = dataService.getBIRLSData(values[0], null, searchCriteria, values[6]);
				print("BIRLS", data);
			} catch (Exception e) {
				System.out.println("BIRLS: " + e.getClass().getName() + ": " + e.getMessage());
			}
			try {
				print("VADIR", dataService.getVADIRData(values[0], data, searchCriteria, values[6]));
			} catch (Exception e) {
				System.out.println("VADIR: " + e.getClass().getName() + ": " + e.getMessage());
			}
		} finally {
			container.close();
		}
	}

	private static void print(String call, Data data) {
		System.out.println(call + ": status " + data.getReturnStatus() + ", ICN " + data.getIcn() + ", query " + data.getQueryId());
		CommonPersonData person = null == data.getBirlsData() ? null : data.getBirlsData().getPersonData();
		if (null != person) {
			System.out.println("  BIRLS person: " + person.getSsn() + " " + person.getFirstName() + " " + person.getLastName()
					+ " " + person.getDateOfBirth());
		}
		if (null != data.getVadirData() && null != data.getVadirData().getServicePeriods()) {
			for (ServicePeriod period : data.getVadirData().getServicePeriods()) {
				System.out.println("  VADIR service period: " + period.getBranchOfService() + " " + period.getBeginDate() + " to " + period.getEndDate());
			}
		}
	}
}
