/*
 * Carries one member-rights record on top of BaseEntity: the owning company and member, money
 * amounts as BigDecimal, a start and end date for the period, and several Integer codes for type,
 * scope, rights type and status. Every field is plain state with a getter and a setter and no
 * checks, so any of them may be null.
 */
package com.rentelor.secretary.bean.mcp;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Integer and BigDecimal fields are boxed and unset ones stay null, so callers must check before
 * unboxing or doing arithmetic.
 */
public class BaseMemberRightsEntity extends BaseEntity {
    // 所属机构
    private String fkCompId;
    // 总费用(元)
    private BigDecimal costAmount;
    // 周期开始时间
    private Date periodStartDate;
    // 周期结束时间
    private Date periodEndDate;
    // 所属会员
    private String fkMemberId;
    // 实际价格
    private BigDecimal actualPrice;
    // 类型
    private Integer periodType;
    // 充值次数/充值天数
    private Integer period;
    // 实际使用次数
    private Integer periodUnit;
    // 适用范围
    private Integer applicationType;
    // 抵用金额
    private BigDecimal creditMoney;
    // 权益类型
    private Integer rightsType;
    // 状态
    private Integer status;

    public String getFkCompId() {
        return fkCompId;
    }

    public void setFkCompId(String fkCompId) {
        this.fkCompId = fkCompId;
    }

    public BigDecimal getCostAmount() {
        return costAmount;
    }

    public void setCostAmount(BigDecimal costAmount) {
        this.costAmount = costAmount;
    }

    public Date getPeriodStartDate() {
        return periodStartDate;
    }

    public void setPeriodStartDate(Date periodStartDate) {
        this.periodStartDate = periodStartDate;
    }

    public Date getPeriodEndDate() {
        return periodEndDate;
    }

    public void setPeriodEndDate(Date periodEndDate) {
        this.periodEndDate = periodEndDate;
    }

    public String getFkMemberId() {
        return fkMemberId;
    }

    public void setFkMemberId(String fkMemberId) {
        this.fkMemberId = fkMemberId;
    }

    public BigDecimal getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(BigDecimal actualPrice) {
        this.actualPrice = actualPrice;
    }

    public Integer getPeriodType() {
        return periodType;
    }

    public void setPeriodType(Integer periodType) {
        this.periodType = periodType;
    }

    public Integer getPeriod() {
        return period;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    public Integer getPeriodUnit() {
        return periodUnit;
    }

    public void setPeriodUnit(Integer periodUnit) {
        this.periodUnit = periodUnit;
    }

    public Integer getApplicationType() {
        return applicationType;
    }

    public void setApplicationType(Integer applicationType) {
        this.applicationType = applicationType;
    }

    public BigDecimal getCreditMoney() {
        return creditMoney;
    }

    public void setCreditMoney(BigDecimal creditMoney) {
        this.creditMoney = creditMoney;
    }

    public Integer getRightsType() {
        return rightsType;
    }

    public void setRightsType(Integer rightsType) {
        this.rightsType = rightsType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
