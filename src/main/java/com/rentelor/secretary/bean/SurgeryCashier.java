/*
 * Carries the company, surgery, cashier and card number that link a surgery to a cashier record,
 * plus a bill type, through plain accessors.
 */
package com.rentelor.secretary.bean;

public class SurgeryCashier {
	private String compId;
	private String surgeryId;
	private String cashierId;
	private String cardNo;
	/**
	 * Primitive int, so an unset bill type reads as 0 rather than null, unlike the String fields.
	 */
	private int billType;
	public String getSurgeryId() {
		return surgeryId;
	}
	public void setSurgeryId(String surgeryId) {
		this.surgeryId = surgeryId;
	}
	public int getBillType() {
		return billType;
	}
	public void setBillType(int billType) {
		this.billType = billType;
	}
	public String getCompId() {
		return compId;
	}
	public void setCompId(String compId) {
		this.compId = compId;
	}
	public String getCashierId() {
		return cashierId;
	}
	public void setCashierId(String cashierId) {
		this.cashierId = cashierId;
	}
	public String getCardNo() {
		return cardNo;
	}
	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
}
