/*
 * Carries one member's store gift record as a plain data holder on top of BaseEntity: owner and
 * company ids, the rights code and name, three gift amounts, validity-period settings and dates,
 * origin fields, discount values and types, and match-type flags with an optional shop list. Every
 * accessor reads or writes its field directly, with no checks, defaults or copying. Null, negative
 * or inconsistent values therefore pass through unchanged, and any rule linking two fields must be
 * kept by the code that fills the record.
 */
package com.rentelor.secretary.bean.cosmetology;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class CosmetologyMemberStoreGift extends BaseEntity {

    private String memberStoreId;

    private String memberId;

    private String rightsCode;

    private String rightsName;

    /**
     * These three amounts have no enforced link. Nothing here keeps availableGiftAmount at or
     * below giftAmount or maxAvailableGiftAmount, so whoever changes one must keep the others
     * consistent.
     */
    private BigDecimal giftAmount;

    private BigDecimal availableGiftAmount;

    private BigDecimal maxAvailableGiftAmount;

    /**
     * This is a boxed Integer, like every flag and type field below, so an unset value is null
     * rather than 0. Comparing it with == against an int unboxes it and throws
     * NullPointerException when it is null.
     */
    private Integer sameAsStore;

    private String compId;

    /**
     * No status values are defined here. status and exhausted are separate fields, so setting one
     * never changes the other.
     */
    private Integer status;

    /**
     * java.util.Date is mutable, and these accessors store and return the same instance. Changing
     * a Date obtained from a getter therefore also changes this record.
     */
    private Date lastConsumeTime;

    private Date billingDate;

    /**
     * These stored dates are independent of periodType, periodValue and periodUnit below. Nothing
     * here derives the dates from those settings, so change both together when a period is edited.
     */
    private Date periodStartDate;

    private Date periodEndDate;

    /**
     * The four origin fields are plain strings with no format check, and none of them is required.
     */
    private String source;

    private String sourceId;

    private String preSource;

    private String sourceNo;

    private String memo;

    /**
     * Despite its name, this is held as a typed CosmetologyInitRights object, not a raw string.
     * The getter returns that same object, so edits made through it reach this record.
     */
    private CosmetologyInitRights initJson;

    /**
     * The project and product values pair with projectDiscountType and productDiscountType below,
     * whose comments give two readings of the value, so change each value and its type together.
     * rightsDiscountValue has no type field of its own here.
     */
    private BigDecimal projectDiscountValue;

    private BigDecimal productDiscountValue;

    private BigDecimal rightsDiscountValue;

    private Integer productDiscountType; //0折扣率1管理价

    private Integer projectDiscountType; //0折扣率1管理价

    /**
     * Each match flag is a separate boxed Integer. Only matchItemType and matchShopType carry a
     * legend, and no method here combines or checks the flags.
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

    private Integer matchShopType;//0 不可通用 1可通用 2指定店铺

    /**
     * The period settings are stored as three independent integers. No unit or range is checked,
     * so a zero or negative periodValue is kept as given.
     */
    private Integer periodType;

    private Integer periodValue;

    private Integer periodUnit;

    /**
     * This flag is kept apart from availableGiftAmount; nothing here sets it when that amount
     * reaches zero.
     */
    private Integer exhausted; //0未耗尽 1耗尽

    /**
     * This list is kept separately from matchShopType, and nothing here checks that the two agree.
     * It is null until set.
     */
    private List<CosmetologyMemberRightsMatchShop> matchShopList;

    /**
     * usedCount is a BigDecimal, so fractional use counts can be held. It is not tied to any
     * amount field.
     */
    private BigDecimal usedCount;

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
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

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberStoreId() {
        return memberStoreId;
    }

    public void setMemberStoreId(String memberStoreId) {
        this.memberStoreId = memberStoreId;
    }

    public Integer getSameAsStore() {
        return sameAsStore;
    }

    public void setSameAsStore(Integer sameAsStore) {
        this.sameAsStore = sameAsStore;
    }

    public String getPreSource() {
        return preSource;
    }

    public void setPreSource(String preSource) {
        this.preSource = preSource;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceNo() {
        return sourceNo;
    }

    public void setSourceNo(String sourceNo) {
        this.sourceNo = sourceNo;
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

    public Date getBillingDate() {
        return billingDate;
    }

    public void setBillingDate(Date billingDate) {
        this.billingDate = billingDate;
    }

    public Date getLastConsumeTime() {
        return lastConsumeTime;
    }

    public void setLastConsumeTime(Date lastConsumeTime) {
        this.lastConsumeTime = lastConsumeTime;
    }

    public BigDecimal getUsedCount() {
        return usedCount;
    }

    public void setUsedCount(BigDecimal usedCount) {
        this.usedCount = usedCount;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getExhausted() {
        return exhausted;
    }

    public void setExhausted(Integer exhausted) {
        this.exhausted = exhausted;
    }

    /**
     * Returns the stored reference itself, not a copy.
     */
    public CosmetologyInitRights getInitJson() {
        return initJson;
    }

    public void setInitJson(CosmetologyInitRights initJson) {
        this.initJson = initJson;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public BigDecimal getGiftAmount() {
        return giftAmount;
    }

    public void setGiftAmount(BigDecimal giftAmount) {
        this.giftAmount = giftAmount;
    }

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

    public BigDecimal getRightsDiscountValue() {
        return rightsDiscountValue;
    }

    public void setRightsDiscountValue(BigDecimal rightsDiscountValue) {
        this.rightsDiscountValue = rightsDiscountValue;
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

    public Integer getMatchRightsType() {
        return matchRightsType;
    }

    public void setMatchRightsType(Integer matchRightsType) {
        this.matchRightsType = matchRightsType;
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

    public Integer getPeriodType() {
        return periodType;
    }

    public void setPeriodType(Integer periodType) {
        this.periodType = periodType;
    }

    public Integer getPeriodUnit() {
        return periodUnit;
    }

    public void setPeriodUnit(Integer periodUnit) {
        this.periodUnit = periodUnit;
    }

    public Integer getPeriodValue() {
        return periodValue;
    }

    public void setPeriodValue(Integer periodValue) {
        this.periodValue = periodValue;
    }

    public Integer getProjectDiscountType() {
        return projectDiscountType;
    }

    public void setProjectDiscountType(Integer projectDiscountType) {
        this.projectDiscountType = projectDiscountType;
    }

    public Integer getProductDiscountType() {
        return productDiscountType;
    }

    public void setProductDiscountType(Integer productDiscountType) {
        this.productDiscountType = productDiscountType;
    }

    public Integer getMatchShopType() {
        return matchShopType;
    }

    public void setMatchShopType(Integer matchShopType) {
        this.matchShopType = matchShopType;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * record.
     */
    public List<CosmetologyMemberRightsMatchShop> getMatchShopList() {
        return matchShopList;
    }

    public void setMatchShopList(List<CosmetologyMemberRightsMatchShop> matchShopList) {
        this.matchShopList = matchShopList;
    }

    /**
     * Returns the amount exactly as stored; nothing is recalculated here from giftAmount or
     * usedCount.
     */
    public BigDecimal getAvailableGiftAmount() {
        return availableGiftAmount;
    }

    public void setAvailableGiftAmount(BigDecimal availableGiftAmount) {
        this.availableGiftAmount = availableGiftAmount;
    }

    /**
     * No cap is applied. The stored value is returned even if it is below availableGiftAmount.
     */
    public BigDecimal getMaxAvailableGiftAmount() {
        return maxAvailableGiftAmount;
    }

    public void setMaxAvailableGiftAmount(BigDecimal maxAvailableGiftAmount) {
        this.maxAvailableGiftAmount = maxAvailableGiftAmount;
    }
}
