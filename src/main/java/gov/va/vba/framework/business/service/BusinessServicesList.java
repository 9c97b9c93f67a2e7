/*
 * Gives each business service a string name in value, which equals the constant's own name.
 */
package gov.va.vba.framework.business.service;

/**
 * The business services that call DataService.
 */
public enum BusinessServicesList {

	MSDS("MSDS");

	public final String value;

	private BusinessServicesList(String value) {
		this.value = value;
	}
}
