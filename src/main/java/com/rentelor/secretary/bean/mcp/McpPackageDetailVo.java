/*
 * Describes one detail entry of a package as a serializable carrier: pricing and cost figures, a
 * choose count, a group string and the list of goods lines it contains. Each field has a plain
 * getter and setter with no derived values, so no total is computed from the unit figures and num
 * here; each must be set explicitly.
 */
package com.rentelor.secretary.bean.mcp;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * No serialVersionUID is declared, so, as with McpPackageDetailGoodsVo, its serialized form is
 * tied to the exact field layout.
 */
public class McpPackageDetailVo implements Serializable {

    /**
     * chooseNum is an Integer wrapper, so it may be null and must be checked before unboxing.
     */
    private Integer chooseNum;

    private String groupStr;

    private BigDecimal unitDenomination;

    private BigDecimal unitCostAmount;

    private BigDecimal unitPrice;

    private BigDecimal salePrice;

    private BigDecimal actualPrice;

    private BigDecimal costAmount;

    /**
     * The getter returns the stored list itself, so changes made through it alter this entry.
     */
    private List<McpPackageDetailGoodsVo> goodsList;

    private BigDecimal initNum;
    /**
     * initNum and num are independent fields with no check linking them.
     */
    private BigDecimal num;

    public BigDecimal getInitNum() {
        return initNum;
    }

    public void setInitNum(BigDecimal initNum) {
        this.initNum = initNum;
    }

    public BigDecimal getNum() {
        return num;
    }

    public void setNum(BigDecimal num) {
        this.num = num;
    }

    public BigDecimal getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(BigDecimal actualPrice) {
        this.actualPrice = actualPrice;
    }

    public Integer getChooseNum() {
        return chooseNum;
    }

    public void setChooseNum(Integer chooseNum) {
        this.chooseNum = chooseNum;
    }

    public List<McpPackageDetailGoodsVo> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<McpPackageDetailGoodsVo> goodsList) {
        this.goodsList = goodsList;
    }

    public String getGroupStr() {
        return groupStr;
    }

    public void setGroupStr(String groupStr) {
        this.groupStr = groupStr;
    }

    public BigDecimal getUnitDenomination() {
        return unitDenomination;
    }

    public void setUnitDenomination(BigDecimal unitDenomination) {
        this.unitDenomination = unitDenomination;
    }

    public BigDecimal getUnitCostAmount() {
        return unitCostAmount;
    }

    public void setUnitCostAmount(BigDecimal unitCostAmount) {
        this.unitCostAmount = unitCostAmount;
    }

    public BigDecimal getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }

    public BigDecimal getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    public BigDecimal getCostAmount() {
        return costAmount;
    }

    public void setCostAmount(BigDecimal costAmount) {
        this.costAmount = costAmount;
    }
}
