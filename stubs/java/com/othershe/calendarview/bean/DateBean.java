// Stand-in for the Othershe CalendarView library's DateBean (not served by any Maven registry),
// written from the app's calls: the day a CalendarView reports.
package com.othershe.calendarview.bean;

public class DateBean {

    private final int[] solar;

    public DateBean(int[] solar) {
        this.solar = solar;
    }

    /** {year, month (1-12), day}. */
    public int[] getSolar() {
        return solar;
    }
}
