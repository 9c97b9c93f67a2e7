/*
 * Remote EJB business interface for looking up one person in BIRLS. A found person comes back as
 * CommonPersonData, and every other outcome is one of the four declared checked exceptions.
 */
package gov.va.vba.vadir.common.sessionbeans;

import gov.va.vba.vadir.common.domain.CommonPersonData;
import gov.va.vba.vadir.common.exception.MultipleRecordsFoundException;
import gov.va.vba.vadir.common.exception.PersonNotFoundException;
import gov.va.vba.vadir.common.exception.PersonServiceException;
import gov.va.vba.vadir.common.exception.ProcessException;

import java.sql.Date;

import javax.ejb.Remote;

/**
 * Business interface of the BIRLS person service, a separate system.
 */
@Remote
public interface PersonService {

	/**
	 * dateOfBirth is java.sql.Date, not the java.util.Date held by SearchCriteria, so callers must
	 * convert it before calling.
	 */
	public CommonPersonData findPersonInBirls(String userId, String stationId, String ipAddress, String ssn,
			String fileNumber, String firstName, String lastName, Date dateOfBirth, String queryId)
			throws MultipleRecordsFoundException, PersonNotFoundException, PersonServiceException, ProcessException;

}
