/*
 * Holds one slot of the reservation timetable: its time text, its position in the full slot list,
 * its booking state, its part of day and a per-employee state list. The two-argument constructor
 * sets only time and position. That leaves status and timeDuration at 0, which reads as bookable
 * with no part of day assigned.
 */
package com.rentelor.secretary.bean;

import java.util.List;

/**
 * 预约时间表中的一个时段。
 */
public class ReserveTime {
    private String time;//时间，如 "10:30"
    private int mainListIndex;//在全部时段列表中的位置
    private int status;//0 可约, 1 已选, 2 已约, 3 休息, 4 请假
    private int timeDuration;//1 上午, 2 下午, 3 晚上
    /**
     * null until set, since neither constructor creates this list.
     */
    private List<EmpInfo> empStateTimeList;//该时段各员工的状态

    public ReserveTime() {
    }

    public ReserveTime(String time, int mainListIndex) {
        this.time = time;
        this.mainListIndex = mainListIndex;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getMainListIndex() {
        return mainListIndex;
    }

    public void setMainListIndex(int mainListIndex) {
        this.mainListIndex = mainListIndex;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTimeDuration() {
        return timeDuration;
    }

    public void setTimeDuration(int timeDuration) {
        this.timeDuration = timeDuration;
    }

    public List<EmpInfo> getEmpStateTimeList() {
        return empStateTimeList;
    }

    public void setEmpStateTimeList(List<EmpInfo> empStateTimeList) {
        this.empStateTimeList = empStateTimeList;
    }
}
