package com.rentelor.secretary.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * One bookable time slot of the appointment date picker. Travels between the appointment
 * screens as a Serializable extra.
 */
public class AppointmentDate implements Serializable {
    private Date datetime; // 时间点
    private String time; // 显示用时间，如 09:30
    private boolean selected;

    public Date getDatetime() {
        return datetime;
    }

    public void setDatetime(Date datetime) {
        this.datetime = datetime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
