/*
 * Rights record of the QUA type carrying discount settings: a total discount amount, project and
 * product discount values, a maximum use count and a discount scope for each side. An instance
 * initializer sets the QUA index and description on every new instance. Two fields marked
 * @Deprecated still have public accessors.
 */
package com.rentelor.secretary.bean.cosmetology;

import com.rentelor.secretary.enums.RightsTypeEnum;

import java.math.BigDecimal;

public class CosmetologyMemberQua extends CosmetologyMemberBaseRights {
    /**
     * 总折扣金额
     */
    private BigDecimal totalDiscountAmount;
    /**
     * 项目折扣/折扣金额
     */
    private BigDecimal projectDiscountValue;
    /**
     * 产品折扣/折扣金额
     */
    private BigDecimal productDiscountValue;
    /**
     * 最大可用次数
     */
    private BigDecimal maxUseCount;
    @Deprecated
    private Integer matchProjectType;
    @Deprecated
    private Integer matchProductType;
    /**
     * 折扣适用项目类型:0-全部折扣，1-按项目类型同享
     */
    private Integer projectDiscountType;
    /**
     * 折扣适用产品类型:0-全部折扣，1-按产品类型同享
     */
    private Integer productDiscountType;

    {
        // Sets index and description together after the superclass constructor runs, so a fresh
        // instance is always tagged as QUA.
        setRightsType(RightsTypeEnum.QUA.getIndex());
        setRightsTypeText(RightsTypeEnum.QUA.getDescription());
    }

    public BigDecimal getTotalDiscountAmount() {
        return totalDiscountAmount;
    }

    public void setTotalDiscountAmount(BigDecimal totalDiscountAmount) {
        this.totalDiscountAmount = totalDiscountAmount;
    }

    /**
     * Per the field note, this one field holds either a discount rate or a discount amount;
     * nothing in this class records which.
     */
    public BigDecimal getProjectDiscountValue() {
        return projectDiscountValue;
    }

    public void setProjectDiscountValue(BigDecimal projectDiscountValue) {
        this.projectDiscountValue = projectDiscountValue;
    }

    public BigDecimal getProductDiscountValue() {
        return productDiscountValue;
    }

    public void setProductDiscountValue(BigDecimal productDiscountValue) {
        this.productDiscountValue = productDiscountValue;
    }

    public BigDecimal getMaxUseCount() {
        return maxUseCount;
    }

    public void setMaxUseCount(BigDecimal maxUseCount) {
        this.maxUseCount = maxUseCount;
    }

    public Integer getMatchProjectType() {
        return matchProjectType;
    }

    public void setMatchProjectType(Integer matchProjectType) {
        this.matchProjectType = matchProjectType;
    }

    public Integer getMatchProductType() {
        return matchProductType;
    }

    public void setMatchProductType(Integer matchProductType) {
        this.matchProductType = matchProductType;
    }

    /**
     * Per the field note, 0 applies the discount to all projects and 1 shares it by project type;
     * other values are stored unchecked.
     */
    public Integer getProjectDiscountType() {
        return projectDiscountType;
    }

    public void setProjectDiscountType(Integer projectDiscountType) {
        this.projectDiscountType = projectDiscountType;
    }

    /**
     * Same scheme for products: 0 applies to all, 1 shares by product type.
     */
    public Integer getProductDiscountType() {
        return productDiscountType;
    }

    public void setProductDiscountType(Integer productDiscountType) {
        this.productDiscountType = productDiscountType;
    }
}
