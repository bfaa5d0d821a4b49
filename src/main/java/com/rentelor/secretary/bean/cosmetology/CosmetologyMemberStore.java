package com.rentelor.secretary.bean.cosmetology;

import java.math.BigDecimal;
import java.util.Date;

/**
 * A member's stored-value rights: available stored and gift amounts and the start of the validity
 * period (name and period end come from CosmetologyMemberBaseRights).
 */
public class CosmetologyMemberStore extends CosmetologyMemberBaseRights {
    /**
     * 可用储值金额
     */
    private BigDecimal availableStoreAmount;

    /**
     * 可用赠送金额
     */
    private BigDecimal availableGiftAmount;

    /**
     * 有效期开始日期
     */
    private Date periodStartDate;

    public BigDecimal getAvailableStoreAmount() {
        return availableStoreAmount;
    }

    public void setAvailableStoreAmount(BigDecimal availableStoreAmount) {
        this.availableStoreAmount = availableStoreAmount;
    }

    public BigDecimal getAvailableGiftAmount() {
        return availableGiftAmount;
    }

    public void setAvailableGiftAmount(BigDecimal availableGiftAmount) {
        this.availableGiftAmount = availableGiftAmount;
    }

    public Date getPeriodStartDate() {
        return periodStartDate;
    }

    public void setPeriodStartDate(Date periodStartDate) {
        this.periodStartDate = periodStartDate;
    }
}
