/*
 * Serializable holder for one time point of a reservation, kept as text with a plain getter and
 * setter.
 */
package com.rentelor.secretary.bean;

import java.io.Serializable;

/**
 * 预约占用的一个时间点（Reserve.reserveDates 的元素）。
 */
public class ReserveDateTime implements Serializable {
    private String time;//时间，如 "10:30"

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
