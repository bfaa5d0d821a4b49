/*
 * Describes one count right a member holds for a project. It stores standard and given counts, a
 * monthly cap and monthly usage, average prices, category codes with their texts, and frozen,
 * available and maximum-available counts. The constructor stamps the inherited rights type from
 * RightsTypeEnum.ITEM, so every instance reports that type from creation. No field is derived from
 * another; each value is whatever the caller sets.
 */
package com.rentelor.secretary.bean.cosmetology;

import com.rentelor.secretary.enums.RightsTypeEnum;

import java.math.BigDecimal;

/**
 * 会员名下次数权益信息
 */
public class CosmetologyMemberItem extends CosmetologyMemberBaseRights {

	private String projectCode; // 项目编码

	private String projectName; // 项目名称

	/**
	 * This is a nullable Integer that no method here reads. The counts are stored unchanged
	 * whatever its value.
	 */
	private Integer countStatus; // 是否无限次

	private BigDecimal standardCount; // 正价次数

	private BigDecimal givenCount; // 赠送次数

	/**
	 * The monthly cap and the monthly used count are separate fields, and no remaining allowance
	 * is computed here. A caller needing it subtracts alreadyUsedCountMonth from
	 * maxUsedCountMonth, so 10 and 3 leave 7.
	 */
	private BigDecimal maxUsedCountMonth; // 月度最大使用次数

	private BigDecimal alreadyUsedCountMonth; // 月度已使用次数

	/**
	 * Amounts keep whatever scale and rounding the setter received, since no rounding is applied
	 * here.
	 */
	private BigDecimal unitAccounting; // 单次核算

	private BigDecimal standardPurchaseAveragePrice; // 正价购买均价

	private BigDecimal totalPurchaseAveragePrice; // 总的购买均价

	private BigDecimal totalDiscountAmount; // 总的优惠金额

	private String projectStatisticsCategory; // 项目业绩分类

	/**
	 * Code and text are stored independently, so changing projectStatisticsCategory does not
	 * refresh this text. The same holds for the discount category pair below.
	 */
	private String projectStatisticsCategoryText; // 项目业绩分类

	private String projectDiscountCategory; // 项目折扣分类

	private String projectDiscountCategoryText; // 项目折扣分类

	/**
	 * Frozen, available and maximum-available counts are independent fields for both the standard
	 * and the given portions. For example, 5 standard with 2 frozen does not make
	 * availableStandardCount 3 unless a caller sets it.
	 */
	private BigDecimal frozenStandardCount;

	private BigDecimal availableStandardCount;

	private BigDecimal frozenGivenCount;

	private BigDecimal availableGivenCount;

	private BigDecimal maxAvailableStandardCount;

	private BigDecimal maxAvailableGivenCount;

	/**
	 * The index and the description both come from the same ITEM constant, so the two inherited
	 * fields agree when the object is created.
	 */
	public CosmetologyMemberItem() {
		super();
		this.setRightsType(RightsTypeEnum.ITEM.getIndex());
		this.setRightsTypeText(RightsTypeEnum.ITEM.getDescription());
	}

	/**
	 * Each accessor reads or assigns its field directly, and a null value is accepted and reads
	 * back as null.
	 */
	public BigDecimal getTotalDiscountAmount() {
		return totalDiscountAmount;
	}

	public void setTotalDiscountAmount(BigDecimal totalDiscountAmount) {
		this.totalDiscountAmount = totalDiscountAmount;
	}

	public String getProjectCode() {
		return projectCode;
	}

