/*
 * Carries the settings shared by rights definitions on top of what CosmetologyRights holds:
 * discount, expiry, which shops apply, performance, commission, a description and a category code.
 * Several fields are coded integers whose meanings are given in their own comments, and some
 * fields only matter for certain codes of another field. Every accessor just reads or writes its
 * field, so the class never enforces those pairings.
 */
package com.rentelor.secretary.bean.cosmetology;

import java.io.Serializable;
import java.util.List;

/**
 * 权益基类(与权益模块有关的地方都可以直接引用)
 */
public class CosmetologyBaseRights extends CosmetologyRights implements Serializable {

    /**
     * 折扣率
     */
    private Integer discount;

    /**
     * 有效期类型 1固定有效期 2标准有效期
     */
    private Integer expireType;

    /**
     * 固定有效期
     */
    private CosmetologyFixedExpire fixedExpire;

    /**
     * 标准有效期
     */
    private CosmetologyStandardExpire standardExpire;

    /**
     * 门店信息 0全部门店 1指定门店 2不可用门店
     */
    private Integer matchShopType;

    /**
     * 门店信息 matchShopType = 1指定门店 2不可用门店
     */
    private List<CosmetologyMatchShop> matchShops;

    /**
     * 业绩
     */
    private CosmetologyPerformance performance;

    /**
     * 提成
     */
    private CosmetologyCommission commission;

    /**
     * 权益说明
     */
    private String declare;

    /**
     * 权益行为分类
     * 0权益分类设置中的权益分类,1CosmetologyResource,2预付,3其他
     */
    private Integer rightsExtraType;

    public Integer getDiscount() {
        return discount;
    }

    /**
     * Stored as a boxed Integer, so an unset discount is null rather than 0, and code that does
     * arithmetic with it has to check for null first.
     */
    public void setDiscount(Integer discount) {
        this.discount = discount;
    }

    public Integer getExpireType() {
        return expireType;
    }

    /**
     * Setting this does not touch fixedExpire or standardExpire, so both can be present at once;
     * readers pick the one that matches the code here (1 fixed, 2 standard).
     */
    public void setExpireType(Integer expireType) {
        this.expireType = expireType;
    }

    public CosmetologyFixedExpire getFixedExpire() {
        return fixedExpire;
    }

    public void setFixedExpire(CosmetologyFixedExpire fixedExpire) {
        this.fixedExpire = fixedExpire;
    }

    public CosmetologyStandardExpire getStandardExpire() {
        return standardExpire;
    }

    public void setStandardExpire(CosmetologyStandardExpire standardExpire) {
        this.standardExpire = standardExpire;
    }

    public Integer getMatchShopType() {
        return matchShopType;
    }

    /**
     * For code 0 the field comment gives matchShops no role; for 1 the list names the allowed
     * shops and for 2 the excluded ones. Changing this code leaves the list as it was.
     */
    public void setMatchShopType(Integer matchShopType) {
        this.matchShopType = matchShopType;
    }

    public List<CosmetologyMatchShop> getMatchShops() {
        return matchShops;
    }

    public void setMatchShops(List<CosmetologyMatchShop> matchShops) {
        this.matchShops = matchShops;
    }

    public CosmetologyPerformance getPerformance() {
        return performance;
    }

    public void setPerformance(CosmetologyPerformance performance) {
        this.performance = performance;
    }

    public CosmetologyCommission getCommission() {
        return commission;
    }

    public void setCommission(CosmetologyCommission commission) {
        this.commission = commission;
    }

    public String getDeclare() {
        return declare;
    }

    public void setDeclare(String declare) {
        this.declare = declare;
    }

    public Integer getRightsExtraType() {
        return rightsExtraType;
    }

    public void setRightsExtraType(Integer rightsExtraType) {
        this.rightsExtraType = rightsExtraType;
    }
}
