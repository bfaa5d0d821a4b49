/*
 * Describes one package product held by a member, as a flat set of String, int and Double values
 * with plain accessors and no logic. The boxed Double fields start null, the int fields start at
 * 0, and price alone starts at 0.0. None of the setters validate or convert their input.
 */
package com.rentelor.secretary.bean;

public class Membership_Package_Product {
	
	private String gtj00c;
	private String gtj01c;
	private String gtj02c;
	private String gtj03c;
	private String gtj03cName;
	/**
	 * gtj04f, gtj05f and gtj06f are boxed Doubles, null until set, so arithmetic on their getters
	 * needs a null check first.
	 */
	private Double gtj04f;
	private Double gtj05f;
	private Double gtj06f;
	private String gtj07c;
	/**
	 * gtj09i, gtj11i and gtj12i are primitive ints that start at 0 and cannot hold null.
	 */
	private int gtj09i;
	private String gtj10c;
	private String gtj11c;
	/**
	 * gtj11i is kept apart from the String gtj11c despite the shared number; setting one does not
	 * change the other.
	 */
	private int gtj11i;
	private int gtj12i;
	/**
	 * gtj13d is a String that is stored without parsing; the int agtj13i further down is a
	 * separate value.
	 */
	private String gtj13d;
	private Double remainamt;//剩余金额
	private String sdate;//起始日期
	private String edate;//结束日期
	private String type;//类型
	/**
	 * valid is a String, not a boolean, so any text can be stored here; nothing in this class
	 * interprets it.
	 */
	private String valid;
	/**
	 * amt and remainamt have no initialiser, so they read null until set.
	 */
	private Double amt;
	private String gda03c;
	
	/**
	 * price is the only Double given a default: a new instance returns 0.0 from getPrice() while
	 * amt and remainamt return null.
	 */
	private Double price=0.0;
	
	private int agtj13i;
	
	public String getGtj00c() {
		return gtj00c;
	}
	public void setGtj00c(String gtj00c) {
		this.gtj00c = gtj00c;
	}
	public String getGtj01c() {
		return gtj01c;
	}
	public void setGtj01c(String gtj01c) {
		this.gtj01c = gtj01c;
	}
	public String getGtj02c() {
		return gtj02c;
	}
	public void setGtj02c(String gtj02c) {
		this.gtj02c = gtj02c;
	}
	public String getGtj03c() {
		return gtj03c;
	}
	public void setGtj03c(String gtj03c) {
		this.gtj03c = gtj03c;
	}
	public String getGtj03cName() {
		return gtj03cName;
	}
	public void setGtj03cName(String gtj03cName) {
		this.gtj03cName = gtj03cName;
	}
	public Double getGtj04f() {
		return gtj04f;
	}
	public void setGtj04f(Double gtj04f) {
		this.gtj04f = gtj04f;
	}
	public Double getGtj05f() {
		return gtj05f;
	}
	public void setGtj05f(Double gtj05f) {
		this.gtj05f = gtj05f;
	}
	public Double getGtj06f() {
		return gtj06f;
	}
	public void setGtj06f(Double gtj06f) {
		this.gtj06f = gtj06f;
	}
	public String getGtj07c() {
		return gtj07c;
	}
	public void setGtj07c(String gtj07c) {
		this.gtj07c = gtj07c;
	}
	public int getGtj09i() {
		return gtj09i;
	}
	public void setGtj09i(int gtj09i) {
		this.gtj09i = gtj09i;
	}
	public String getGtj10c() {
		return gtj10c;
	}
	public void setGtj10c(String gtj10c) {
		this.gtj10c = gtj10c;
	}
	public String getGtj11c() {
		return gtj11c;
	}
	public void setGtj11c(String gtj11c) {
		this.gtj11c = gtj11c;
	}
	public int getGtj12i() {
		return gtj12i;
	}
	public void setGtj12i(int gtj12i) {
		this.gtj12i = gtj12i;
	}
	public String getGda03c() {
		return gda03c;
	}
	public void setGda03c(String gda03c) {
		this.gda03c = gda03c;
	}
	public Double getAmt() {
		return amt;
	}
	public void setAmt(Double amt) {
		this.amt = amt;
	}
	public Double getRemainamt() {
		return remainamt;
	}
	public void setRemainamt(Double remainamt) {
		this.remainamt = remainamt;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getValid() {
		return valid;
	}
	public void setValid(String valid) {
		this.valid = valid;
	}
	public String getSdate() {
		return sdate;
	}
	public void setSdate(String sdate) {
		this.sdate = sdate;
	}
	public String getEdate() {
		return edate;
	}
	public void setEdate(String edate) {
		this.edate = edate;
	}
	public String getGtj13d() {
		return gtj13d;
	}
	public void setGtj13d(String gtj13d) {
		this.gtj13d = gtj13d;
	}
	public Double getPrice() {
		return price;
	}
	/**
	 * Accepts null, which replaces the 0.0 default and makes later unboxing of getPrice() throw.
	 */
	public void setPrice(Double price) {
		this.price = price;
	}
	public int getAgtj13i() {
		return agtj13i;
	}
	/**
	 * Primitive int parameter, so agtj13i can be reset to 0 but never to null.
	 */
	public void setAgtj13i(int agtj13i) {
		this.agtj13i = agtj13i;
	}
	public int getGtj11i() {
		return gtj11i;
	}
	public void setGtj11i(int gtj11i) {
		this.gtj11i = gtj11i;
	}
}
