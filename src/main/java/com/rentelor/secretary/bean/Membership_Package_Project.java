/*
 * Carries one record's identifiers, names, amounts, flags and date strings as mutable fields, each
 * with its own getter and setter. No method computes anything or reads a second field, so setting
 * one value never updates another, and callers must keep related values such as price and
 * remainamt consistent themselves. The only preset values come from field initializers: remainamt
 * and price start at 0.0, the other Double and String fields start null, and int fields start 0.
 */
package com.rentelor.secretary.bean;

public class Membership_Package_Project {
    
    
    private String gte00c;//卡疗包id
	
	private String gte01c;//名称
	
	private String gte02c;//项目id
	
	private String gte03c;//项目名称
	
	private String gte03cName;//项目名称
	
	/**
	 * This Double and the other Double fields without an initializer read null until set, so
	 * unboxing their getters into a double throws NullPointerException.
	 */
	private Double gte04f;//原价
	
	private Double gte05f;
	
	private Double gte06f;
	
	private String gte08c;
	
	/**
	 * An unset value reads 0, which the inline comment ties to the first price type, so a record
	 * never given this field looks like that type rather than unknown.
	 */
	private int gte09i;//价格类型:0特价1个性价
	
	private String gte10c;
	
	private String gte11c;//备注
	
	private int gte12i;
	
	private int gte13i;
	
	private String gte14c;
	
	private String gte15d;
	
	private String gte16c;
	
	private String gte17c;
	
	private String groupc;
	
	private String gda03c;
	
	private Double amt;

    private String gte18d;
    
    private String expireDate;
	
	/**
	 * Starts at 0.0 rather than null, so getRemainamt is non-null on a fresh object;
	 * setRemainamt(null) can still make it null.
	 */
	private Double remainamt = 0.0;
	
	/**
	 * Takes remainamt's starting value, giving 0.0. This works only because remainamt is declared
	 * above it, since a forward reference by simple name in an instance initializer does not
	 * compile. After construction the two are separate, and setting either replaces only its own
	 * reference.
	 */
	private Double price = remainamt;
	
	private String type;
	
	/**
	 * Held as a String, so the 1/0 flag must be compared as text, for example
	 * "1".equals(getValid()); when unset it is null, not "0".
	 */
	private String valid;//1有效0无效
	
	private String sdate;
	
	private String edate;
	
	/**
	 * validDate, expireDate, sdate and edate are plain Strings; nothing in this class parses them
	 * or checks their format or order, so sdate may hold a later value than edate.
	 */
	private String validDate;//有效期
	
	private int agtj13i;
	
	private int gtj11i;
	
	public String getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}
	

	public String getGte00c() {
	return gte00c;
}

public void setGte00c(String gte00c) {
	this.gte00c = gte00c;
}

public String getGte01c() {
	return gte01c;
}

public void setGte01c(String gte01c) {
	this.gte01c = gte01c;
}

public String getGte02c() {
	return gte02c;
}

public void setGte02c(String gte02c) {
	this.gte02c = gte02c;
}

public String getGte03c() {
	return gte03c;
}

public void setGte03c(String gte03c) {
	this.gte03c = gte03c;
}

public String getGte03cName() {
	return gte03cName;
}

public void setGte03cName(String gte03cName) {
	this.gte03cName = gte03cName;
}

public Double getGte04f() {
	return gte04f;
}

public void setGte04f(Double gte04f) {
	this.gte04f = gte04f;
}

public Double getGte05f() {
	return gte05f;
}

public void setGte05f(Double gte05f) {
	this.gte05f = gte05f;
}

public Double getGte06f() {
	return gte06f;
}

public void setGte06f(Double gte06f) {
	this.gte06f = gte06f;
}

public String getGte08c() {
	return gte08c;
}

public void setGte08c(String gte08c) {
	this.gte08c = gte08c;
}

public int getGte09i() {
	return gte09i;
}

public void setGte09i(int gte09i) {
	this.gte09i = gte09i;
}

public String getGte10c() {
	return gte10c;
}

public void setGte10c(String gte10c) {
	this.gte10c = gte10c;
}

public String getGte11c() {
	return gte11c;
}

public void setGte11c(String gte11c) {
	this.gte11c = gte11c;
}

public int getGte12i() {
	return gte12i;
}

public void setGte12i(int gte12i) {
	this.gte12i = gte12i;
}

public int getGte13i() {
	return gte13i;
}

public void setGte13i(int gte13i) {
	this.gte13i = gte13i;
}

public String getGte14c() {
	return gte14c;
}

public void setGte14c(String gte14c) {
	this.gte14c = gte14c;
}

public String getGte15d() {
	return gte15d;
}

public void setGte15d(String gte15d) {
	this.gte15d = gte15d;
}

public String getGte16c() {
	return gte16c;
}

public void setGte16c(String gte16c) {
	this.gte16c = gte16c;
}

public String getGte17c() {
	return gte17c;
}

public void setGte17c(String gte17c) {
	this.gte17c = gte17c;
}

public String getGroupc() {
	return groupc;
}

public void setGroupc(String groupc) {
	this.groupc = groupc;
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

/**
 * Replaces only remainamt; price keeps what it held, so after setRemainamt(50.0) on a fresh object
 * getPrice still returns 0.0.
 */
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

public String getGte18d() {
	return gte18d;
}

public void setGte18d(String gte18d) {
	this.gte18d = gte18d;
}

public Double getPrice() {
	return price;
}

public void setPrice(Double price) {
	this.price = price;
}

public String getValidDate() {
	return validDate;
}

public void setValidDate(String validDate) {
	this.validDate = validDate;
}

public int getAgtj13i() {
	return agtj13i;
}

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
