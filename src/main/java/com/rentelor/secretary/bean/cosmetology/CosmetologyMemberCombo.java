/*
 * Bundles the rights one member holds, keyed by compId and memberId: lists of stores, vouchers,
 * items, quas, package projects and package products. The class is a plain container. It does not
 * fill the lists, does not check that their entries belong to the same member, and holds each list
 * by reference.
 */
package com.rentelor.secretary.bean.cosmetology;

import java.io.Serializable;
import java.util.List;

/**
 * Every field starts as null, so code that iterates a list must guard against null as well as
 * empty.
 */
public class CosmetologyMemberCombo implements Serializable {

	/**
	 * compId and memberId are plain strings with no format check, and nothing links them to the
	 * ids inside the listed rights.
	 */
	private String compId;

	private String memberId;

	private List<CosmetologyMemberStore> stores;

	private List<CosmetologyMemberVoucher> vouchers;

	private List<CosmetologyMemberItem> items;

	private List<CosmetologyMemberQua> quas;

	private List<CosmetologyMemberPackagesProject> packagesProjects;

	private List<CosmetologyMemberPackagesProduct> packagesProducts;

	public List<CosmetologyMemberPackagesProduct> getPackagesProducts() {
		return packagesProducts;
	}

	public void setPackagesProducts(List<CosmetologyMemberPackagesProduct> packagesProducts) {
		this.packagesProducts = packagesProducts;
	}

	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public String getCompId() {
		return compId;
	}

	public void setCompId(String compId) {
		this.compId = compId;
	}

	public List<CosmetologyMemberStore> getStores() {
		return stores;
	}

	public void setStores(List<CosmetologyMemberStore> stores) {
		this.stores = stores;
	}

	public List<CosmetologyMemberItem> getItems() {
		return items;
	}

	public void setItems(List<CosmetologyMemberItem> items) {
		this.items = items;
	}

	public List<CosmetologyMemberPackagesProject> getPackagesProjects() {
		return packagesProjects;
	}

	public void setPackagesProjects(List<CosmetologyMemberPackagesProject> packagesProjects) {
		this.packagesProjects = packagesProjects;
	}

	public List<CosmetologyMemberQua> getQuas() {
		return quas;
	}

	public void setQuas(List<CosmetologyMemberQua> quas) {
		this.quas = quas;
	}

	public List<CosmetologyMemberVoucher> getVouchers() {
		return vouchers;
	}

	public void setVouchers(List<CosmetologyMemberVoucher> vouchers) {
		this.vouchers = vouchers;
	}

}
