/*
 * StoreOrderStatistics holds a store's order totals, with counts as ints and money amounts as
 * BigDecimal, each read and written directly with no arithmetic between them.
 */
package com.rentelor.secretary.bean;

import java.math.BigDecimal;

public class StoreOrderStatistics {
	private int totalOrders;         //总订单数
	/**
	 * The BigDecimal fields start as null while the int counts start at 0, and nothing here makes
	 * settMoney plus notSettMoney equal totalTransaction.
	 */
	private BigDecimal totalTransaction;    //交易额
	private BigDecimal settMoney;           //已结金额
	private BigDecimal notSettMoney;        //未结金额
	private BigDecimal serviceAmt;          //服务金额
	private int jiaoyi;             //交易次数
	private int number;
	public int getTotalOrders() {
		return totalOrders;
	}
	public void setTotalOrders(int totalOrders) {
		this.totalOrders = totalOrders;
	}
	public BigDecimal getTotalTransaction() {
		return totalTransaction;
	}
	public void setTotalTransaction(BigDecimal totalTransaction) {
		this.totalTransaction = totalTransaction;
	}
	public BigDecimal getSettMoney() {
		return settMoney;
	}
	public void setSettMoney(BigDecimal settMoney) {
		this.settMoney = settMoney;
	}
	public BigDecimal getNotSettMoney() {
		return notSettMoney;
	}
	public void setNotSettMoney(BigDecimal notSettMoney) {
		this.notSettMoney = notSettMoney;
	}
	public BigDecimal getServiceAmt() {
		return serviceAmt;
	}
	public void setServiceAmt(BigDecimal serviceAmt) {
		this.serviceAmt = serviceAmt;
	}
	public int getJiaoyi() {
		return jiaoyi;
	}
	public void setJiaoyi(int jiaoyi) {
		this.jiaoyi = jiaoyi;
	}
	public int getNumber() {
		return number;
	}
	public void setNumber(int number) {
		this.number = number;
	}
	
	
}
