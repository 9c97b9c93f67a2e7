/*
 * Runs two queries on one connection from the injected DataSource. The first must find exactly one
 * PERSON_ID from the non-empty search fields; the second loads that person's SERVICE_PERIOD rows.
 * An empty search fails with InvalidInputException before any connection is opened. setDataSource
 * must be called before getVADIRData.
 */
package gov.va.vba.vadir.framework.dao.config;

import gov.va.vba.framework.business.service.SQLErrorCode;
import gov.va.vba.orchestration.service.facade.SearchCriteria;
import gov.va.vba.vadir.common.exception.BusinessRulesException;
import gov.va.vba.vadir.common.exception.InvalidInputException;
import gov.va.vba.vadir.common.exception.MultiplePeopleFoundinVADIR;
import gov.va.vba.vadir.common.exception.NoDataFound;
import gov.va.vba.vadir.common.exception.NoPersonFound;
import gov.va.vba.vadir.common.exception.ServiceNotAvaialbleVADIR;
import gov.va.vba.vadir.data.ServicePeriod;
import gov.va.vba.vadir.data.VADIRData;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * Reads a person's service periods from the VADIR database. A missing or ambiguous person, or one
 * without service periods, is raised as an SQLException carrying the SQLErrorCode of the VADIR
 * database, for SQLExceptionHandler to turn into a status or an exception.
 */
public class VADIRDAO {

	private final static Logger logger = Logger.getLogger(VADIRDAO.class);

	public VADIRData getVADIRData(String businessService, SearchCriteria searchCriteria, String QueryID)
			throws SQLException, NoDataFound, NoPersonFound, MultiplePeopleFoundinVADIR, ServiceNotAvaialbleVADIR,
			InvalidInputException, BusinessRulesException {

		// WHERE 1 = 1 lets each criterion be appended as " AND col = ?" without tracking which one
		// is first. For example, SSN plus last name gives "... WHERE 1 = 1 AND SSN = ? AND
		// LAST_NAME = ?" with values [ssn, lastName].
		StringBuilder sql = new StringBuilder("SELECT PERSON_ID FROM PERSON WHERE 1 = 1");
		// Placeholders and values are appended together, so values[i] binds to parameter i + 1.
		List<Object> values = new ArrayList<Object>();
		addCriterion(sql, values, "SSN", searchCriteria.getSsn());
		addCriterion(sql, values, "FIRST_NAME", searchCriteria.getFirstName());
		addCriterion(sql, values, "LAST_NAME", searchCriteria.getLastName());
		if (null != searchCriteria.getDateOfBirth()) {
			// The null check is needed because getTime() would throw on null. The conversion to
			// java.sql.Date makes setObject bind a SQL DATE.
			addCriterion(sql, values, "DATE_OF_BIRTH", new java.sql.Date(searchCriteria.getDateOfBirth().getTime()));
		}
		// Without this check the query would select every PERSON row, and any second row would be
		// reported as MultipleData.
		if (values.isEmpty()) {
			throw new InvalidInputException("No SSN, name or date of birth to search VADIR by");
		}
		logger.debug("**** VADIR search for " + businessService + ", query " + QueryID);

		try (Connection connection = dataSource.getConnection()) {
			PreparedStatement personQuery = connection.prepareStatement(sql.toString());
			for (int i = 0; i < values.size(); i++) {
				personQuery.setObject(i + 1, values.get(i));
			}
			ResultSet persons = personQuery.executeQuery();
			if (!persons.next()) {
				throw vadirError("No person found", SQLErrorCode.NoData);
			}
			long personId = persons.getLong(1);
			// Only the first row's id is kept, and any second row means the criteria are
			// ambiguous. The test's search by last name and birth date alone hits this case.
			if (persons.next()) {
				throw vadirError("More than one person found", SQLErrorCode.MultipleData);
			}

			// ORDER BY BEGIN_DATE fixes the list order. The tests rely on it, reading Army at
			// index 0 and Navy at index 1.
			PreparedStatement periodQuery = connection.prepareStatement("SELECT BRANCH_OF_SERVICE, BEGIN_DATE, END_DATE "
					+ "FROM SERVICE_PERIOD WHERE PERSON_ID = ? ORDER BY BEGIN_DATE");
			periodQuery.setLong(1, personId);
			ResultSet periods = periodQuery.executeQuery();
			List<ServicePeriod> servicePeriods = new ArrayList<ServicePeriod>();
			while (periods.next()) {
				ServicePeriod period = new ServicePeriod();
				period.setBranchOfService(periods.getString(1));
				period.setBeginDate(periods.getDate(2));
				period.setEndDate(periods.getDate(3));
				servicePeriods.add(period);
			}
			// A person who is in VADIR but has no periods gets NoServicePeriod. Under MSDS, the
			// DataService test sees this as NoDataFoundInVADIR.
			if (servicePeriods.isEmpty()) {
				throw vadirError("No service period found", SQLErrorCode.NoServicePeriod);
			}
			VADIRData vadirData = new VADIRData();
			vadirData.setServicePeriods(servicePeriods);
			return vadirData;
		}
	}

	/**
	 * Skips null and empty-string values, so a blank field neither narrows the search nor counts
	 * for the emptiness check. For example, an SSN of "" with nothing else gives no criterion and
	 * so InvalidInputException.
	 */
	private static void addCriterion(StringBuilder sql, List<Object> values, String column, Object value) {
		if (null != value && !"".equals(value)) {
			sql.append(" AND ").append(column).append(" = ?");
			values.add(value);
		}
	}

	/**
	 * The message becomes the reason, SQLState is null, and the vendor code is the parsed enum
	 * string. For example, NoData gives getErrorCode() == 1403.
	 */
	private static SQLException vadirError(String message, SQLErrorCode code) {
		return new SQLException(message, null, Integer.parseInt(code.value));
	}

	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	/**
	 * Set through setDataSource; the test takes the "vadirDAO" bean from Spring. It must be set
	 * before getVADIRData calls getConnection on it.
	 */
	private DataSource dataSource;
}
