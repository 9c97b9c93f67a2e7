/*
 * Base class for the data service beans. After construction it loads Spring XML contexts from the
 * classpath and pulls a VADIR DAO and an SQL exception handler from them, and it closes that
 * context when the bean is discarded. Subclasses use the inherited fields directly, and the BIRLS
 * lookup passes the injected person service the user, station and IP defaults.
 */
package gov.va.vba.vadir.data.service.config;

import gov.va.vba.vadir.common.sessionbeans.PersonService;
import gov.va.vba.vadir.data.service.exception.handler.SQLExceptionHandler;
import gov.va.vba.vadir.framework.dao.config.VADIRDAO;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.ejb.EJB;

import org.apache.commons.lang.ObjectUtils;
import org.apache.log4j.Logger;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Initialization for EJB Data Services
 */

public class DataServiceConfig {
	
	private final static Logger logger = Logger.getLogger(DataServiceConfig.class);
	
	@PostConstruct
	public void init() {
		try {
			// Each bean is filled only while it is still null, so values set through the setters
			// before init are kept.
			if (ObjectUtils.equals(springContext, null))
				springContext = new ClassPathXmlApplicationContext("classpath*:/context/*.xml");

			if (ObjectUtils.equals(vadirDao, null)) 
				vadirDao = (VADIRDAO)springContext.getBean("vadirDAO");	
			
			if (ObjectUtils.equals(sqlExceptionHandler, null)) 
				sqlExceptionHandler = (SQLExceptionHandler)springContext.getBean("sqlExceptionHandler");				

		} catch (Exception e) {
			// A load failure is only logged, which leaves any unfilled field null, so later DAO or
			// handler use fails at call time.
			logger.error("**** Failed to load Spring configuration files : " + e.getMessage());
		}
	}

	/**
	 * Closes the Spring context when the container discards this instance.
	 */
	@PreDestroy
	public void destroy() {
		if (!ObjectUtils.equals(springContext, null))
			springContext.close();
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getStationId() {
		return stationId;
	}

	public void setStationId(String stationId) {
		this.stationId = stationId;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public VADIRDAO getVadirDao() {
		return vadirDao;
	}

	public void setVadirDao(VADIRDAO vadirDao) {
		this.vadirDao = vadirDao;
	}

	public SQLExceptionHandler getSqlExceptionHandler() {
		return sqlExceptionHandler;
	}

	public void setSqlExceptionHandler(SQLExceptionHandler sqlExceptionHandler) {
		this.sqlExceptionHandler = sqlExceptionHandler;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
	
	protected ClassPathXmlApplicationContext springContext = null;
	
	protected VADIRDAO vadirDao;

	protected SQLExceptionHandler sqlExceptionHandler;
	
	@EJB
	protected PersonService birlsPersonService;
	
	/**
	 * These defaults are sent with every BIRLS lookup, and ipAddress is used only when the search
	 * criteria give no client IP.
	 */
	protected String userId = "VADIRMSDS";
	protected String stationId = "281";
	protected String ipAddress = "255.255.255.255";

}
