package com.rentelor.secretary.bean.cosmetology;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * One line of a consumption bill: the consumed project or product (item, of type V), the staff who
 * served or sold it (Staff), count, amount, discount and the payment parts. Serializable because it
 * sits inside CosmetologyConsumeBill, which is passed as an Intent extra.
 *
 * @param <V>     the line payload, e.g. ProjectVo, MemberProjectVo, TrialProjectVo or ProductVo
 * @param <Staff> CosmetologyServiceStaff for project lines, CosmetologySaleStaff for product lines
 */
public class CosmetologyConsumeBillItem<V, Staff extends CosmetologySaleStaff> implements Serializable {

    private V item;

    /**
     * 服务/销售员工
     */
    private List<Staff> staffs;

    /**
     * 数量
     */
    private BigDecimal count;

    /**
     * 金额
     */
    private BigDecimal amount;

    /**
     * 折扣权益
     */
    private CosmetologyBaseRights discount;

    /**
     * 支付明细
     */
    private List<CosmetologyMixPay> pays;

    /**
     * 是否产品(不入库字段，界面设置)
     */
    private Boolean productFlag;

    public V getItem() {
        return item;
    }

    public void setItem(V item) {
        this.item = item;
    }

    public List<Staff> getStaffs() {
        return staffs;
    }

    public void setStaffs(List<Staff> staffs) {
        this.staffs = staffs;
    }

    public BigDecimal getCount() {
        return count;
    }

    public void setCount(BigDecimal count) {
        this.count = count;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public CosmetologyBaseRights getDiscount() {
        return discount;
    }

    public void setDiscount(CosmetologyBaseRights discount) {
        this.discount = discount;
    }

    public List<CosmetologyMixPay> getPays() {
        return pays;
    }

    public void setPays(List<CosmetologyMixPay> pays) {
        this.pays = pays;
    }

    public Boolean getProductFlag() {
        return productFlag;
    }

    public void setProductFlag(Boolean productFlag) {
        this.productFlag = productFlag;
    }
}
