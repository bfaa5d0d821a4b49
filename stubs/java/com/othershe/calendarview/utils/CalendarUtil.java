// Stand-in for the Othershe CalendarView library's CalendarUtil (not served by any Maven registry),
// written from the app's calls.
package com.othershe.calendarview.utils;

import java.util.GregorianCalendar;

public class CalendarUtil {

    /** Local midnight of {year, month (1-12), day}, in milliseconds. */
    public static long dateToMillis(int[] date) {
        return new GregorianCalendar(date[0], date[1] - 1, date[2]).getTimeInMillis();
    }
}