	public void setProjectCode(String projectCode) {
		this.projectCode = projectCode;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public Integer getCountStatus() {
		return countStatus;
	}

	public void setCountStatus(Integer countStatus) {
		this.countStatus = countStatus;
	}

	public BigDecimal getStandardCount() {
		return standardCount;
	}

	public void setStandardCount(BigDecimal standardCount) {
		this.standardCount = standardCount;
	}

	public BigDecimal getGivenCount() {
		return givenCount;
	}

	public void setGivenCount(BigDecimal givenCount) {
		this.givenCount = givenCount;
	}

	public BigDecimal getMaxUsedCountMonth() {
		return maxUsedCountMonth;
	}

	public void setMaxUsedCountMonth(BigDecimal maxUsedCountMonth) {
		this.maxUsedCountMonth = maxUsedCountMonth;
	}

	public BigDecimal getAlreadyUsedCountMonth() {
		return alreadyUsedCountMonth;
	}

	public void setAlreadyUsedCountMonth(BigDecimal alreadyUsedCountMonth) {
		this.alreadyUsedCountMonth = alreadyUsedCountMonth;
	}

	public BigDecimal getUnitAccounting() {
		return unitAccounting;
	}

	public void setUnitAccounting(BigDecimal unitAccounting) {
		this.unitAccounting = unitAccounting;
	}

	public BigDecimal getStandardPurchaseAveragePrice() {
		return standardPurchaseAveragePrice;
	}

	public void setStandardPurchaseAveragePrice(BigDecimal standardPurchaseAveragePrice) {
		this.standardPurchaseAveragePrice = standardPurchaseAveragePrice;
	}

	public BigDecimal getTotalPurchaseAveragePrice() {
		return totalPurchaseAveragePrice;
	}

	public void setTotalPurchaseAveragePrice(BigDecimal totalPurchaseAveragePrice) {
		this.totalPurchaseAveragePrice = totalPurchaseAveragePrice;
	}

	public String getProjectStatisticsCategory() {
		return projectStatisticsCategory;
	}

	public void setProjectStatisticsCategory(String projectStatisticsCategory) {
		this.projectStatisticsCategory = projectStatisticsCategory;
	}

	public String getProjectStatisticsCategoryText() {
		return projectStatisticsCategoryText;
	}

	public void setProjectStatisticsCategoryText(String projectStatisticsCategoryText) {
		this.projectStatisticsCategoryText = projectStatisticsCategoryText;
	}

	public String getProjectDiscountCategory() {
		return projectDiscountCategory;
	}

	public void setProjectDiscountCategory(String projectDiscountCategory) {
		this.projectDiscountCategory = projectDiscountCategory;
	}

	public String getProjectDiscountCategoryText() {
		return projectDiscountCategoryText;
	}

	public void setProjectDiscountCategoryText(String projectDiscountCategoryText) {
		this.projectDiscountCategoryText = projectDiscountCategoryText;
	}

	public BigDecimal getFrozenStandardCount() {
		return frozenStandardCount;
	}

	public void setFrozenStandardCount(BigDecimal frozenStandardCount) {
		this.frozenStandardCount = frozenStandardCount;
	}

	public BigDecimal getFrozenGivenCount() {
		return frozenGivenCount;
	}

	public void setFrozenGivenCount(BigDecimal frozenGivenCount) {
		this.frozenGivenCount = frozenGivenCount;
	}

	public BigDecimal getAvailableStandardCount() {
		return availableStandardCount;
	}

	public void setAvailableStandardCount(BigDecimal availableStandardCount) {
		this.availableStandardCount = availableStandardCount;
	}

	public BigDecimal getAvailableGivenCount() {
		return availableGivenCount;
	}

	public void setAvailableGivenCount(BigDecimal availableGivenCount) {
		this.availableGivenCount = availableGivenCount;
	}

	public BigDecimal getMaxAvailableStandardCount() {
		return maxAvailableStandardCount;
	}

	public void setMaxAvailableStandardCount(BigDecimal maxAvailableStandardCount) {
		this.maxAvailableStandardCount = maxAvailableStandardCount;
	}

	public BigDecimal getMaxAvailableGivenCount() {
		return maxAvailableGivenCount;
	}

	public void setMaxAvailableGivenCount(BigDecimal maxAvailableGivenCount) {
		this.maxAvailableGivenCount = maxAvailableGivenCount;
	}

}
