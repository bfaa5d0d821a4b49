/*
 * Represents one consumable item inside a member's package. It records the customer and the owning
 * rights record, an optional group, the goods identity, per-unit prices, and the counts bought,
 * remaining and capped. Identity fields come from BaseIdentity. Counts are BigDecimal, so
 * fractional values can be stored. No code ties remainCount to purchaseCount, initRemainCount or
 * maxUseCount, so each must be set explicitly.
 */
package com.rentelor.secretary.bean.cosmetology;

import java.math.BigDecimal;

public class CosmetologyMemberPackagesDetail extends BaseIdentity {
    private String custId;
    /**
     * Links the row to its owning member rights record; groupId below links it to a
     * CosmetologyMemberPackagesDetailGroupVo that carries the same groupId.
     */
    private String memberRightsId;
    private String groupId;
    /**
     * Integer code with no values defined in this class; the group view carries the same field.
     */
    private Integer goodsType;
    private String goodsCode;
    private String goodsName;
    private BigDecimal standardPrice;
    /**
     * The standard price and the two unit amounts are stored separately, and none is derived from
     * another, so changing one leaves the others as they were.
     */
    private BigDecimal unitAccountAmount;
    private BigDecimal unitPurchaseAmount;
    private BigDecimal purchaseCount;
    /**
     * Holds the current remaining count. The initial figure is kept in initRemainCount, and
     * neither field is decremented here.
     */
    private BigDecimal remainCount;
    private BigDecimal maxUseCount;
    /**
     * 欠卡金额
     */
    private BigDecimal debtAmount;
    /**
     * 初始剩余次数
     */
    private BigDecimal initRemainCount;
    /**
     * 单位立减
     */
    private BigDecimal unitAccounting;
    /**
     * 充值方式
     * 0-按次数 1-按金额
     */
    private Integer depositReceiveType;
    /**
     * 业务单据id
     */
    private String refBillId;
    /**
     * 业务单据号
     */
    private String refBillNo;

    /**
     * 组成员 0-单项 1-组成员
     */
    private Integer groupElem;

    public String getCustId() {
        return custId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public String getMemberRightsId() {
        return memberRightsId;
    }

    public void setMemberRightsId(String memberRightsId) {
        this.memberRightsId = memberRightsId;
    }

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

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public BigDecimal getStandardPrice() {
        return standardPrice;
    }

    public void setStandardPrice(BigDecimal standardPrice) {
        this.standardPrice = standardPrice;
    }

    public BigDecimal getUnitAccountAmount() {
        return unitAccountAmount;
    }

    public void setUnitAccountAmount(BigDecimal unitAccountAmount) {
        this.unitAccountAmount = unitAccountAmount;
    }

    public BigDecimal getUnitPurchaseAmount() {
        return unitPurchaseAmount;
    }

    public void setUnitPurchaseAmount(BigDecimal unitPurchaseAmount) {
        this.unitPurchaseAmount = unitPurchaseAmount;
    }

    public BigDecimal getPurchaseCount() {
        return purchaseCount;
    }

    public void setPurchaseCount(BigDecimal purchaseCount) {
        this.purchaseCount = purchaseCount;
    }

    public BigDecimal getRemainCount() {
        return remainCount;
    }

    public void setRemainCount(BigDecimal remainCount) {
        this.remainCount = remainCount;
    }

    public BigDecimal getMaxUseCount() {
        return maxUseCount;
    }

    public void setMaxUseCount(BigDecimal maxUseCount) {
        this.maxUseCount = maxUseCount;
    }

    /**
     * Debt amount on the card; a stored figure that no other field derives from.
     */
    public BigDecimal getDebtAmount() {
        return debtAmount;
    }

    public void setDebtAmount(BigDecimal debtAmount) {
        this.debtAmount = debtAmount;
    }

    public BigDecimal getInitRemainCount() {
        return initRemainCount;
    }

    public void setInitRemainCount(BigDecimal initRemainCount) {
        this.initRemainCount = initRemainCount;
    }

    public BigDecimal getUnitAccounting() {
        return unitAccounting;
    }

    public void setUnitAccounting(BigDecimal unitAccounting) {
        this.unitAccounting = unitAccounting;
    }

    /**
     * Per the field note, 0 means by count and 1 means by amount; any other Integer, including
     * null, is stored without a check.
     */
    public Integer getDepositReceiveType() {
        return depositReceiveType;
    }

    public void setDepositReceiveType(Integer depositReceiveType) {
        this.depositReceiveType = depositReceiveType;
    }

    public String getRefBillId() {
        return refBillId;
    }

    public void setRefBillId(String refBillId) {
        this.refBillId = refBillId;
    }

    public String getRefBillNo() {
        return refBillNo;
    }

    public void setRefBillNo(String refBillNo) {
        this.refBillNo = refBillNo;
    }

    /**
     * Per the field note, 0 marks a single item and 1 a group member; the value is not checked
     * against whether groupId is set.
     */
    public Integer getGroupElem() {
        return groupElem;
    }

    public void setGroupElem(Integer groupElem) {
        this.groupElem = groupElem;
    }
}
