package com.rentelor.secretary.bean.cosmetology;

import java.io.Serializable;

/**
 * Fixed expiry of a rights definition or bookable project (used when expireType says fixed): the end
 * date as display text. Serializable because CosmetologyBaseRights is.
 */
public class CosmetologyFixedExpire implements Serializable {
    /**
     * 截止日期
     */
    private String endDate;

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
