/*
 * Holds a member's package-type rights record: how many project and product uses remain, the
 * consumable and remaining amounts for projects and products, the flat detail rows, and the same
 * items grouped into project groups and product groups. An instance initializer tags every new
 * instance with the PACKAGES rights type index, so callers need not set it. All members are plain
 * getters and setters with no derived logic. The counts, amounts and lists are never checked
 * against each other, so whoever fills the object must keep them consistent.
 */
package com.rentelor.secretary.bean.cosmetology;

import com.rentelor.secretary.enums.RightsTypeEnum;

import java.math.BigDecimal;
import java.util.List;

public class CosmetologyMemberPackages extends CosmetologyMemberBaseRights {
    /**
     * 可消耗项目次数
     */
    private BigDecimal projectCount;
    /**
     * 可消耗产品次数
     */
    private BigDecimal productCount;
    /**
     * Flat rows of type CosmetologyMemberPackagesDetail, each tied to a group by its groupId; the
     * two group lists below hold CosmetologyMemberPackagesDetailGroupVo, whose rows use the
     * CosmetologyMemberPackagesDetailVo subclass instead.
     */
    private List<CosmetologyMemberPackagesDetail> detailList;
    /**
     * Project groups are kept apart from product groups by list rather than filtered by goodsType
     * on read, so a group placed in the wrong list is never moved.
     */
    private List<CosmetologyMemberPackagesDetailGroupVo> projectGroupList;
    private List<CosmetologyMemberPackagesDetailGroupVo> productGroupList;
    /**
     * 产品可消耗金额
     */
    private BigDecimal productAccountAmount;
    /**
     * 产品可消耗剩余金额
     */
    private BigDecimal productRemainAccountAmount;
    /**
     * 项目可消耗金额
     */
    private BigDecimal projectAccountAmount;
    /**
     * 项目剩余消耗金额
     */
    private BigDecimal projectRemainAccountAmount;

    /**
     * 剩余项目数目(套餐中剩余项目的总和)
     */
    private BigDecimal availableProjectCount;

    {
        // Runs after the superclass constructor and before any constructor body, so the index is
        // always set on creation; a later setRightsType call overwrites it. Only the index is set
        // here, while the product and qua classes also set the description text.
        setRightsType(RightsTypeEnum.PACKAGES.getIndex());
    }

    public BigDecimal getProjectCount() {
        return projectCount;
    }

    public void setProjectCount(BigDecimal projectCount) {
        this.projectCount = projectCount;
    }

    public BigDecimal getProductCount() {
        return productCount;
    }

    public void setProductCount(BigDecimal productCount) {
        this.productCount = productCount;
    }

    public List<CosmetologyMemberPackagesDetail> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<CosmetologyMemberPackagesDetail> detailList) {
        this.detailList = detailList;
    }

    public List<CosmetologyMemberPackagesDetailGroupVo> getProjectGroupList() {
        return projectGroupList;
    }

    public void setProjectGroupList(List<CosmetologyMemberPackagesDetailGroupVo> projectGroupList) {
        this.projectGroupList = projectGroupList;
    }

    public List<CosmetologyMemberPackagesDetailGroupVo> getProductGroupList() {
        return productGroupList;
    }

    public void setProductGroupList(List<CosmetologyMemberPackagesDetailGroupVo> productGroupList) {
        this.productGroupList = productGroupList;
    }

    public BigDecimal getProductAccountAmount() {
        return productAccountAmount;
    }

    public void setProductAccountAmount(BigDecimal productAccountAmount) {
        this.productAccountAmount = productAccountAmount;
    }

    public BigDecimal getProductRemainAccountAmount() {
        return productRemainAccountAmount;
    }

    public void setProductRemainAccountAmount(BigDecimal productRemainAccountAmount) {
        this.productRemainAccountAmount = productRemainAccountAmount;
    }

    public BigDecimal getProjectAccountAmount() {
        return projectAccountAmount;
    }

    public void setProjectAccountAmount(BigDecimal projectAccountAmount) {
        this.projectAccountAmount = projectAccountAmount;
    }

    public BigDecimal getProjectRemainAccountAmount() {
        return projectRemainAccountAmount;
    }

    public void setProjectRemainAccountAmount(BigDecimal projectRemainAccountAmount) {
        this.projectRemainAccountAmount = projectRemainAccountAmount;
    }

    /**
     * Stored exactly as given; it is not recomputed from detailList or the group lists.
     */
    public BigDecimal getAvailableProjectCount() {
        return availableProjectCount;
    }

    public void setAvailableProjectCount(BigDecimal availableProjectCount) {
        this.availableProjectCount = availableProjectCount;
    }
}
