package com.rentelor.secretary.bean;

import java.util.Date;

/**
 * One entry of the reservation date and time pickers. The server fills date (date lists) or
 * time and status (time lists); week, dateStr, dateYmd and selected are set by the screens.
 */
public class AppointDate {
    private Date date; // 日期（日期列表）
    private Date time; // 时间点（时间列表）
    private int status; // 0 可预约 1/2/3 不可预约
    private String week; // 显示用星期，如"今天"
    private String dateStr; // 显示用日期或时间
    private String dateYmd; // yyyy-MM-dd
    private boolean selected;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public String getDateYmd() {
        return dateYmd;
    }

    public void setDateYmd(String dateYmd) {
        this.dateYmd = dateYmd;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
