package com.rentelor.secretary.bean;

import java.util.List;

/**
 * One time group of the appointment list: the time label and the appointments made for it.
 */
public class Appointment {
    private String time; // 时间段标题
    private List<AppointReserve> reserves;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<AppointReserve> getReserves() {
        return reserves;
    }

    public void setReserves(List<AppointReserve> reserves) {
        this.reserves = reserves;
    }
}
