/*
 * Adds display and booking information to a package detail row. This includes a status code for
 * bookability and consumability, the owning rights record's code, name and type, the course
 * duration, the goods id and flags, an amount, and category codes. Most coded fields have a paired
 * String text field. This class never derives the text from the code, so a caller that sets one
 * must set the other. Instances form the detailList of CosmetologyMemberPackagesDetailGroupVo.
 */
package com.rentelor.secretary.bean.cosmetology;

import java.math.BigDecimal;

public class CosmetologyMemberPackagesDetailVo extends CosmetologyMemberPackagesDetail {
    /**
     * 可预约状态
     * 0-可预约且可消耗 1-可预约不可消耗 2-不可预约不可消耗
     */
    private Integer consumeAvailableStatus;
    /**
     * @see CosmetologyMemberPackagesDetailVo#getConsumeAvailableStatus
     */
    private String consumeAvailableStatusText;

    /**
     * The owning rights record's code, name and type are copied onto the row so it can be shown
     * without loading that record. This rightsType is a separate field, because this class does
     * not extend CosmetologyMemberBaseRights.
     */
    private String rightsCode;
    private String rightsName;
    private Integer rightsType;
    private String rightsTypeText;

    /**
     * 疗程
     */
    private Integer duration;

    /**
     * Kept next to the inherited goodsCode; the two are separate identifiers and are not
     * synchronised.
     */
    private String goodsId;
    /**
     * Integer flags whose codes are not defined in this class.
     */
    private Integer goodsCooperationFlag;
    private Integer serviceStaffStatus;
    private BigDecimal amount;
    private String discountCategory;
    /**
     * Display text for the inherited depositReceiveType (0 by count, 1 by amount); it is not
     * generated from that value.
     */
    private String depositReceiveTypeText;
    private String statisticsCategory;
    private String discountCategoryText;
    private String statisticsCategoryText;

    /**
     * Per the field note, 0 means bookable and consumable, 1 bookable but not consumable, and 2
     * neither; for example, a row holding 1 can be booked but not used up.
     */
    public Integer getConsumeAvailableStatus() {
        return consumeAvailableStatus;
    }

    /**
     * Any Integer is accepted, including values outside 0 to 2, and consumeAvailableStatusText is
     * not updated.
     */
    public void setConsumeAvailableStatus(Integer consumeAvailableStatus) {
        this.consumeAvailableStatus = consumeAvailableStatus;
    }

    public String getConsumeAvailableStatusText() {
        return consumeAvailableStatusText;
    }

    public void setConsumeAvailableStatusText(String consumeAvailableStatusText) {
        this.consumeAvailableStatusText = consumeAvailableStatusText;
    }

    public String getRightsCode() {
        return rightsCode;
    }

    public void setRightsCode(String rightsCode) {
        this.rightsCode = rightsCode;
    }

    public String getRightsName() {
        return rightsName;
    }

    public void setRightsName(String rightsName) {
        this.rightsName = rightsName;
    }

    public Integer getRightsType() {
        return rightsType;
    }

    public void setRightsType(Integer rightsType) {
        this.rightsType = rightsType;
    }

    public String getRightsTypeText() {
        return rightsTypeText;
    }

    public void setRightsTypeText(String rightsTypeText) {
        this.rightsTypeText = rightsTypeText;
    }

    /**
     * Course duration as an Integer; its unit is not stated in this class.
     */
    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public Integer getGoodsCooperationFlag() {
        return goodsCooperationFlag;
    }

    public void setGoodsCooperationFlag(Integer goodsCooperationFlag) {
        this.goodsCooperationFlag = goodsCooperationFlag;
    }

    public Integer getServiceStaffStatus() {
        return serviceStaffStatus;
    }

    public void setServiceStaffStatus(Integer serviceStaffStatus) {
        this.serviceStaffStatus = serviceStaffStatus;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getDiscountCategory() {
        return discountCategory;
    }

    public void setDiscountCategory(String discountCategory) {
        this.discountCategory = discountCategory;
    }

    public String getDepositReceiveTypeText() {
        return depositReceiveTypeText;
    }

    public void setDepositReceiveTypeText(String depositReceiveTypeText) {
        this.depositReceiveTypeText = depositReceiveTypeText;
    }

    public String getStatisticsCategory() {
        return statisticsCategory;
    }

    public void setStatisticsCategory(String statisticsCategory) {
        this.statisticsCategory = statisticsCategory;
    }

    public String getDiscountCategoryText() {
        return discountCategoryText;
    }

    public void setDiscountCategoryText(String discountCategoryText) {
        this.discountCategoryText = discountCategoryText;
    }

    public String getStatisticsCategoryText() {
        return statisticsCategoryText;
    }

    public void setStatisticsCategoryText(String statisticsCategoryText) {
        this.statisticsCategoryText = statisticsCategoryText;
    }
}
