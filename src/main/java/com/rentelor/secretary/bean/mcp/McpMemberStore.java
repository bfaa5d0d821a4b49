/*
 * Holds one member's stored-value or card record as a plain serializable data carrier. Each field
 * is read and written through its own getter and setter, with no validation, defaults or
 * computation, so every field stays null until its setter is called. It extends McpMemberRights,
 * so inherited members travel with these fields. Records can nest, because mergedStores holds
 * further instances of this same class. Discounts, amounts, counts and commission rates are all
 * BigDecimal and the type codes are Integer wrappers, so callers must handle null before unboxing
 * or doing arithmetic.
 */
package com.rentelor.secretary.bean.mcp;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class McpMemberStore extends McpMemberRights implements Serializable {

	/**
	 * Fixed serial version: keep it unchanged when adding fields so instances serialized earlier
	 * still deserialize, since Java tolerates added or removed fields under a matching ID.
	 */
	private static final long serialVersionUID = -1134748930203067102L;

	/**
	 * Neither discount is range-checked or rounded here; whatever scale or sign a caller sets is
	 * stored and returned as is.
	 */
	private BigDecimal projectDiscount;
	
	private BigDecimal productDiscount;
	
	private String fkStoreId;
	
	private String storeName;
	
	private BigDecimal denomination;
	
	private String storeCode;
	
	/**
	 * Unboxing a null use type, for example in a switch or an == against an int, throws
	 * NullPointerException, so check for null first.
	 */
	private Integer productUseType;//产品使用类型：0-任意产品，1-指定产品
	
	private Integer projectUseType;//功效使用类型：0-任意功效，1-指定功效
	
	private String memberCode;
	
	/**
	 * The getter and setter share the same Date object with callers, so mutating a returned Date
	 * changes this record's value too.
	 */
	private Date startDate;//领取时间（起始时间）
	
	private Date endDate;//有效期（终止时间）
	
	private BigDecimal deductStoreAmount;//储值扣费
	
	private BigDecimal deductAmount;//优惠金额（例如：项目使用次卡享受到的单项折扣）
	
	private String remark;
	
	/**
	 * Kept as BigDecimal, so compare with compareTo rather than equals: new
	 * BigDecimal("1.0").equals(new BigDecimal("1")) is false because the scales differ, while
	 * compareTo returns 0.
	 */
	private BigDecimal used;//  已使用次数
	
	private BigDecimal buyProjectRate; //确定价功效提成
	
	private BigDecimal buyProductRate; //确定价产品提成
	
	private BigDecimal importActualPrice;
	
	/**
	 * Self-referencing list, so a record can carry other records of the same type, each of which
	 * may carry its own list; recursive walks should stop at null or empty lists. The getter hands
	 * back the stored list itself, so adding to it changes this record.
	 */
	private List<McpMemberStore> mergedStores;
	
	private BigDecimal buyProjectCommRate; //实耗点卡功效提成
	
	private BigDecimal buyProductCommRate; //实耗点卡产品提成
	
	private BigDecimal buyRightsRate; //确定价权益提成
	
	private BigDecimal buyRightsCommRate; //实耗点卡权益提成

	/**
	 * Adds a third code, 2 for expired, that the voucher type's own unavailableType comment does
	 * not list.
	 */
	private Integer unavailableType; //不可用类型：0-可用选项，1-不可选-无次数，2-不可选-过期

	public BigDecimal getProjectDiscount() {
		return projectDiscount;
	}
	public void setProjectDiscount(BigDecimal projectDiscount) {
		this.projectDiscount = projectDiscount;
	}
	public BigDecimal getProductDiscount() {
		return productDiscount;
	}
	public void setProductDiscount(BigDecimal productDiscount) {
		this.productDiscount = productDiscount;
	}
	public String getFkStoreId() {
		return fkStoreId;
	}
	public void setFkStoreId(String fkStoreId) {
		this.fkStoreId = fkStoreId;
	}
	public String getStoreName() {
		return storeName;
	}
	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}
	public BigDecimal getDenomination() {
		return denomination;
	}
	public void setDenomination(BigDecimal denomination) {
		this.denomination = denomination;
	}
	public String getStoreCode() {
		return storeCode;
	}
	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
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
	public String getMemberCode() {
		return memberCode;
	}
	public void setMemberCode(String memberCode) {
		this.memberCode = memberCode;
	}
	public Date getStartDate() {
		return startDate;
	}
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	public Date getEndDate() {
		return endDate;
	}
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	public BigDecimal getDeductStoreAmount() {
		return deductStoreAmount;
	}
	public void setDeductStoreAmount(BigDecimal deductStoreAmount) {
		this.deductStoreAmount = deductStoreAmount;
	}
	public BigDecimal getDeductAmount() {
		return deductAmount;
	}
	public void setDeductAmount(BigDecimal deductAmount) {
		this.deductAmount = deductAmount;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public BigDecimal getUsed() {
		return used;
	}
	public void setUsed(BigDecimal used) {
		this.used = used;
	}
	public BigDecimal getBuyProjectRate() {
		return buyProjectRate;
	}
	public void setBuyProjectRate(BigDecimal buyProjectRate) {
		this.buyProjectRate = buyProjectRate;
	}
	public BigDecimal getBuyProductRate() {
		return buyProductRate;
	}
	public void setBuyProductRate(BigDecimal buyProductRate) {
		this.buyProductRate = buyProductRate;
	}
	public BigDecimal getImportActualPrice() {
		return importActualPrice;
	}
	public void setImportActualPrice(BigDecimal importActualPrice) {
		this.importActualPrice = importActualPrice;
	}
	public List<McpMemberStore> getMergedStores() {
		return mergedStores;
	}
	public void setMergedStores(List<McpMemberStore> mergedStores) {
		this.mergedStores = mergedStores;
	}
	public BigDecimal getBuyProjectCommRate() {
		return buyProjectCommRate;
	}
	public void setBuyProjectCommRate(BigDecimal buyProjectCommRate) {
		this.buyProjectCommRate = buyProjectCommRate;
	}
	public BigDecimal getBuyProductCommRate() {
		return buyProductCommRate;
	}
	public void setBuyProductCommRate(BigDecimal buyProductCommRate) {
		this.buyProductCommRate = buyProductCommRate;
	}
	public BigDecimal getBuyRightsRate() {
		return buyRightsRate;
	}
	public void setBuyRightsRate(BigDecimal buyRightsRate) {
		this.buyRightsRate = buyRightsRate;
	}
	public BigDecimal getBuyRightsCommRate() {
		return buyRightsCommRate;
	}
	public void setBuyRightsCommRate(BigDecimal buyRightsCommRate) {
		this.buyRightsCommRate = buyRightsCommRate;
	}
	public Integer getUnavailableType() {
		return unavailableType;
	}
	public void setUnavailableType(Integer unavailableType) {
		this.unavailableType = unavailableType;
	}
	
	
	
}
