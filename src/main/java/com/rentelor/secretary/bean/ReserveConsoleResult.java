/*
 * Bundles time labels, an interval, employee info, jobs and two lists of reserves, together with
 * an upcoming count and an auto flag, into one result; every list is stored and returned by
 * reference.
 */
package com.rentelor.secretary.bean;

import java.util.List;

public class ReserveConsoleResult {
	
	private List<String> times;
	

	private int interval;
	
	private List<EmpInfo> data;
	
	
	private List<ReserveJob> jobs;
	
	private List<Reserve> arrangementReserves;
	

	private List<Reserve> upcomingReserves;
	
	
	public List<Reserve> getArrangementReserves() {
		return arrangementReserves;
	}

	public void setArrangementReserves(List<Reserve> arrangementReserves) {
		this.arrangementReserves = arrangementReserves;
	}

	public List<String> getTimes() {
		return times;
	}

	public void setTimes(List<String> times) {
		this.times = times;
	}

	
	public List<EmpInfo> getData() {
		return data;
	}

	public void setData(List<EmpInfo> data) {
		this.data = data;
	}

	public int getInterval() {
		return interval;
	}

	public void setInterval(int interval) {
		this.interval = interval;
	}

	public List<ReserveJob> getJobs() {
		return jobs;
	}

	public void setJobs(List<ReserveJob> jobs) {
		this.jobs = jobs;
	}

	/**
	 * upcoming is a separate int and is not computed from upcomingReserves, so callers must keep
	 * the two in step.
	 */
	public int getUpcoming() {
		return upcoming;
	}

	public void setUpcoming(int upcoming) {
		this.upcoming = upcoming;
	}

	private int upcoming;

	public void setUpcomingReserves(List<Reserve> upcomingReserves) {
		this.upcomingReserves = upcomingReserves;
	}

	public List<Reserve> getUpcomingReserves() {
		return upcomingReserves;
	}

	/**
	 * A primitive int, so it reads 0 when never set.
	 */
	private int isAutoEnabled;

	public int getIsAutoEnabled() {
		return isAutoEnabled;
	}

	public void setIsAutoEnabled(int isAutoEnabled) {
		this.isAutoEnabled = isAutoEnabled;
	}

}
