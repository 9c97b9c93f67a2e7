package gov.va.vba.vadir.stubs;

import gov.va.vba.vadir.common.domain.CommonPersonData;
import gov.va.vba.vadir.common.exception.MultipleRecordsFoundException;
import gov.va.vba.vadir.common.exception.PersonNotFoundException;
import gov.va.vba.vadir.common.exception.PersonServiceException;
import gov.va.vba.vadir.common.exception.ProcessException;
import gov.va.vba.vadir.common.sessionbeans.PersonService;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Date;
import java.util.List;

import javax.ejb.Stateless;

import org.apache.commons.lang.StringUtils;

/**
 * Stand-in for the BIRLS person service, a separate system. It searches the person records
 * (ssn,firstName,lastName,yyyy-MM-dd) of the CSV file named by the system property birls.file,
 * by default stubs/birls.csv.
 */
@Stateless
public class BIRLSPersonService implements PersonService {

	public CommonPersonData findPersonInBirls(String userId, String stationId, String ipAddress, String ssn,
			String fileNumber, String firstName, String lastName, Date dateOfBirth, String queryId)
			throws MultipleRecordsFoundException, PersonNotFoundException, PersonServiceException, ProcessException {

		if (StringUtils.isEmpty(ssn) && StringUtils.isEmpty(lastName)) {
			throw new PersonServiceException("An SSN or a last name is needed");
		}
		List<String> records;
		try {
			records = Files.readAllLines(Paths.get(System.getProperty("birls.file", "stubs/birls.csv")));
		} catch (IOException e) {
			throw new ProcessException("BIRLS records can't be read: " + e.getMessage());
		}
		CommonPersonData person = null;
		for (String record : records) {
			String[] fields = record.split(",");
			boolean match = StringUtils.isNotEmpty(ssn) ? ssn.equals(fields[0])
					: fields[1].equals(firstName) && fields[2].equals(lastName) && fields[3].equals(String.valueOf(dateOfBirth));
			if (match && null != person) {
				throw new MultipleRecordsFoundException("More than one person found in BIRLS");
			} else if (match) {
				person = new CommonPersonData();
				person.setSsn(fields[0]);
				person.setFirstName(fields[1]);
				person.setLastName(fields[2]);
				person.setDateOfBirth(Date.valueOf(fields[3]));
			}
		}
		if (null == person) {
			throw new PersonNotFoundException("No person found in BIRLS");
		}
		return person;
	}
}
