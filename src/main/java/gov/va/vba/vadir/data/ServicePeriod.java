/*
 * Bean for one VADIR SERVICE_PERIOD row: a branch plus begin and end dates. VADIRDAO fills it from
 * a query ordered by begin date. The java.util.Date fields hold the java.sql.Date values that
 * ResultSet.getDate returns.
 */
package gov.va.vba.vadir.data;

import java.io.Serializable;
import java.util.Date;

/**
 * One period of military service found in VADIR.
 */
public class ServicePeriod implements Serializable {

	public String getBranchOfService() {
		return branchOfService;
	}

	public void setBranchOfService(String branchOfService) {
		this.branchOfService = branchOfService;
	}

	public Date getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(Date beginDate) {
		this.beginDate = beginDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	private String branchOfService;
	private Date beginDate;
	private Date endDate;
}
