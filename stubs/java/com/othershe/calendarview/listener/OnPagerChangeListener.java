// Stand-in for the Othershe CalendarView library's OnPagerChangeListener (not served by any Maven
// registry), written from the app's calls.
package com.othershe.calendarview.listener;

public interface OnPagerChangeListener {

    /** Called when the calendar moves to another month; {@code date} is {year, month (1-12)}. */
    void onPagerChanged(int[] date);
}
