/*
 * Starts one embedded EJB container for the whole class and looks DataService up under
 * DataServiceClient.DATA_SERVICE. It then drives getBIRLSData and getVADIRData against the sample
 * records. Each case checks either a return status on Data or a thrown exception, which shows
 * which misses become statuses and which stay exceptions.
 */
package gov.va.vba.vadir.data.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import gov.va.vba.framework.business.service.ExceptionMessageBIRLS;
import gov.va.vba.framework.business.service.ServiceReturnStatus;
import gov.va.vba.orchestration.service.facade.SearchCriteria;
import gov.va.vba.vadir.common.exception.MultiplePeopleFoundinVADIR;
import gov.va.vba.vadir.common.exception.MultipleRecordsFoundException;
import gov.va.vba.vadir.common.exception.NoDataFound;
import gov.va.vba.vadir.common.exception.NoPersonFound;
import gov.va.vba.vadir.data.Data;
import gov.va.vba.vadir.data.service.IDataService;
import gov.va.vba.vadir.stubs.DataServiceClient;

import java.sql.Date;

import javax.ejb.embeddable.EJBContainer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * DataService as the embedded container deploys it, with the BIRLS stand-in and the sample VADIR rows.
 */
public class DataServiceTest {

	private static EJBContainer container;
	private static IDataService dataService;

	@BeforeClass
	public static void startContainer() throws Exception {
		// createEJBContainer deploys the beans found on the classpath. The container and the
		// looked-up service are static and shared by both tests.
		container = EJBContainer.createEJBContainer();
		dataService = (IDataService) container.getContext().lookup(DataServiceClient.DATA_SERVICE);
	}

	@AfterClass
	public static void closeContainer() {
		container.close();
	}

	/**
	 * Every search carries ICN "ICN1" and query id "Q1" so that their copying into Data can be
	 * checked. A null dateOfBirth string skips Date.valueOf, which would throw on null.
	 */
	private static SearchCriteria criteria(String ssn, String firstName, String lastName, String dateOfBirth) {
		SearchCriteria searchCriteria = new SearchCriteria();
		searchCriteria.setSsn(ssn);
		searchCriteria.setFirstName(firstName);
		searchCriteria.setLastName(lastName);
		searchCriteria.setDateOfBirth(null == dateOfBirth ? null : Date.valueOf(dateOfBirth));
		searchCriteria.setIcn("ICN1");
		searchCriteria.setQueryId("Q1");
		return searchCriteria;
	}

	/** The MSDS order: BIRLS, then VADIR with the Data that BIRLS filled. */
	private static Data msds(SearchCriteria searchCriteria) throws Exception {
		// getVADIRData receives the Data that getBIRLSData returned. This is how a BIRLS miss
		// turns into NoPersonFound below.
		return dataService.getVADIRData("MSDS", dataService.getBIRLSData("MSDS", null, searchCriteria, "Q1"), searchCriteria, "Q1");
	}

	@Test
	public void getBIRLSData() throws Exception {
		Data found = dataService.getBIRLSData("MSDS", null, criteria("111223333", "John", "Smith", "1950-01-01"), "Q1");
		assertEquals("Smith", found.getBirlsData().getPersonData().getLastName());
		assertEquals("ICN1", found.getIcn());
		assertEquals("Q1", found.getQueryId());
		// A successful BIRLS lookup leaves returnStatus null rather than setting SUCCESS.
		assertNull(found.getReturnStatus());

		// Under MSDS, an SSN that BIRLS doesn't know gives a status instead of an exception.
		assertEquals(ServiceReturnStatus.NoPersonFoundInBIRLS.value,
				dataService.getBIRLSData("MSDS", null, criteria("999999999", "John", "Smith", "1950-01-01"), "Q1").getReturnStatus());
		// Several BIRLS matches still come back as an exception, even under MSDS.
		assertThrows(MultipleRecordsFoundException.class,
				() -> dataService.getBIRLSData("MSDS", null, criteria(null, "Dana", "Green", "1975-07-07"), "Q1"));
		// The exception is caught as plain Exception, so only its message identifies it.
		Exception noDateOfBirth = assertThrows(Exception.class,
				() -> dataService.getBIRLSData("MSDS", null, criteria("111223333", "John", "Smith", null), "Q1"));
		assertEquals(ExceptionMessageBIRLS.BIRLSGeneralException.exceptionMessage, noDateOfBirth.getMessage());
	}

	@Test
	public void getVADIRData() throws Exception {
		Data found = msds(criteria("111223333", "John", "Smith", "1950-01-01"));
		// After both calls, returnStatus is SUCCESS and the BIRLS person is still in the same
		// Data.
		assertEquals(ServiceReturnStatus.SUCCESS.value, found.getReturnStatus());
		// Index 1 is the later of the two periods, because VADIRDAO orders them by begin date.
		assertEquals("Navy", found.getVadirData().getServicePeriods().get(1).getBranchOfService());
		assertEquals("Smith", found.getBirlsData().getPersonData().getLastName());

		// Under MSDS, VADIR misses come back as statuses: no person gives NoPersonFoundInVADIR,
		// and no service period gives NoDataFoundInVADIR.
		assertEquals(ServiceReturnStatus.NoPersonFoundInVADIR.value, msds(criteria("555667777", "Carl", "White", "1980-05-05")).getReturnStatus());
		assertEquals(ServiceReturnStatus.NoDataFoundInVADIR.value, msds(criteria("222334444", "Mary", "Jones", "1960-02-02")).getReturnStatus());
		// When BIRLS found nobody, the VADIR call throws NoPersonFound instead of returning a
		// status.
		assertThrows(NoPersonFound.class, () -> msds(criteria("999999999", "John", "Smith", "1950-01-01")));
		// Outside MSDS, with null Data, a VADIR miss is thrown as NoDataFound rather than set as a
		// status.
		assertThrows(NoDataFound.class,
				() -> dataService.getVADIRData("OTHER", null, criteria("999999999", null, null, null), "Q1"));
		// Several VADIR matches throw even under MSDS.
		assertThrows(MultiplePeopleFoundinVADIR.class,
				() -> dataService.getVADIRData("MSDS", null, criteria(null, null, "Brown", "1970-03-03"), "Q1"));
	}
}
