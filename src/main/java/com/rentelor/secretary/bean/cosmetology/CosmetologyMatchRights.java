/*
 * Gathers the matching rules of a right for five kinds of target: items, packages, stores, quas
 * and vouchers. Each kind is a pair made of an Integer type code and a list of
 * CosmetologyMatchValue entries. The class only stores these pairs. It neither checks that a code
 * agrees with its list nor interprets any code.
 */
package com.rentelor.secretary.bean.cosmetology;

import java.io.Serializable;
import java.util.List;

/**
 * 权益匹配Bean
 */
public class CosmetologyMatchRights implements Serializable {

	/**
	 * Unlike CosmetologyMatchProjectRights, this class has no method that turns a type code into a
	 * label.
	 */
	private Integer matchItemType; // 匹配项目类型

	/**
	 * Lists are stored and returned by reference, so changing a returned list changes this bean's
	 * contents. A null list and an empty list remain distinct.
	 */
	private List<CosmetologyMatchValue> matchItems; // 可匹配的项目

	private Integer matchPackageType; // 匹配疗程类型

	private List<CosmetologyMatchValue> matchPackages; // 可匹配的疗程

	private Integer matchStoreType; // 匹配储值类型

	private List<CosmetologyMatchValue> matchStores; // 可匹配的储值

	private Integer matchQuaType; // 匹配资格类型

	private List<CosmetologyMatchValue> matchQuas; // 可匹配的资格

	private Integer matchVoucherType; // 匹配卡券类型

	private List<CosmetologyMatchValue> matchVouchers; // 可匹配的卡券

	/**
	 * No field is initialised, so every getter returns null for a pair that was never set.
	 */
	public Integer getMatchItemType() {
		return matchItemType;
	}

	public void setMatchItemType(Integer matchItemType) {
		this.matchItemType = matchItemType;
	}

	public List<CosmetologyMatchValue> getMatchItems() {
		return matchItems;
	}

	public void setMatchItems(List<CosmetologyMatchValue> matchItems) {
		this.matchItems = matchItems;
	}

	public Integer getMatchPackageType() {
		return matchPackageType;
	}

	public void setMatchPackageType(Integer matchPackageType) {
		this.matchPackageType = matchPackageType;
	}

	public List<CosmetologyMatchValue> getMatchPackages() {
		return matchPackages;
	}

	public void setMatchPackages(List<CosmetologyMatchValue> matchPackages) {
		this.matchPackages = matchPackages;
	}

	public Integer getMatchStoreType() {
		return matchStoreType;
	}

	public void setMatchStoreType(Integer matchStoreType) {
		this.matchStoreType = matchStoreType;
	}

	public List<CosmetologyMatchValue> getMatchStores() {
		return matchStores;
	}

	public void setMatchStores(List<CosmetologyMatchValue> matchStores) {
		this.matchStores = matchStores;
	}

	public Integer getMatchQuaType() {
		return matchQuaType;
	}

	public void setMatchQuaType(Integer matchQuaType) {
		this.matchQuaType = matchQuaType;
	}

	public List<CosmetologyMatchValue> getMatchQuas() {
		return matchQuas;
	}

	public void setMatchQuas(List<CosmetologyMatchValue> matchQuas) {
		this.matchQuas = matchQuas;
	}

	public Integer getMatchVoucherType() {
		return matchVoucherType;
	}

	public void setMatchVoucherType(Integer matchVoucherType) {
		this.matchVoucherType = matchVoucherType;
	}

	public List<CosmetologyMatchValue> getMatchVouchers() {
		return matchVouchers;
	}

	public void setMatchVouchers(List<CosmetologyMatchValue> matchVouchers) {
		this.matchVouchers = matchVouchers;
	}

}
