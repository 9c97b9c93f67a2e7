package gov.va.vba.vadir.framework.dao.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import gov.va.vba.framework.business.service.SQLErrorCode;
import gov.va.vba.orchestration.service.facade.SearchCriteria;
import gov.va.vba.vadir.common.exception.InvalidInputException;
import gov.va.vba.vadir.common.exception.ServiceNotAvaialbleVADIR;
import gov.va.vba.vadir.data.Data;
import gov.va.vba.vadir.data.VADIRData;
import gov.va.vba.vadir.data.service.exception.handler.SQLExceptionHandler;

import java.sql.Date;
import java.sql.SQLException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * The DAO and the handler as DataServiceConfig loads them, on the sample VADIR rows of stubs/.
 */
public class VADIRDAOTest {

	private static ClassPathXmlApplicationContext context;
	private static VADIRDAO vadirDao;

	@BeforeClass
	public static void loadContext() {
		// The classpath*: prefix makes Spring gather matching files from every classpath root, not
		// only the first.
		context = new ClassPathXmlApplicationContext("classpath*:/context/*.xml");
		vadirDao = (VADIRDAO) context.getBean("vadirDAO");
	}

	@AfterClass
	public static void closeContext() {
		context.close();
	}

	/**
	 * First name is never set, so only SSN, last name and birth date can become criteria.
	 */
	private static SearchCriteria criteria(String ssn, String lastName, String dateOfBirth) {
		SearchCriteria searchCriteria = new SearchCriteria();
		searchCriteria.setSsn(ssn);
		searchCriteria.setLastName(lastName);
		searchCriteria.setDateOfBirth(null == dateOfBirth ? null : Date.valueOf(dateOfBirth));
		return searchCriteria;
	}

	@Test
	public void findsThePersonWithItsServicePeriods() throws Exception {
		VADIRData vadirData = vadirDao.getVADIRData("MSDS", criteria("111223333", "Smith", "1950-01-01"), "Q1");
		// Checks both the row count and the order that ORDER BY BEGIN_DATE gives.
		assertEquals(2, vadirData.getServicePeriods().size());
		assertEquals("Army", vadirData.getServicePeriods().get(0).getBranchOfService());
		assertEquals(Date.valueOf("1990-01-14"), vadirData.getServicePeriods().get(1).getEndDate());
	}

	@Test
	public void raisesTheVADIRErrorCodeOfEachMiss() {
		assertErrorCode(SQLErrorCode.NoData, criteria("999999999", null, null));
		assertErrorCode(SQLErrorCode.MultipleData, criteria(null, "Brown", "1970-03-03"));
		// This SSN finds one person with no SERVICE_PERIOD rows, so the first query succeeds and
		// the second gives NoServicePeriod.
		assertErrorCode(SQLErrorCode.NoServicePeriod, criteria("222334444", null, null));
		// addCriterion drops the empty SSN, leaving no criterion, so the DAO throws before
		// connecting.
		assertThrows(InvalidInputException.class, () -> vadirDao.getVADIRData("MSDS", criteria("", null, null), "Q1"));
	}

	private static void assertErrorCode(SQLErrorCode code, SearchCriteria searchCriteria) {
		SQLException e = assertThrows(SQLException.class, () -> vadirDao.getVADIRData("MSDS", searchCriteria, "Q1"));
		// The enum stores the code as a string and SQLException stores it as an int, so the int is
		// formatted back for comparison, for example 1422 to "1422".
		assertEquals(code.value, Integer.toString(e.getErrorCode()));
	}

	@Test
	public void handlerTurnsOtherErrorsIntoServiceNotAvailableForMSDSOnly() {
		SQLExceptionHandler handler = (SQLExceptionHandler) context.getBean("sqlExceptionHandler");
		// This code is none of the SQLErrorCode values, so it exercises the handler's fallback
		// path.
		SQLException e = new SQLException("Table not found", null, 942);
		assertThrows(ServiceNotAvaialbleVADIR.class, () -> handler.getVADIRDataWithReturnStatus(e, "MSDS", new Data(), null));
		// Outside MSDS, the handler rethrows the very same SQLException object, which assertSame
		// verifies.
		assertSame(e, assertThrows(SQLException.class, () -> handler.getVADIRDataWithReturnStatus(e, "OTHER", new Data(), null)));
	}
}
