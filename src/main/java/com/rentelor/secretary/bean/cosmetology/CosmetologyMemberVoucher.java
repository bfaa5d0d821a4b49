/*
 * Holds a member's voucher rights: the voucher kind, a minimum bill amount for use, a face amount,
 * a standard count, a use limit and a set of match flags. Its constructor stamps the inherited
 * rights type and type text from the VOUCHER enum entry, so each new instance is labelled as a
 * voucher before any setter runs. All other accessors just read or write their field.
 */
package com.rentelor.secretary.bean.cosmetology;

import com.rentelor.secretary.enums.RightsTypeEnum;

import java.math.BigDecimal;

/**
 * 会员现金抵用劵
 */
public class CosmetologyMemberVoucher extends CosmetologyMemberBaseRights {

    private Integer voucherType;

    /**
     * The minimum is only stored here; nothing in this class checks a bill against it, and it is
     * null when unset.
     */
    private BigDecimal useConditionMinBillAmount;

    private BigDecimal voucherAmount;

    private BigDecimal standardCount;

    /**
     * maxUsed is a whole-number Integer while standardCount is a BigDecimal. No link between the
     * two is enforced here.
     */
    private Integer maxUsed;

    /**
     * These match flags are this class's own fields, separate from any same-named fields
     * elsewhere. Only matchItemType carries a legend.
     */
    private Integer matchProjectType;

    private Integer matchProductType;

    private Integer matchItemType;//0不可通用1可通用2按项目设置

    private Integer matchPackagesType;

    private Integer matchStoreType;

    private Integer matchComboType;

    private Integer matchRightsType;

    private Integer matchQuaType;

    private Integer matchVoucherType;

    /**
     * Both the type index and the description come from the same enum constant, so the two stay in
     * step. Calling those setters again afterwards replaces these values.
     */
    public CosmetologyMemberVoucher() {
        setRightsType(RightsTypeEnum.VOUCHER.getIndex());
        setRightsTypeText(RightsTypeEnum.VOUCHER.getDescription());
    }

    public Integer getVoucherType() {
        return voucherType;
    }

    public void setVoucherType(Integer voucherType) {
        this.voucherType = voucherType;
    }

    public BigDecimal getUseConditionMinBillAmount() {
        return useConditionMinBillAmount;
    }

    public void setUseConditionMinBillAmount(BigDecimal useConditionMinBillAmount) {
        this.useConditionMinBillAmount = useConditionMinBillAmount;
    }

    public BigDecimal getVoucherAmount() {
        return voucherAmount;
    }

    public void setVoucherAmount(BigDecimal voucherAmount) {
        this.voucherAmount = voucherAmount;
    }

    public BigDecimal getStandardCount() {
        return standardCount;
    }

    public void setStandardCount(BigDecimal standardCount) {
        this.standardCount = standardCount;
    }

    public Integer getMaxUsed() {
        return maxUsed;
    }

    public void setMaxUsed(Integer maxUsed) {
        this.maxUsed = maxUsed;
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

    public Integer getMatchItemType() {
        return matchItemType;
    }

    public void setMatchItemType(Integer matchItemType) {
        this.matchItemType = matchItemType;
    }

    public Integer getMatchPackagesType() {
        return matchPackagesType;
    }

    public void setMatchPackagesType(Integer matchPackagesType) {
        this.matchPackagesType = matchPackagesType;
    }

    public Integer getMatchStoreType() {
        return matchStoreType;
    }

    public void setMatchStoreType(Integer matchStoreType) {
        this.matchStoreType = matchStoreType;
    }

    public Integer getMatchQuaType() {
        return matchQuaType;
    }

    public void setMatchQuaType(Integer matchQuaType) {
        this.matchQuaType = matchQuaType;
    }

    public Integer getMatchVoucherType() {
        return matchVoucherType;
    }

    public void setMatchVoucherType(Integer matchVoucherType) {
        this.matchVoucherType = matchVoucherType;
    }

    public Integer getMatchComboType() {
        return matchComboType;
    }

    public void setMatchComboType(Integer matchComboType) {
        this.matchComboType = matchComboType;
    }

    public Integer getMatchRightsType() {
        return matchRightsType;
    }

    public void setMatchRightsType(Integer matchRightsType) {
        this.matchRightsType = matchRightsType;
    }
}
