// Stand-in for the Othershe CalendarView library's CalendarView (not served by any Maven
// registry), written from the app's calls: one month at a time as a grid of day cells under a week
// header; a horizontal swipe moves to the previous or next month within the start/end range.
package com.othershe.calendarview.weiget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;
import com.othershe.calendarview.utils.CalendarUtil;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class CalendarView extends LinearLayout {

    private static final String WEEK = "日一二三四五六";
    private static final int SELECTED_COLOR = Color.parseColor("#FF8C00");

    // Months are counted as year * 12 + (month - 1).
    private int startMonth;
    private int endMonth;
    private int initMonth = -1;
    private int shownMonth = -1;
    private int[] selected;
    private long disableBefore = Long.MIN_VALUE;
    private long disableAfter = Long.MAX_VALUE;
    private OnSingleChooseListener singleChooseListener;
    private OnPagerChangeListener pagerChangeListener;
    private final TextView[] cells = new TextView[42];
    private final LinearLayout[] rows = new LinearLayout[6];
    private final int touchSlop;
    private float downX;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        int cellHeight = (int) (40 * getResources().getDisplayMetrics().density);
        LinearLayout header = newRow(cellHeight);
        for (int i = 0; i < 7; i++) {
            newCell(header).setText(WEEK.substring(i, i + 1));
        }
        for (int r = 0; r < 6; r++) {
            rows[r] = newRow(cellHeight);
            for (int c = 0; c < 7; c++) {
                final TextView cell = newCell(rows[r]);
                cells[r * 7 + c] = cell;
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        choose(cell);
                    }
                });
            }
        }
    }

    private LinearLayout newRow(int height) {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        return row;
    }

    private TextView newCell(LinearLayout row) {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        row.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return cell;
    }

    /** The months one can move between, as "yyyy.M". */
    public CalendarView setStartEndDate(String start, String end) {
        startMonth = toMonth(parse(start));
        endMonth = toMonth(parse(end));
        return this;
    }

    /** The month shown first, as "yyyy.M". */
    public CalendarView setInitDate(String date) {
        initMonth = toMonth(parse(date));
        return this;
    }

    /** The day marked as chosen, as "yyyy.M.d". */
    public CalendarView setSingleDate(String date) {
        int[] d = parse(date);
        selected = normalize(d[0], d[1], d[2]);
        return this;
    }

    /** Days before {@code start} and after {@code end} ("yyyy.M.d") cannot be chosen. */
    public void setDisableStartEndDate(String start, String end) {
        disableBefore = CalendarUtil.dateToMillis(parse(start));
        disableAfter = CalendarUtil.dateToMillis(parse(end));
        if (shownMonth >= 0) {
            show(shownMonth);
        }
    }

    /** Shows the initial month (or the start month when none was set). */
    public void init() {
        int month = initMonth >= 0 ? initMonth : startMonth;
        show(Math.max(startMonth, Math.min(endMonth, month)));
    }

    public void setOnSingleChooseListener(OnSingleChooseListener listener) {
        singleChooseListener = listener;
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        pagerChangeListener = listener;
    }

    private void show(int month) {
        shownMonth = month;
        int year = month / 12;
        int monthOfYear = month % 12 + 1;
        Calendar first = new GregorianCalendar(year, monthOfYear - 1, 1);
        int offset = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            int day = i - offset + 1;
            if (day < 1 || day > days) {
                cell.setText("");
                cell.setTag(null);
                cell.setEnabled(false);
                cell.setBackgroundColor(Color.TRANSPARENT);
                continue;
            }
            int[] date = {year, monthOfYear, day};
            long millis = CalendarUtil.dateToMillis(date);
            boolean enabled = millis >= disableBefore && millis <= disableAfter;
            boolean chosen = selected != null && selected[0] == year && selected[1] == monthOfYear
                    && selected[2] == day;
            cell.setText(String.valueOf(day));
            cell.setTag(date);
            cell.setEnabled(enabled);
            cell.setTextColor(chosen ? Color.WHITE : enabled ? Color.BLACK : Color.LTGRAY);
            cell.setBackgroundColor(chosen ? SELECTED_COLOR : Color.TRANSPARENT);
        }
        // The sixth row is only needed by months that span six weeks.
        rows[5].setVisibility(offset + days > 35 ? VISIBLE : GONE);
    }

    private void choose(TextView cell) {
        int[] date = (int[]) cell.getTag();
        if (date == null || !cell.isEnabled()) {
            return;
        }
        selected = date;
        show(shownMonth);
        if (singleChooseListener != null) {
            singleChooseListener.onSingleChoose(cell, new DateBean(date.clone()));
        }
    }

    private void move(int step) {
        int month = shownMonth + step;
        if (shownMonth < 0 || month < startMonth || month > endMonth) {
            return;
        }
        show(month);
        if (pagerChangeListener != null) {
            pagerChangeListener.onPagerChanged(new int[]{month / 12, month % 12 + 1});
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
        }
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(e.getX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(e.getX() - downX) > touchSlop) {
            // Swiping left shows the next month, swiping right the previous one.
            move(e.getX() < downX ? 1 : -1);
        }
        return true;
    }

    private static int[] parse(String text) {
        String[] parts = text.split("\\.");
        int[] values = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = Integer.parseInt(parts[i].trim());
        }
        return values;
    }

    private static int toMonth(int[] date) {
        // Month 0 (as in "2025.0") is December of the year before.
        return date[0] * 12 + date[1] - 1;
    }

    private static int[] normalize(int year, int month, int day) {
        Calendar c = new GregorianCalendar(year, month - 1, day);
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
    }
}
