/*
 * Holds one member's consumption record as a mutable bean: the bill's id, type and number, the
 * member and company ids, the consumption date, the amount split into rights and no-rights parts,
 * and nested employees, company and payment-detail history. Fields are private and reached through
 * plain getter/setter pairs with no validation, so unset values stay null and lists are shared by
 * reference.
 */
package com.rentelor.secretary.bean.mcp;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class McpMemberConsumptionHistory extends BaseEntity implements Serializable {
    /**
     * Fixed so Java-serialized instances stay readable while this value is unchanged.
     */
    private static final long serialVersionUID = -5288365277172134180L;

    public Integer getAppraise() {
        return appraise;
    }

    public void setAppraise(Integer appraise) {
        this.appraise = appraise;
    }

    /**
     * Boxed Integer, so it can be null; unboxing a null into an int throws NullPointerException.
     */
    private Integer appraise;
    private List<McpEmployee> employees;
    /*公司ID */
    private String fkCompId;

    /*账单ID */
    private String fkBillId;

    /*账单类型 */
    private Integer billType;

    /*账单编号 */
    private String billNo;

    /*会员ID */
    private String fkMemberId;

    /*消费日期 */
    private Date consumptionDate;

    /**
     * The nested company object and fkCompId are set separately, and nothing here keeps them
     * consistent.
     */
    private McpCompany company;
    /*会员支付详细历史集合*/
    private List<McpMemberPayDetailHistory> paymentList;
    /*商品名称*/
    private String goodsNames;
    /**
     * A single String kept apart from paymentList, as goodsNames is; changing the list does not
     * update it.
     */
    private String paymentNames;
    private BigDecimal amount;
    private String customerSign;

    /**
     * amount, rightsAmount and noRightsAmount are independent stored values; no code here sums the
     * two parts or compares them with amount.
     */
    private BigDecimal noRightsAmount;

    private BigDecimal rightsAmount;

    private BigDecimal rightsNumber;


    public List<McpEmployee> getEmployees() {
        return employees;
    }

    public void setEmployees(List<McpEmployee> employees) {
        this.employees = employees;
    }

    public String getFkCompId() {
        return fkCompId;
    }

    public void setFkCompId(String fkCompId) {
        this.fkCompId = fkCompId;
    }

    public String getFkBillId() {
        return fkBillId;
    }

    public void setFkBillId(String fkBillId) {
        this.fkBillId = fkBillId;
    }

    public Integer getBillType() {
        return billType;
    }

    public void setBillType(Integer billType) {
        this.billType = billType;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getFkMemberId() {
        return fkMemberId;
    }

    public void setFkMemberId(String fkMemberId) {
        this.fkMemberId = fkMemberId;
    }

    public Date getConsumptionDate() {
        return consumptionDate;
    }

    public void setConsumptionDate(Date consumptionDate) {
        this.consumptionDate = consumptionDate;
    }

    public McpCompany getCompany() {
        return company;
    }

    public void setCompany(McpCompany company) {
        this.company = company;
    }

    public List<McpMemberPayDetailHistory> getPaymentList() {
        return paymentList;
    }

    public void setPaymentList(List<McpMemberPayDetailHistory> paymentList) {
        this.paymentList = paymentList;
    }

    public String getGoodsNames() {
        return goodsNames;
    }

    public void setGoodsNames(String goodsNames) {
        this.goodsNames = goodsNames;
    }

    public String getPaymentNames() {
        return paymentNames;
    }

    public void setPaymentNames(String paymentNames) {
        this.paymentNames = paymentNames;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getCustomerSign() {
        return customerSign;
    }

    public void setCustomerSign(String customerSign) {
        this.customerSign = customerSign;
    }

    public BigDecimal getNoRightsAmount() {
        return noRightsAmount;
    }

    public void setNoRightsAmount(BigDecimal noRightsAmount) {
        this.noRightsAmount = noRightsAmount;
    }

    public BigDecimal getRightsAmount() {
        return rightsAmount;
    }

    public void setRightsAmount(BigDecimal rightsAmount) {
        this.rightsAmount = rightsAmount;
    }

    /**
     * Returned as stored; rightsNumber is a BigDecimal like the amounts, so no integer rounding is
     * applied here.
     */
    public BigDecimal getRightsNumber() {
        return rightsNumber;
    }

    public void setRightsNumber(BigDecimal rightsNumber) {
        this.rightsNumber = rightsNumber;
    }

}
