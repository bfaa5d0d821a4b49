/*
 * Holds one member's fund record: numeric amounts as boxed Double, codes as String, one int, and a
 * list of AccountHistory entries, each with a plain getter and setter. The Double fields and the
 * list start null, while the int starts at 0, so readers must check the boxed values for null
 * before doing arithmetic.
 */
package com.rentelor.secretary.bean;

import java.util.List;

//会员资金
public class Member_Amount {
	
	private String gcc00c;
	private String gcc01c;
	/**
	 * Boxed Double with no initialiser, so it is null until set; unboxing it into a double earlier
	 * throws NullPointerException.
	 */
	private Double gcc02f;
	/**
	 * gcc03i and gcc03iName are separate fields that nothing here keeps in step; setting the int
	 * does not update the name, nor the other way round.
	 */
	private int gcc03i;
	private String gcc03iName;
	private String gcc04c;
	private String gcc05c;
	private Double gcc06f;
	private Double gcc07f;
	private String gcc08c;
	private String gcc09d;
	private Double gcc10f;
	private String gcc11c;
	
	private Double gcc12f;
	
	/**
	 * The getter returns the stored list itself and the setter keeps the caller's list, so changes
	 * made through either reference appear in both; the field is null until set.
	 */
	private List<AccountHistory> historyList;//账户历史列表
	
	public String getGcc00c() {
		return gcc00c;
	}
	public void setGcc00c(String gcc00c) {
		this.gcc00c = gcc00c;
	}
	public String getGcc01c() {
		return gcc01c;
	}
	public void setGcc01c(String gcc01c) {
		this.gcc01c = gcc01c;
	}
	public Double getGcc02f() {
		return gcc02f;
	}
	public void setGcc02f(Double gcc02f) {
		this.gcc02f = gcc02f;
	}
	public int getGcc03i() {
		return gcc03i;
	}
	public void setGcc03i(int gcc03i) {
		this.gcc03i = gcc03i;
	}
	public String getGcc03iName() {
		return gcc03iName;
	}
	public void setGcc03iName(String gcc03iName) {
		this.gcc03iName = gcc03iName;
	}
	public String getGcc04c() {
		return gcc04c;
	}
	public void setGcc04c(String gcc04c) {
		this.gcc04c = gcc04c;
	}
	public String getGcc05c() {
		return gcc05c;
	}
	public void setGcc05c(String gcc05c) {
		this.gcc05c = gcc05c;
	}
	public Double getGcc06f() {
		return gcc06f;
	}
	public void setGcc06f(Double gcc06f) {
		this.gcc06f = gcc06f;
	}
	public Double getGcc07f() {
		return gcc07f;
	}
	public void setGcc07f(Double gcc07f) {
		this.gcc07f = gcc07f;
	}
	public String getGcc08c() {
		return gcc08c;
	}
	public void setGcc08c(String gcc08c) {
		this.gcc08c = gcc08c;
	}
	public String getGcc09d() {
		return gcc09d;
	}
	public void setGcc09d(String gcc09d) {
		this.gcc09d = gcc09d;
	}
	public Double getGcc10f() {
		return gcc10f;
	}
	public void setGcc10f(Double gcc10f) {
		this.gcc10f = gcc10f;
	}
	public String getGcc11c() {
		return gcc11c;
	}
	public void setGcc11c(String gcc11c) {
		this.gcc11c = gcc11c;
	}
	public Double getGcc12f() {
		return gcc12f;
	}
	public void setGcc12f(Double gcc12f) {
		this.gcc12f = gcc12f;
	}
	public List<AccountHistory> getHistoryList() {
		return historyList;
	}
	public void setHistoryList(List<AccountHistory> historyList) {
		this.historyList = historyList;
	}
}
