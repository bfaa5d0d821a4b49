package com.rentelor.secretary.bean.cosmetology;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One payment part of a bill line: either a payment method (name, amount) or a deduction from a
 * member right (rightsId, rights, code such as item, packages, store, voucherProject, voucherCash,
 * qua). leftText and rightText are display texts the adapter fills in. Serializable because it sits
 * inside CosmetologyConsumeBill.
 */
public class CosmetologyMixPay implements Serializable {
    /**
     * 支付编码 item/packages/store/voucherProject/voucherCash/qua
     */
    private String code;

    /**
     * 支付名称
     */
    private String name;

    /**
     * 抵扣的会员权益ID，为空表示普通支付
     */
    private String rightsId;

    /**
     * 抵扣的权益
     */
    private CosmetologyPayRights rights;

    /**
     * 套餐内抵扣的项目名称
     */
    private String projectName;

    /**
     * 抵扣次数
     */
    private BigDecimal count;

    /**
     * 储值抵扣金额
     */
    private BigDecimal payAmount;

    /**
     * 支付金额
     */
    private BigDecimal amount;

    /**
     * 界面左侧文字(不入库)
     */
    private String leftText;

    /**
     * 界面右侧文字(不入库)
     */
    private String rightText;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRightsId() {
        return rightsId;
    }

    public void setRightsId(String rightsId) {
        this.rightsId = rightsId;
    }

    public CosmetologyPayRights getRights() {
        return rights;
    }

    public void setRights(CosmetologyPayRights rights) {
        this.rights = rights;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public BigDecimal getCount() {
        return count;
    }

    public void setCount(BigDecimal count) {
        this.count = count;
    }

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getLeftText() {
        return leftText;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }
}
