/*
 * StoreOrderWebTO pairs a list of per-store details with one statistics object so both travel as
 * one result; the list is stored and returned as the same reference, not a copy.
 */
package com.rentelor.secretary.bean;

import java.util.List;

public class StoreOrderWebTO {
	private List<StoreDetailTO> storeDetails;
	private StoreOrderStatistics storeOrderStatistics;
	public StoreOrderStatistics getStoreOrderStatistics() {
		return storeOrderStatistics;
	}
	public void setStoreOrderStatistics(StoreOrderStatistics storeOrderStatistics) {
		this.storeOrderStatistics = storeOrderStatistics;
	}
	public List<StoreDetailTO> getStoreDetails() {
		return storeDetails;
	}
	public void setStoreDetails(List<StoreDetailTO> storeDetails) {
		this.storeDetails = storeDetails;
	}
	
}
