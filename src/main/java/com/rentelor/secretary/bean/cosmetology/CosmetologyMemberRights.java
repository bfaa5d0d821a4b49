/*
 * Gathers one member's rights for a company, keyed by compId and memberId, into separate lists of
 * items, package products, package projects, quas, stores and vouchers.
 */
package com.rentelor.secretary.bean.cosmetology;

import java.io.Serializable;
import java.util.List;

public class CosmetologyMemberRights implements Serializable {
    private String compId;
    private String memberId;

    private List<CosmetologyMemberItem> itemList;
    private List<CosmetologyMemberPackagesProduct> packagesProducts;
    /**
     * Holds CosmetologyMemberPackagesProject configuration records, not the
     * CosmetologyMemberPackages consumption records.
     */
    private List<CosmetologyMemberPackagesProject> packagesProjects;
    private List<CosmetologyMemberQua> quaList;
    private List<CosmetologyMemberStore> storeList;
    private List<CosmetologyMemberVoucher> voucherList;

}
