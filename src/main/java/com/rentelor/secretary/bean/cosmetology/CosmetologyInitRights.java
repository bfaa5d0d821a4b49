/*
 * Holds the initial count and amount figures for a cosmetology right as BigDecimal fields, plus
 * one String recording the source of the header data. Most figures come in pairs, an init value
 * and an initFinal value, kept in separate fields with no code tying them together. The accessors
 * only read and write fields. They add no validation, defaults or derived values, so a field that
 * was never set reads back as null.
 */
package com.rentelor.secretary.bean.cosmetology;

import com.rentelor.secretary.bean.BaseBean;

import java.math.BigDecimal;

/**
 * 初始权益Bean
 */
public class CosmetologyInitRights extends BaseBean {

	/**
	 * Counts are BigDecimal rather than an integer type, so fractional values can be stored.
	 * Compare them with compareTo, because equals also compares scale and treats 1 and 1.0 as
	 * different.
	 */
	private BigDecimal initStandardCount; // 初始标准次数

	/**
	 * Setting this final figure does not update initStandardCount, and setting initStandardCount
	 * does not update it. Each member of a pair changes only through its own setter.
	 */
	private BigDecimal initFinalStandardCount; // 初始最终标准次数

	private BigDecimal initGivenCount; // 初始赠送次数

	private BigDecimal initFinalGivenCount; // 初始最终赠送次数

	private BigDecimal initStoreAmount; // 初始储值金额

	private BigDecimal initFinalStoreAmount; // 初始最终储值金额

	private BigDecimal initGiftAmount; // 初始赠送金额

	private BigDecimal initFinalGiftAmount; // 初始最终赠送金额

	/**
	 * This is the only money field without an init prefix, and nothing in this class relates it to
	 * the store or gift amounts.
	 */
	private BigDecimal salePrice; // 售价

	private BigDecimal initFinalRemainAccountAmount; // 初始最终剩余收入金额

	private BigDecimal initFinalAccountAmount; // 初始最终收入计算金额

	private BigDecimal initPackagesProductCount; // 初始疗程+产品次数

	private BigDecimal initFinalPackagesProductCount; // 初始最终疗程+产品次数

	private BigDecimal initPackagesProjectCount; // 初始疗程+项目次数

	private BigDecimal initFinalPackagesProjectCount; // 初始最终疗程+项目次数

	private BigDecimal initProductCount; // 初始销售产品的数量

	private BigDecimal initFinalProductCount; // 初始最终销售产品的数量

	/**
	 * This debt amount and the used count below have no initFinal counterpart, unlike the paired
	 * figures above.
	 */
	private BigDecimal initDebtAmount; // 初始欠款金额

	private BigDecimal initUsedCount; // 初始已用次数

	/**
	 * This is the only non-numeric field, and its setter accepts any string, including null or
	 * empty, without checks.
	 */
	private String headSource; // 头数据来源

	/**
	 * Each getter returns the stored reference as is. BigDecimal is immutable, so a caller cannot
	 * change this bean through a returned value and must call a setter instead.
	 */
	public BigDecimal getInitStandardCount() {
		return initStandardCount;
	}

	public void setInitStandardCount(BigDecimal initStandardCount) {
		this.initStandardCount = initStandardCount;
	}

	public BigDecimal getInitFinalStandardCount() {
		return initFinalStandardCount;
	}

	public void setInitFinalStandardCount(BigDecimal initFinalStandardCount) {
		this.initFinalStandardCount = initFinalStandardCount;
	}

	public BigDecimal getInitGivenCount() {
		return initGivenCount;
	}

	public void setInitGivenCount(BigDecimal initGivenCount) {
		this.initGivenCount = initGivenCount;
	}

	public BigDecimal getInitFinalGivenCount() {
		return initFinalGivenCount;
	}

	public void setInitFinalGivenCount(BigDecimal initFinalGivenCount) {
		this.initFinalGivenCount = initFinalGivenCount;
	}

