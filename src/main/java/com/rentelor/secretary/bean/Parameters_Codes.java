/*
 * Wraps one string value behind a getter and setter, with no checks.
 */
package com.rentelor.secretary.bean;

public class Parameters_Codes {
	
	private String paramsCodes;

	public String getParamsCodes() {
		return paramsCodes;
	}

	public void setParamsCodes(String paramsCodes) {
		this.paramsCodes = paramsCodes;
	}

}
