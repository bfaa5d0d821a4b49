/*
 * Groups one customer record with six separate lists of records that the customer holds, so they
 * can be passed around as a single object. It only stores what its setters receive and hands the
 * same references back from its getters. Nothing is computed, merged or checked, and any list left
 * unset reads as null.
 */
package com.rentelor.secretary.bean.cosmetology;

import com.rentelor.secretary.bean.BaseBean;

import java.util.List;

public class CosmetologyAllMemberRights extends BaseBean {
    /**
     * Customer record. Nothing in this class ties it to the entries in the lists below.
     */
    private CosmetologyMember member; //顾客信息
    private List<CosmetologyMemberStore> storeList; //储值
    private List<CosmetologyMemberItem> itemList; //项目
    private List<CosmetologyMemberPackages> packagesList; //产品资金
    private List<CosmetologyMemberQua> quaList; //次数
    private List<CosmetologyMemberVoucher> voucherList;  //劵
    private List<CosmetologyMemberProduct> productList;  // 产品

    public CosmetologyMember getMember() {
        return member;
    }

    public void setMember(CosmetologyMember member) {
        this.member = member;
    }

    public List<CosmetologyMemberStore> getStoreList() {
        return storeList;
    }

    /**
     * Keeps the caller's list object, not a copy, so later changes to that list show through
     * getStoreList.
     */
    public void setStoreList(List<CosmetologyMemberStore> storeList) {
        this.storeList = storeList;
    }

    public List<CosmetologyMemberItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<CosmetologyMemberItem> itemList) {
        this.itemList = itemList;
    }

    public List<CosmetologyMemberPackages> getPackagesList() {
        return packagesList;
    }

    public void setPackagesList(List<CosmetologyMemberPackages> packagesList) {
        this.packagesList = packagesList;
    }

    public List<CosmetologyMemberQua> getQuaList() {
        return quaList;
    }

    public void setQuaList(List<CosmetologyMemberQua> quaList) {
        this.quaList = quaList;
    }

    public List<CosmetologyMemberVoucher> getVoucherList() {
        return voucherList;
    }

    public void setVoucherList(List<CosmetologyMemberVoucher> voucherList) {
        this.voucherList = voucherList;
    }

    public List<CosmetologyMemberProduct> getProductList() {
        return productList;
    }

    public void setProductList(List<CosmetologyMemberProduct> productList) {
        this.productList = productList;
    }
}
