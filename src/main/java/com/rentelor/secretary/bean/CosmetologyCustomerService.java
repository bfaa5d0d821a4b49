/*
 * Holds three customer counts as strings, each read and written through its own getter and setter;
 * nothing parses, checks or links them, so any numeric conversion is up to callers.
 */
package com.rentelor.secretary.bean;

public class CosmetologyCustomerService {
	
	
	private String  visitedCount;
	
	private String  notDistributeCount;
	
	private String  notVisitCount;

	public String getVisitedCount() {
		return visitedCount;
	}

	public void setVisitedCount(String visitedCount) {
		this.visitedCount = visitedCount;
	}

	public String getNotDistributeCount() {
		return notDistributeCount;
	}

	public void setNotDistributeCount(String notDistributeCount) {
		this.notDistributeCount = notDistributeCount;
	}

	public String getNotVisitCount() {
		return notVisitCount;
	}

	public void setNotVisitCount(String notVisitCount) {
		this.notVisitCount = notVisitCount;
	}
	
	
	
	

}
