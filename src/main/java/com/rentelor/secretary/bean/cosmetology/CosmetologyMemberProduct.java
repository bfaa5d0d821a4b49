/*
 * Product-type rights record holding a product count, a standard price, a card amount and a
 * deposit receive type, plus references to a business bill and a reservation source. An instance
 * initializer sets the rights type index and description from RightsTypeEnum.PRODUCT, so every new
 * instance is tagged.
 */
package com.rentelor.secretary.bean.cosmetology;

import com.rentelor.secretary.enums.RightsTypeEnum;

import java.math.BigDecimal;

public class CosmetologyMemberProduct extends CosmetologyMemberBaseRights {
    /**
     * Stored as a String here, whereas the package detail row keeps depositReceiveType as an
     * Integer, so copying between them needs a conversion.
     */
    private String depositReceiveType;
    /**
     * 业务单据id
     */
    private String refBillId;
    /**
     * 业务单据号
     */
    private String refBillNo;
    /**
     * 预约预留单据id
     */
    private String preSourceId;
    /**
     * 产品个数
     */
    private BigDecimal productCount;
    /**
     * 产品标准售价
     */
    private BigDecimal standardPrice;

    /**
     * 卡金额
     */
    private BigDecimal accountAmount;

    {
        // Runs after the superclass constructor and sets both index and text together, so the two
        // match on creation; later setter calls can override either one alone.
        setRightsType(RightsTypeEnum.PRODUCT.getIndex());
        setRightsTypeText(RightsTypeEnum.PRODUCT.getDescription());
    }

    public String getPreSourceId() {
        return preSourceId;
    }

    public void setPreSourceId(String preSourceId) {
        this.preSourceId = preSourceId;
    }

    public BigDecimal getProductCount() {
        return productCount;
    }

    public void setProductCount(BigDecimal productCount) {
        this.productCount = productCount;
    }

    public BigDecimal getStandardPrice() {
        return standardPrice;
    }

    public void setStandardPrice(BigDecimal standardPrice) {
        this.standardPrice = standardPrice;
    }

    public String getDepositReceiveType() {
        return depositReceiveType;
    }

    public void setDepositReceiveType(String depositReceiveType) {
        this.depositReceiveType = depositReceiveType;
    }

    public String getRefBillId() {
        return refBillId;
    }

    public void setRefBillId(String refBillId) {
        this.refBillId = refBillId;
    }

    public String getRefBillNo() {
        return refBillNo;
    }

    public void setRefBillNo(String refBillNo) {
        this.refBillNo = refBillNo;
    }

    /**
     * Overrides the base accessor to return this class's own accountAmount field; a caller holding
     * a CosmetologyMemberBaseRights reference still reaches it through dynamic dispatch.
     */
    @Override
    public BigDecimal getAccountAmount() {
        return accountAmount;
    }

    /**
     * Writes this class's field, so the getter and setter share one storage location.
     */
    @Override
    public void setAccountAmount(BigDecimal accountAmount) {
        this.accountAmount = accountAmount;
    }
}
