/*
 * Serializable holder for a single reservation setting, the slot interval.
 */
package com.rentelor.secretary.bean;

import java.io.Serializable;

/**
 * 门店或员工的预约设置（Shop.reserveInfo, EmpInfo.reserveInfo）。
 */
public class ReserveInfo implements Serializable {
    /**
     * Plain int, so a missing setting reads as 0 minutes.
     */
    private int interval;//预约时段长度（分钟）

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }
}
