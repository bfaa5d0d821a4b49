/*
 * A view of one group of package detail rows, keyed by groupId and goodsType. It carries
 * group-level unit amounts and counts (purchased, remaining, used, available, frozen and maximum
 * available) next to the member rows. The base class is BaseBean. None of the totals is computed
 * from detailList here: the builder of the group sets them. If the list is edited afterwards, the
 * totals no longer match the rows.
 */
package com.rentelor.secretary.bean.cosmetology;

import com.rentelor.secretary.bean.BaseBean;

import java.math.BigDecimal;
import java.util.List;

public class CosmetologyMemberPackagesDetailGroupVo extends BaseBean {
    /**
     * Matches the groupId of the detail rows in detailList; rows from another group are not
     * rejected.
     */
    private String groupId;
    private Integer goodsType;
    /**
     * Elements are CosmetologyMemberPackagesDetailVo, so each row carries status and display text
     * on top of the base detail fields.
     */
    private List<CosmetologyMemberPackagesDetailVo> detailList;
    private BigDecimal unitAccountAmount;
    private BigDecimal unitAccounting;
    private BigDecimal unitPurchaseAmount;
    private BigDecimal purchaseCount;
    /**
     * Group-level remaining count, set alongside purchaseCount, usedCount, availableCount and
     * frozenCount; no sum or difference between them is enforced.
     */
    private BigDecimal remainCount;
    /**
     * 单项或多项
     */
    private Integer singleOrMulti;
    /**
     * 已使用次数
     */
    private BigDecimal usedCount;
    /**
     * 欠卡
     */
    private BigDecimal debtAmount;
    /**
     * 最大可使用
     */
    private BigDecimal maxAvailableCount;
    /**
     * 可用次数
     */
    private BigDecimal availableCount;

    /**
     * 已冻结次数
     */
    private BigDecimal frozenCount;


    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public Integer getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(Integer goodsType) {
        this.goodsType = goodsType;
    }

    public BigDecimal getRemainCount() {
        return remainCount;
    }

    public void setRemainCount(BigDecimal remainCount) {
        this.remainCount = remainCount;
    }

    public BigDecimal getPurchaseCount() {
        return purchaseCount;
    }

    public void setPurchaseCount(BigDecimal purchaseCount) {
        this.purchaseCount = purchaseCount;
    }

    public BigDecimal getUnitAccountAmount() {
        return unitAccountAmount;
    }

    public void setUnitAccountAmount(BigDecimal unitAccountAmount) {
        this.unitAccountAmount = unitAccountAmount;
    }

    public BigDecimal getUnitAccounting() {
        return unitAccounting;
    }

    public void setUnitAccounting(BigDecimal unitAccounting) {
        this.unitAccounting = unitAccounting;
    }

    public BigDecimal getUnitPurchaseAmount() {
        return unitPurchaseAmount;
    }

    public void setUnitPurchaseAmount(BigDecimal unitPurchaseAmount) {
        this.unitPurchaseAmount = unitPurchaseAmount;
    }

    /**
     * Per the field note, this tells single from multiple items; it is stored as an Integer with
     * no codes defined in this class.
     */
    public Integer getSingleOrMulti() {
        return singleOrMulti;
    }

    public void setSingleOrMulti(Integer singleOrMulti) {
        this.singleOrMulti = singleOrMulti;
    }

    public BigDecimal getUsedCount() {
        return usedCount;
    }

    public void setUsedCount(BigDecimal usedCount) {
        this.usedCount = usedCount;
    }

    /**
     * Group-level debt amount, kept separately from each row's debtAmount.
     */
    public BigDecimal getDebtAmount() {
        return debtAmount;
    }

    public void setDebtAmount(BigDecimal debtAmount) {
        this.debtAmount = debtAmount;
    }

    /**
     * Upper bound on usable count, held independently of availableCount; neither value limits the
     * other here.
     */
    public BigDecimal getMaxAvailableCount() {
        return maxAvailableCount;
    }

    public void setMaxAvailableCount(BigDecimal maxAvailableCount) {
        this.maxAvailableCount = maxAvailableCount;
    }

    public BigDecimal getAvailableCount() {
        return availableCount;
    }

    public void setAvailableCount(BigDecimal availableCount) {
        this.availableCount = availableCount;
    }

    /**
     * Frozen count, stored separately from usedCount and availableCount and not subtracted from
     * either by this class.
     */
    public BigDecimal getFrozenCount() {
        return frozenCount;
    }

    public void setFrozenCount(BigDecimal frozenCount) {
        this.frozenCount = frozenCount;
    }

    public List<CosmetologyMemberPackagesDetailVo> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<CosmetologyMemberPackagesDetailVo> detailList) {
        this.detailList = detailList;
    }
}
