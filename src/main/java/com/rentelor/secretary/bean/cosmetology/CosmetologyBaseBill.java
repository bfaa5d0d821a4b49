package com.rentelor.secretary.bean.cosmetology;

import java.io.Serializable;
import java.util.Date;

/**
 * Common part of the cosmetology bills: creation time, checkout time and memo. Serializable because
 * CosmetologyConsumeBill is passed as the Intent extra "consumeBill".
 */
public class CosmetologyBaseBill implements Serializable {
    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 结账时间
     */
    private Date payTime;

    /**
     * 单据备注
     */
    private String memo;

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getPayTime() {
        return payTime;
    }

    public void setPayTime(Date payTime) {
        this.payTime = payTime;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
