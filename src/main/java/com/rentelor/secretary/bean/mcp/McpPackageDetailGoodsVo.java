/*
 * Describes one goods line inside a package detail as a serializable carrier, with a getter and
 * setter per field and no logic. It is the element type of McpPackageDetailVo's goodsList, so each
 * package detail holds a list of these. Quantities and prices are BigDecimal and the selection
 * flag is an Integer, all null until set.
 */
package com.rentelor.secretary.bean.mcp;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and instances serialized before the change then fail to
 * deserialize with InvalidClassException.
 */
public class McpPackageDetailGoodsVo implements Serializable{

    private String packageDetailId;
    private String goodsId;
    private String goodsName;
    private BigDecimal normalPrice;
    /**
     * maxNum and initMaxNum are separate fields, so one can change while the other keeps its
     * earlier value; nothing here ties them together or checks selectNum against either.
     */
    private BigDecimal maxNum;
    private BigDecimal initMaxNum;
    private BigDecimal selectNum;
    /**
     * Unboxing a null selected into an int throws NullPointerException.
     */
    private Integer selected;
    private String goodsCode;
    /**
     * Counts here are BigDecimal, so fractional values are accepted; compare with compareTo,
     * because equals treats 2 and 2.0 as different.
     */
    private BigDecimal deductTimes;
    private String fkLoginGoodsId;
    private String loginGoodsCode;
    private String loginGoodsName;

    public String getPackageDetailId() {
        return packageDetailId;
    }

    public void setPackageDetailId(String packageDetailId) {
        this.packageDetailId = packageDetailId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public BigDecimal getNormalPrice() {
        return normalPrice;
    }

    public void setNormalPrice(BigDecimal normalPrice) {
        this.normalPrice = normalPrice;
    }

    public BigDecimal getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(BigDecimal maxNum) {
        this.maxNum = maxNum;
    }

    public BigDecimal getInitMaxNum() {
        return initMaxNum;
    }

    public void setInitMaxNum(BigDecimal initMaxNum) {
        this.initMaxNum = initMaxNum;
    }

    public BigDecimal getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(BigDecimal selectNum) {
        this.selectNum = selectNum;
    }

    public Integer getSelected() {
        return selected;
    }

    public void setSelected(Integer selected) {
        this.selected = selected;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public BigDecimal getDeductTimes() {
        return deductTimes;
    }

    public void setDeductTimes(BigDecimal deductTimes) {
        this.deductTimes = deductTimes;
    }

    public String getFkLoginGoodsId() {
        return fkLoginGoodsId;
    }

    public void setFkLoginGoodsId(String fkLoginGoodsId) {
        this.fkLoginGoodsId = fkLoginGoodsId;
    }

    public String getLoginGoodsCode() {
        return loginGoodsCode;
    }

    public void setLoginGoodsCode(String loginGoodsCode) {
        this.loginGoodsCode = loginGoodsCode;
    }

    public String getLoginGoodsName() {
        return loginGoodsName;
    }

    public void setLoginGoodsName(String loginGoodsName) {
        this.loginGoodsName = loginGoodsName;
    }
}
