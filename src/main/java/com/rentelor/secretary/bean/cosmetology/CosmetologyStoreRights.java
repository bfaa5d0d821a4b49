/*
 * Rights record that extends CosmetologyMatchProjectRights with product and rights discounts, an
 * amount, and a matched rights object tagged by an Integer type. Every field is a nullable wrapper
 * or reference with plain accessors and no validation. Callers must check for null before doing
 * BigDecimal arithmetic on any of the values.
 */
package com.rentelor.secretary.bean.cosmetology;

import java.io.Serializable;
import java.math.BigDecimal;

public class CosmetologyStoreRights extends CosmetologyMatchProjectRights implements Serializable{
	/**
	 * Only the field is marked deprecated; its getter and setter are not, so callers using them
	 * get no deprecation warning.
	 */
	@Deprecated
	private BigDecimal projectDiscount;
	private BigDecimal productDiscount;
	private BigDecimal rightsDiscount;
	private BigDecimal storeAmount;
	/**
	 * Stored independently of matchRights; nothing here checks that the type and the object agree.
	 */
	private Integer matchRightsType;
	private CosmetologyMatchRights matchRights;
	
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
	public BigDecimal getRightsDiscount() {
		return rightsDiscount;
	}
	public void setRightsDiscount(BigDecimal rightsDiscount) {
		this.rightsDiscount = rightsDiscount;
	}
	public BigDecimal getStoreAmount() {
		return storeAmount;
	}
	public void setStoreAmount(BigDecimal storeAmount) {
		this.storeAmount = storeAmount;
	}
	public Integer getMatchRightsType() {
		return matchRightsType;
	}
	public void setMatchRightsType(Integer matchRightsType) {
		this.matchRightsType = matchRightsType;
	}
	public CosmetologyMatchRights getMatchRights() {
		return matchRights;
	}
	public void setMatchRights(CosmetologyMatchRights matchRights) {
		this.matchRights = matchRights;
	}
}
