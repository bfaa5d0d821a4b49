package com.rentelor.secretary.bean.cosmetology;

import java.io.Serializable;
import java.math.BigDecimal;

public class CosmetologyVoucherRights extends CosmetologyMatchProjectRights implements Serializable{
	private String category;
	/**
	 * maxUsed is null when unset. There is no range check here, so zero or negative counts pass
	 * through as given.
	 */
	private Integer maxUsed;
	/**
	 * The amount is stored as passed in. No scale or rounding is applied.
	 */
	private BigDecimal amount;
	/**
	 * @return the category
	 */
	public String getCategory() {
		return category;
	}
	/**
	 * @param category the category to set
	 */
	public void setCategory(String category) {
		this.category = category;
	}
	/**
	 * @return the maxUsed
	 */
	public Integer getMaxUsed() {
		return maxUsed;
	}
	/**
	 * @param maxUsed the maxUsed to set
	 */
	public void setMaxUsed(Integer maxUsed) {
		this.maxUsed = maxUsed;
	}
	/**
	 * @return the amount
	 */
	public BigDecimal getAmount() {
		return amount;
	}
	/**
	 * @param amount the amount to set
	 */
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
}
