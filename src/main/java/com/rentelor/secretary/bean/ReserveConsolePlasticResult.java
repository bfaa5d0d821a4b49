/*
 * Adds one Reserve list to ReserveConsoleResult, stored and returned as the same reference.
 */
package com.rentelor.secretary.bean;

import java.util.List;

public class ReserveConsolePlasticResult extends ReserveConsoleResult {

	private List<Reserve> pendList;

	public List<Reserve> getPendList() {
		return pendList;
	}

	public void setPendList(List<Reserve> pendList) {
		this.pendList = pendList;
	}

}
