/*
 * Holds a staff member's sales figures on top of CosmetologyStaff. There is an overall achievement
 * and commission as BigDecimal, whose setters also copy them into double fields, and separate
 * plain double achievement/commission pairs for store, item, packages, qua, voucher, combo and
 * product. The double copies have no setters of their own, so they change only when setAchievement
 * or setCommission receives a non-null value. CosmetologyServiceStaff extends this class and
 * inherits every field.
 */
package com.rentelor.secretary.bean.cosmetology;

import java.math.BigDecimal;

/**
 * 销售员工基类
 * 
 *
 */
public class CosmetologySaleStaff extends CosmetologyStaff{
	
	/**
	 * Stored as given and may be null; no logic in this class reads it.
	 */
	private Integer achievementType;
	/**
	 *业绩
	 */
	private BigDecimal achievement;
	/**
	 * Copy of achievement as a double, kept in step only by setAchievement; it stays 0.0 until a
	 * non-null achievement is set.
	 */
	private double achievementD;
	/**
	 *提成
	 */
	private BigDecimal commission;
	/**
	 * Copy of commission as a double, written only by setCommission; it stays 0.0 until a non-null
	 * commission is set.
	 */
	private double commissionD;
	/**
	 * The per-category figures are independent of achievement and commission: nothing here sums
	 * them into the totals, so each one must be filled by the caller.
	 */
	private double storeAchievement;
	private double storeCommission;
	private double itemAchievement;
	private double itemCommission;
	private double packagesAchievement;
	private double packagesCommission;
	private double quaAchievement;
	private double quaCommission;
	private double voucherAchievement;
	private double voucherCommission;
	private double comboAchievement;
	private double comboCommission;
	private double productAchievement;
	private double productCommission;
	/**
	 * @return the achievementType
	 */
	public Integer getAchievementType() {
		return achievementType;
	}
	/**
	 * @param achievementType the achievementType to set
	 */
	public void setAchievementType(Integer achievementType) {
		this.achievementType = achievementType;
	}
	/**
	 * @return the achievement
	 */
	public BigDecimal getAchievement() {
		return achievement;
	}
	/**
	 * @param achievement the achievement to set
	 */
	public void setAchievement(BigDecimal achievement) {
		this.achievement = achievement;
		// A null argument leaves achievementD at its old value instead of resetting it. After
		// setAchievement(12.5) then setAchievement(null), getAchievement() returns null while
		// getAchievementD() still returns 12.5.
		if(achievement!=null){
			this.achievementD = achievement.doubleValue();
		}
	}
	/**
	 * @return the commission
	 */
	public BigDecimal getCommission() {
		return commission;
	}
	/**
	 * @param commission the commission to set
	 */
	public void setCommission(BigDecimal commission) {
		this.commission = commission;
		// Same rule as setAchievement: a null commission keeps the previous commissionD.
		if(commission!=null){
			this.commissionD = commission.doubleValue();
		}
	}
	/**
	 * Derived from setAchievement only, e.g. new BigDecimal("99.90") reads back here as 99.9,
	 * subject to double rounding.
	 */
	public double getAchievementD() {
		return achievementD;
	}
	public double getCommissionD() {
		return commissionD;
	}
	public double getStoreAchievement() {
		return storeAchievement;
	}
	public void setStoreAchievement(double storeAchievement) {
		this.storeAchievement = storeAchievement;
	}
	public double getStoreCommission() {
		return storeCommission;
	}
	public void setStoreCommission(double storeCommission) {
		this.storeCommission = storeCommission;
	}
	public double getItemAchievement() {
		return itemAchievement;
	}
	public void setItemAchievement(double itemAchievement) {
		this.itemAchievement = itemAchievement;
	}
	public double getItemCommission() {
		return itemCommission;
	}
	public void setItemCommission(double itemCommission) {
		this.itemCommission = itemCommission;
	}
	public double getPackagesAchievement() {
		return packagesAchievement;
	}
	public void setPackagesAchievement(double packagesAchievement) {
		this.packagesAchievement = packagesAchievement;
	}
	public double getPackagesCommission() {
		return packagesCommission;
	}
	public void setPackagesCommission(double packagesCommission) {
		this.packagesCommission = packagesCommission;
	}
	public double getQuaAchievement() {
		return quaAchievement;
	}
	public void setQuaAchievement(double quaAchievement) {
		this.quaAchievement = quaAchievement;
	}
	public double getQuaCommission() {
		return quaCommission;
	}
	public void setQuaCommission(double quaCommission) {
		this.quaCommission = quaCommission;
	}
	public double getVoucherAchievement() {
		return voucherAchievement;
	}
	public void setVoucherAchievement(double voucherAchievement) {
		this.voucherAchievement = voucherAchievement;
	}
	public double getVoucherCommission() {
		return voucherCommission;
	}
	public void setVoucherCommission(double voucherCommission) {
		this.voucherCommission = voucherCommission;
	}
	public double getComboAchievement() {
		return comboAchievement;
	}
	public void setComboAchievement(double comboAchievement) {
		this.comboAchievement = comboAchievement;
	}
	public double getComboCommission() {
		return comboCommission;
	}
	public void setComboCommission(double comboCommission) {
		this.comboCommission = comboCommission;
	}
	public double getProductAchievement() {
		return productAchievement;
	}
	public void setProductAchievement(double productAchievement) {
		this.productAchievement = productAchievement;
	}
	public double getProductCommission() {
		return productCommission;
	}
	public void setProductCommission(double productCommission) {
		this.productCommission = productCommission;
	}
}
