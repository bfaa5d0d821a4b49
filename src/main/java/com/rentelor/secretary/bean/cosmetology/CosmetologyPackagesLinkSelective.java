/*
 * Extends a package link with a selection flag, a selected count and its own remaining count.
 * CosmetologyPackagesSelectiveLink holds a list of these entries.
 */
package com.rentelor.secretary.bean.cosmetology;

import java.io.Serializable;
import java.math.BigDecimal;

public class CosmetologyPackagesLinkSelective extends CosmetologyPackagesLink implements Serializable {

    /**
     * 可选性项目 0：选中 1：未选中
     */
    private int selective;

    /**
     * selective is a primitive int, so until it is set it holds 0, the first value in its
     * comment's legend.
     */
    private BigDecimal selectiveCount;

    private BigDecimal remainingCount;

    public int getSelective() {
        return selective;
    }

    public void setSelective(int selective) {
        this.selective = selective;
    }

    public BigDecimal getSelectiveCount() {
        return selectiveCount;
    }

    public void setSelectiveCount(BigDecimal selectiveCount) {
        this.selectiveCount = selectiveCount;
    }

    public BigDecimal getRemainingCount() {
        return remainingCount;
    }

    public void setRemainingCount(BigDecimal remainingCount) {
        this.remainingCount = remainingCount;
    }
}
