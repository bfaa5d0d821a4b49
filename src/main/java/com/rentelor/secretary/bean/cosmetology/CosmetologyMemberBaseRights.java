package com.rentelor.secretary.bean.cosmetology;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Common part of a member's rights (item, packages, product, qualification, voucher, store): name,
 * kind, account amount and validity period. The subclasses tag their kind through setRightsType with
 * RightsTypeEnum.getIndex(). Serializable because the rights lists travel inside Serializable beans.
 */
public class CosmetologyMemberBaseRights implements Serializable {
    /**
     * 权益名称
     */
    private String rightsName;

    /**
     * 权益类型，见 RightsTypeEnum.getIndex()
     */
    private Integer rightsType;

    /**
     * 权益类型名称，见 RightsTypeEnum.getDescription()
     */
    private String rightsTypeText;

    /**
     * 卡金额
     */
    private BigDecimal accountAmount;

    /**
     * 有效期类型 1消费后 2购买后
     */
    private Integer periodType;

    /**
     * 有效期数值
     */
    private Integer periodValue;

    /**
     * 有效期单位 1年 2月 3日 4季度
     */
    private Integer periodUnit;

    /**
     * 有效期截止日期
     */
    private Date periodEndDate;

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

    public BigDecimal getAccountAmount() {
        return accountAmount;
    }

    public void setAccountAmount(BigDecimal accountAmount) {
        this.accountAmount = accountAmount;
    }

    public Integer getPeriodType() {
        return periodType;
    }

    public void setPeriodType(Integer periodType) {
        this.periodType = periodType;
    }

    public Integer getPeriodValue() {
        return periodValue;
    }

    public void setPeriodValue(Integer periodValue) {
        this.periodValue = periodValue;
    }

    public Integer getPeriodUnit() {
        return periodUnit;
    }

    public void setPeriodUnit(Integer periodUnit) {
        this.periodUnit = periodUnit;
    }

    public Date getPeriodEndDate() {
        return periodEndDate;
    }

    public void setPeriodEndDate(Date periodEndDate) {
        this.periodEndDate = periodEndDate;
    }
}
