// Stand-in for the Othershe CalendarView library's OnSingleChooseListener (not served by any Maven
// registry), written from the app's calls.
package com.othershe.calendarview.listener;

import android.view.View;

import com.othershe.calendarview.bean.DateBean;

public interface OnSingleChooseListener {

    /** Called when an enabled day is tapped; {@code view} is the tapped day cell. */
    void onSingleChoose(View view, DateBean date);
}