	public BigDecimal getInitStoreAmount() {
		return initStoreAmount;
	}

	public void setInitStoreAmount(BigDecimal initStoreAmount) {
		this.initStoreAmount = initStoreAmount;
	}

	public BigDecimal getInitFinalStoreAmount() {
		return initFinalStoreAmount;
	}

	public void setInitFinalStoreAmount(BigDecimal initFinalStoreAmount) {
		this.initFinalStoreAmount = initFinalStoreAmount;
	}

	public BigDecimal getInitGiftAmount() {
		return initGiftAmount;
	}

	public void setInitGiftAmount(BigDecimal initGiftAmount) {
		this.initGiftAmount = initGiftAmount;
	}

	public BigDecimal getInitFinalGiftAmount() {
		return initFinalGiftAmount;
	}

	public void setInitFinalGiftAmount(BigDecimal initFinalGiftAmount) {
		this.initFinalGiftAmount = initFinalGiftAmount;
	}

	public BigDecimal getSalePrice() {
		return salePrice;
	}

	public void setSalePrice(BigDecimal salePrice) {
		this.salePrice = salePrice;
	}

	public BigDecimal getInitFinalRemainAccountAmount() {
		return initFinalRemainAccountAmount;
	}

	public void setInitFinalRemainAccountAmount(BigDecimal initFinalRemainAccountAmount) {
		this.initFinalRemainAccountAmount = initFinalRemainAccountAmount;
	}

	public BigDecimal getInitFinalAccountAmount() {
		return initFinalAccountAmount;
	}

	public void setInitFinalAccountAmount(BigDecimal initFinalAccountAmount) {
		this.initFinalAccountAmount = initFinalAccountAmount;
	}

	public BigDecimal getInitPackagesProductCount() {
		return initPackagesProductCount;
	}

	public void setInitPackagesProductCount(BigDecimal initPackagesProductCount) {
		this.initPackagesProductCount = initPackagesProductCount;
	}

	public BigDecimal getInitFinalPackagesProductCount() {
		return initFinalPackagesProductCount;
	}

	public void setInitFinalPackagesProductCount(BigDecimal initFinalPackagesProductCount) {
		this.initFinalPackagesProductCount = initFinalPackagesProductCount;
	}

	public BigDecimal getInitPackagesProjectCount() {
		return initPackagesProjectCount;
	}

	public void setInitPackagesProjectCount(BigDecimal initPackagesProjectCount) {
		this.initPackagesProjectCount = initPackagesProjectCount;
	}

	public BigDecimal getInitFinalPackagesProjectCount() {
		return initFinalPackagesProjectCount;
	}

	public void setInitFinalPackagesProjectCount(BigDecimal initFinalPackagesProjectCount) {
		this.initFinalPackagesProjectCount = initFinalPackagesProjectCount;
	}

	public BigDecimal getInitProductCount() {
		return initProductCount;
	}

	public void setInitProductCount(BigDecimal initProductCount) {
		this.initProductCount = initProductCount;
	}

	public BigDecimal getInitFinalProductCount() {
		return initFinalProductCount;
	}

	public void setInitFinalProductCount(BigDecimal initFinalProductCount) {
		this.initFinalProductCount = initFinalProductCount;
	}

	public BigDecimal getInitDebtAmount() {
		return initDebtAmount;
	}

	public void setInitDebtAmount(BigDecimal initDebtAmount) {
		this.initDebtAmount = initDebtAmount;
	}

	public BigDecimal getInitUsedCount() {
		return initUsedCount;
	}

	public void setInitUsedCount(BigDecimal initUsedCount) {
		this.initUsedCount = initUsedCount;
	}

	public String getHeadSource() {
		return headSource;
	}

	/**
	 * Like every setter here, this overwrites the field without conditions and returns void, so
	 * calls cannot be chained.
	 */
	public void setHeadSource(String headSource) {
		this.headSource = headSource;
	}

}
