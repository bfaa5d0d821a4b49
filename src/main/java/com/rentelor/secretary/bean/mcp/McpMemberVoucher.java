/*
 * Holds one member voucher record as a serializable data carrier extending McpMemberRights; each
 * field has a plain getter and setter and stays null until set. It also overrides the inherited
 * initJson accessors so they read and write a field declared in this class.
 */
package com.rentelor.secretary.bean.mcp;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.math.BigDecimal;

public class McpMemberVoucher extends McpMemberRights implements Serializable {
	private static final long serialVersionUID = 7698754255495431655L;

	private String fkVoucherId;

	private String voucherName;

	/**
	 * type, isUsed and quantity are Integer wrappers; unboxing a null one into an int throws
	 * NullPointerException.
	 */
	private Integer type;

	/**
	 * Counts and limits are BigDecimal; compare them with compareTo, not equals, since equals also
	 * compares scale.
	 */
	private BigDecimal useTimes;

	private BigDecimal denomination;

	private BigDecimal useLimit;

	private String voucherCode;

	private Integer productUseType;

	private Integer projectUseType;

	private Integer isUsed;

	private String remark;

	private Integer quantity;

	private Integer unavailableType; //不可用类型：0-可用，1-不可选-无次数

	/**
	 * Because the method is overridden, callers holding a supertype reference still reach the
	 * initJson field declared in this class.
	 */
	@Override
	public JSONObject getInitJson() {
		return initJson;
	}

	@Override
	public void setInitJson(JSONObject initJson) {
		this.initJson = initJson;
	}

	/**
	 * Declared after its accessors, which Java allows; it holds the same JSONObject the caller
	 * passed in, so later changes to that object show here.
	 */
	private JSONObject initJson;

	public String getFkVoucherId() {
		return fkVoucherId;
	}

	public void setFkVoucherId(String fkVoucherId) {
		this.fkVoucherId = fkVoucherId;
	}

	public String getVoucherName() {
		return voucherName;
	}

	public void setVoucherName(String voucherName) {
		this.voucherName = voucherName;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public BigDecimal getUseTimes() {
		return useTimes;
	}

	public void setUseTimes(BigDecimal useTimes) {
		this.useTimes = useTimes;
	}

	public BigDecimal getDenomination() {
		return denomination;
	}

	public void setDenomination(BigDecimal denomination) {
		this.denomination = denomination;
	}

	public BigDecimal getUseLimit() {
		return useLimit;
	}

	public void setUseLimit(BigDecimal useLimit) {
		this.useLimit = useLimit;
	}

	public String getVoucherCode() {
		return voucherCode;
	}

	public void setVoucherCode(String voucherCode) {
		this.voucherCode = voucherCode;
	}

	public Integer getProductUseType() {
		return productUseType;
	}

	public void setProductUseType(Integer productUseType) {
		this.productUseType = productUseType;
	}

	public Integer getProjectUseType() {
		return projectUseType;
	}

	public void setProjectUseType(Integer projectUseType) {
		this.projectUseType = projectUseType;
	}

	public Integer getIsUsed() {
		return isUsed;
	}

	public void setIsUsed(Integer isUsed) {
		this.isUsed = isUsed;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Integer getQuantity() {
		return quantity;
	}

	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}

	public Integer getUnavailableType() {
		return unavailableType;
	}

	public void setUnavailableType(Integer unavailableType) {
		this.unavailableType = unavailableType;
	}
}
