/*
 * Exercises the reservation screens against the local backend: the tab and its day strip, the new
 * and the old add screens, the reservation center grid, and a member's reservation. Tests seed
 * rows into the backend's reserves, shops or employees. They drive the UI with clicks, dialog rows
 * and synthetic touches, then either poll the UI or query the rows the app wrote. Pickers opened
 * for a result are built by hand, and their result is fed back with pick. dayCell finds a calendar
 * day by its text. Dates are compared as the ISO text of today and tomorrow.
 */
package com.rentelor.secretary.fragment;

import static com.rentelor.secretary.StartApp.tapRow;
import static com.rentelor.secretary.StartApp.pause;
import static com.rentelor.secretary.StartApp.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rentelor.secretary.R;
import com.rentelor.secretary.StartApp;
import com.rentelor.secretary.act.ReserveAddNewActivity;
import com.rentelor.secretary.act.ReserveCenterActivity;
import com.rentelor.secretary.act.SelectEmpActivity;
import com.rentelor.secretary.act.SelectSimpleActivity;
import com.rentelor.secretary.activity.MainActivity;
import com.rentelor.secretary.activity.ReserveAddActivity;
import com.rentelor.secretary.adapter.ShopInfoAdapter;
import com.rentelor.secretary.backend.BackendServer;
import com.rentelor.secretary.constant.AppGlobalData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

/** The reservations tab, adding a reservation, the reservation center and a member's reservation. */
@RunWith(RobolectricTestRunner.class)
public class ReservationsTest {

    /**
     * LocalDate.toString gives yyyy-MM-dd text, the form compared with the rows' reserve_date.
     */
    private static final String TODAY = LocalDate.now().toString();
    private static final String TOMORROW = LocalDate.now().plusDays(1).toString();

    private BackendServer backend;
    private MainActivity main;

    @Before
    public void startApp() throws Exception {
        AppGlobalData.isCalling = false;
        backend = StartApp.startBackend();
        main = StartApp.loggedIn();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Seeds a status 1 reserve row for shop S2001 with the service tag, plus the given id,
     * employee, name, day and time text. times holds either a single start or a start-end range.
     */
    private void reserve(String id, String empId, String name, String date, String times) {
        JSONObject row = JSON.parseObject("{\"custId\":\"C1001\",\"compId\":\"S2001\",\"shopId\":\"S2001\",\"status\":1,\"tagsName\":\"面部护理\"}");
        row.put("id", id);
        row.put("empId", empId);
        row.put("userRealName", name);
        row.put("reserve_date", date);
        row.put("times", times);
        backend.state().rows("reserves").add(row);
    }

    private View reserveTab() {
        return StartApp.tab(main, R.id.id_tab_reserve, ReserveFragment.class);
    }

    @Test
    public void tabListsTheDaysReservationsAndAnotherDayItsOwn() {
        reserve("RT1", "E01", "今日顾客", TODAY, "20:00-20:30");
        reserve("RT2", "E02", "明日顾客", TOMORROW, "10:00");
        View tab = reserveTab();
        StartApp.idleUntil(() -> shows(tab, "今日顾客"), 10000);
        // At first only the reservation of today is listed.
        assertFalse(shows(tab, "明日顾客"));

        // the second day of the strip
        View days = tab.findViewById(R.id.indicator_view);
        long now = SystemClock.uptimeMillis();
        // Treats the strip as five equal cells; 1.5/5 of its width is the centre of the second
        // cell, for example 75 px on a 250 px strip.
        float x = days.getWidth() * 1.5f / 5;
        // A down and an up at the same point and time make a tap on that cell.
        days.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        days.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10, 0));
        StartApp.idleUntil(() -> shows(tab, "明日顾客") && !shows(tab, "今日顾客"), 10000);
    }

    @Test
    public void chainThatKeepsCallRemindersOnTheDeviceShowsThemOnItsReservations() {
        // the front desk of another chain
        main.finish();
        // Launches with another device serial, whose login sets the customer id to CQQPMR. The
        // wait ensures that login has finished before rows are seeded for it.
        main = StartApp.launch("SEC-DEVICE-0003").get();
        StartApp.idleUntil(() -> "CQQPMR".equals(AppGlobalData.custId), 10000);
        for (String[] r : new String[][]{{"RQ1", "提醒顾客"}, {"RQ2", "普通顾客"}}) {
            JSONObject row = JSON.parseObject("{\"custId\":\"CQQPMR\",\"compId\":\"Q3001\",\"shopId\":\"Q3001\",\"status\":1,\"times\":\"20:00\"}");
            row.put("id", r[0]);
            row.put("userRealName", r[1]);
            row.put("reserve_date", TODAY);
            backend.state().rows("reserves").add(row);
        }
        ((com.rentelor.secretary.MainApp) main.getApplication()).getDaoSession().getReserveAlertDao()
                .insert(new com.rentelor.secretary.bean.ReserveAlert(null, "RQ1", "13900000009", new java.util.Date(), true));
        View tab = reserveTab();
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        StartApp.idleUntil(() -> shows(tab, "提醒顾客") && shows(tab, "普通顾客"), 10000);
        // Position 0 must be RQ1, which has the stored alert, and position 1 must be RQ2, which
        // has none.
        assertTrue(shows(list.findViewHolderForAdapterPosition(0).itemView, "需电话提醒"));
        assertFalse(shows(list.findViewHolderForAdapterPosition(1).itemView, "需电话提醒"));
    }

    @Test
    public void addedReservationIsStoredTakesItsSlotsAndIsListed() {
        View tab = reserveTab();
        tab.findViewById(R.id.iv_reserve_add).performClick();
        ReserveAddActivity add = StartApp.follow(ReserveAddActivity.class);
        ((EditText) add.findViewById(R.id.et_customer_name)).setText("新顾客");
        ((EditText) add.findViewById(R.id.et_mobile)).setText("13600000000");
        // the service: 面部护理 takes two slots
        pause(1000);
        add.findViewById(R.id.tv_type).performClick();
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.lv_list), 0);
        // the employee: the first of the shop
        add.findViewById(R.id.tv_emp).performClick();
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.lv_list), 0);

        // without a time it is refused
        add.findViewById(R.id.btn_reserve_add).performClick();
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "该预约时间段不够完成所选项目"));
        assertTrue(backend.state().find("reserves", r -> "新顾客".equals(r.getString("userRealName"))).isEmpty());

        // tomorrow 10:00
        add.findViewById(R.id.tv_date_time).performClick();
        Dialog times = ShadowDialog.getLatestDialog();
        // Row 1 of the day list is tomorrow; slot 2 of that day is the 10:00 start checked below.
        tapRow(times.findViewById(R.id.lv_list), 1);
        RecyclerView slots = times.findViewById(R.id.lv_list_bottom);
        StartApp.idleUntil(() -> slots.getAdapter().getItemCount() > 0, 5000);
        tapRow(slots, 2);
        add.findViewById(R.id.btn_reserve_add).performClick();
        StartApp.idleUntil(() -> !backend.state().find("reserves", r -> "新顾客".equals(r.getString("userRealName"))).isEmpty(), 10000);
        JSONObject saved = backend.state().first("reserves", r -> "新顾客".equals(r.getString("userRealName")));
        assertEquals(TOMORROW, saved.getString("reserve_date"));
        // The service's two slots from a 10:00 start are saved as the range 10:00-10:30.
        assertEquals("10:00-10:30", saved.getString("times"));
        assertEquals("13600000000", saved.getString("userMobile"));
        assertEquals("面部护理", saved.getString("tagsName"));

        // both slots are taken now
        ReserveAddActivity again = Robolectric.buildActivity(ReserveAddActivity.class).setup().get();
        pause(1000);
        again.findViewById(R.id.tv_emp).performClick();
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.lv_list), 0);
        again.findViewById(R.id.tv_date_time).performClick();
        Dialog againTimes = ShadowDialog.getLatestDialog();
        tapRow(againTimes.findViewById(R.id.lv_list), 1);
        RecyclerView againSlots = againTimes.findViewById(R.id.lv_list_bottom);
        StartApp.idleUntil(() -> againSlots.getAdapter().getItemCount() > 0, 5000);
        // Slot 3, the one after 10:00, lies inside the saved two-slot booking, so choosing it is
        // refused with a toast.
        tapRow(againSlots, 3);
        assertEquals("当前时间已被预约", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // and the list of that day shows it
        ReserveFragment list = StartApp.fragment(main, ReserveFragment.class);
        // refreshByDate reloads the tab for tomorrow directly, without going through the day
        // strip.
        list.refreshByDate(TOMORROW);
        StartApp.idleUntil(() -> shows(tab, "新顾客"), 10000);
    }

    @Test
    public void centerShowsEachEmployeesReservationsOfTheChosenDay() {
        reserve("RC1", "E01", "中心顾客", TOMORROW, "10:00-10:30");
        ReserveCenterActivity center = Robolectric.buildActivity(ReserveCenterActivity.class,
                new Intent().putExtra("shopId", "S2001").putExtra("customerName", "散客")).setup().get();
        RecyclerView days = center.findViewById(R.id.rv_date);
        RecyclerView groups = center.findViewById(R.id.rv_job_title);
        com.rentelor.secretary.adapter.ReserveEmpTypeAdapter groupAdapter = (com.rentelor.secretary.adapter.ReserveEmpTypeAdapter) groups.getAdapter();
        StartApp.idleUntil(() -> groupAdapter.getItemCount() > 0, 10000);
        // Keeps the first group shown for today. Once item 0 is a different object, the groups of
        // the newly tapped day have loaded.
        Object todays = groupAdapter.getItem(0);
        tapRow(days, 1);
        // tomorrow's groups; the 美容师 group: 李美华
        StartApp.idleUntil(() -> groupAdapter.getItemCount() > 0 && groupAdapter.getItem(0) != todays, 10000);
        // Taps whichever row has the job title 美容师, found by title rather than by position.
        for (int i = 0; i < groupAdapter.getItemCount(); i++) {
            if ("美容师".equals(groupAdapter.getItem(i).getJobTitle())) {
                tapRow(groups, i);
            }
        }
        StartApp.idleUntil(() -> shows(center.findViewById(R.id.rv_emp), "李美华"), 10000);
        // her 10:00 cell is booked, her 11:00 cell is free
        RecyclerView rows = center.findViewById(R.id.rv_content);
        int booked = center.getResources().getColor(R.color.colorReserve);
        // Rows of the grid are half-hour steps, so with row 2 at 10:00, row 4 is 11:00. The test
        // polls until the first cell of row 2 takes the booked colour.
        StartApp.idleUntil(() -> cellColor(rows, 2) == booked, 10000);
        assertTrue(shows(rows.findViewHolderForAdapterPosition(2).itemView, "10:00"));
        assertFalse(cellColor(rows, 4) == booked);
    }

    /** The colour of the first employee's cell in the row at this position, 0 before it is shown. */
    private static int cellColor(RecyclerView rows, int row) {
        // Returns 0 while the row or its first cell is not bound yet, or while the cell's
        // background is not a plain colour, so idleUntil keeps polling instead of throwing.
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(row);
        if (holder == null) {
            return 0;
        }
        RecyclerView cells = holder.itemView.findViewById(R.id.rv_item_right);
        if (cells.getChildCount() == 0 || !(cells.getChildAt(0).findViewById(R.id.ll_base).getBackground() instanceof android.graphics.drawable.ColorDrawable)) {
            return 0;
        }
        return ((android.graphics.drawable.ColorDrawable) cells.getChildAt(0).findViewById(R.id.ll_base).getBackground()).getColor();
    }

    @Test
    public void memberReservationFromDetailsIsStoredForTheCard() {
        Intent fromDetails = new Intent().putExtra("memberName", "王丽娜").putExtra("memberNo", "M3001")
                .putExtra("mobile", "13900000001").putExtra("cardNo", "NS0001");
        ReserveAddNewActivity add = Robolectric.buildActivity(ReserveAddNewActivity.class, fromDetails).setup().get();
        pause(1000);
        // today, in the calendar
        add.findViewById(R.id.tv_reserve_date).performClick();
        View calendar = ShadowDialog.getLatestDialog().findViewById(R.id.calendar);
        // Clicks today's enabled day cell in the calendar dialog.
        dayCell(calendar, String.valueOf(LocalDate.now().getDayOfMonth())).performClick();
        // Takes the first type, the first service and the second employee from their pickers.
        pick(add, R.id.tv_reserve_type, SelectSimpleActivity.class, 0);
        pick(add, R.id.tv_reserve_service, SelectSimpleActivity.class, 0);
        pick(add, R.id.tv_operation_person, SelectEmpActivity.class, 1);
        // the time dialog scrolls the shop's slots
        add.findViewById(R.id.tv_reserve_time).performClick();
        Dialog times = ShadowDialog.getLatestDialog();
        pause(100);
        // The dialog shows its title and the shop's first slot, 09:00.
        assertTrue(shows(times.getWindow().getDecorView(), "选择时间") && shows(times.getWindow().getDecorView(), "09:00"));
        // Confirms the time the dialog shows by default, and the right_text button then saves the
        // reservation.
        times.findViewById(R.id.tv_ok).performClick();
        add.findViewById(R.id.right_text).performClick();
        StartApp.idleUntil(() -> !backend.state().find("reserves", r -> "NS0001".equals(r.getString("cardNo"))
                && TODAY.equals(r.getString("reserve_date"))).isEmpty(), 10000);
        JSONObject saved = backend.state().first("reserves", r -> "NS0001".equals(r.getString("cardNo")) && TODAY.equals(r.getString("reserve_date")));
        assertEquals("13900000001", saved.getString("userMobile"));
        // source and ymReserveType are not in the intent, so the app itself must set them on the
        // saved row.
        assertEquals("ymSecretary", saved.getString("source"));
        assertEquals("1", saved.getString("ymReserveType"));
        assertEquals("面部护理", saved.getString("tagsName"));
    }

    /** The time dialog follows the chosen day: a day the shop has no slots shows none of another day's. */
    @Test
    public void timeDialogShowsNoSlotsOfADayThatHasNone() {
        ReserveAddNewActivity add = Robolectric.buildActivity(ReserveAddNewActivity.class,
                new Intent().putExtra("memberName", "王丽娜").putExtra("memberNo", "M3001")
                        .putExtra("mobile", "13900000001").putExtra("cardNo", "NS0001")).setup().get();
        pause(1000);
        add.findViewById(R.id.tv_reserve_date).performClick();
        dayCell(ShadowDialog.getLatestDialog().findViewById(R.id.calendar), String.valueOf(LocalDate.now().getDayOfMonth())).performClick();
        pause(1000);
        add.findViewById(R.id.tv_reserve_time).performClick();
        Dialog times = ShadowDialog.getLatestDialog();
        pause(100);
        // With the shop's usual hours, the dialog offers slots up to 20:30.
        assertTrue(shows(times.getWindow().getDecorView(), "20:30"));
        times.findViewById(R.id.iv_close).performClick();

        // the shop takes no reservations that day now; the day is chosen again
        backend.state().first("shops", s -> "S2001".equals(s.getString("id"))).put("closeTime", "09:00");
        add.findViewById(R.id.tv_reserve_date).performClick();
        dayCell(ShadowDialog.getLatestDialog().findViewById(R.id.calendar), String.valueOf(LocalDate.now().getDayOfMonth())).performClick();
        pause(1000);
        add.findViewById(R.id.tv_reserve_time).performClick();
        pause(100);
        // The same dialog object is checked again, so slots from the earlier load must not remain
        // in it.
        assertFalse(shows(times.getWindow().getDecorView(), "09:00"));
        assertFalse(shows(times.getWindow().getDecorView(), "20:30"));
    }

    /** The oldest add screen: once another shop with no employees is picked, the time chosen at the first shop is not booked for it. */
    @Test
    public void oldAddScreenBooksNoTimeOfTheFormerShopForAShopWithoutEmployees() {
        // Removes every employee of shop S2002, so that shop has no one to book.
        backend.state().rows("employees").removeIf(e -> "S2002".equals(((JSONObject) e).getString("shopId")));
        com.rentelor.secretary.activity.ReserveActivity add = Robolectric.buildActivity(com.rentelor.secretary.activity.ReserveActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_customer_name)).setText("换店顾客");
        ((EditText) add.findViewById(R.id.et_mobile)).setText("13600000001");
        RecyclerView days = add.findViewById(R.id.rv_date);
        StartApp.idleUntil(() -> days.getAdapter().getItemCount() > 1, 10000);
        // tomorrow 10:00, a service
        tapRow(days, 1);
        RecyclerView slots = add.findViewById(R.id.lv_time_list_morning);
        StartApp.idleUntil(() -> slots.getAdapter().getItemCount() > 2 && shows(slots, "10:00"), 10000);
        tapRow(slots, 2);
        RecyclerView services = add.findViewById(R.id.lv_tags);
        StartApp.idleUntil(() -> services.getAdapter().getItemCount() > 0, 10000);
        tapRow(services, 0);

        add.findViewById(R.id.tv_comp_name).performClick();
        // The shop list opens in a popup window, which is reached through the application's
        // shadow.
        RecyclerView shops = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_list);
        ShopInfoAdapter shopRows = (ShopInfoAdapter) shops.getAdapter();
        StartApp.idleUntil(() -> shopRows.getItemCount() > 1, 10000);
        // Taps the row of S2002, found by id rather than by position.
        for (int i = 0; i < shopRows.getItemCount(); i++) {
            if ("S2002".equals(shopRows.getItem(i).getId())) {
                tapRow(shops, i);
            }
        }
        // Switching to that shop shows a dialog saying that no employee can be booked.
        StartApp.idleUntil(() -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "没有可预约员工"), 10000);
        add.findViewById(R.id.btn_reserve_add).performClick();
        pause(1000);
        // No row is saved for this customer, so the time chosen at the first shop was not booked
        // for the new one.
        assertTrue(backend.state().find("reserves", r -> "换店顾客".equals(r.getString("userRealName"))).isEmpty());
    }

    /** The enabled day cell of the calendar that shows this text. */
    private static View dayCell(View view, String day) {
        // Depth-first search of the view tree. A matching TextView that is disabled is skipped,
        // and null is returned when no cell matches.
        if (view instanceof android.widget.TextView && view.isEnabled() && day.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = dayCell(((android.view.ViewGroup) view).getChildAt(i), day);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the field, picks the row in the picker screen it opens, and hands the choice back. */
    private static <T extends Activity> void pick(Activity screen, int field, Class<T> picker, int row) {
        screen.findViewById(field).performClick();
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        T opened = Robolectric.buildActivity(picker, started).setup().get();
        RecyclerView list = opened.findViewById(R.id.recyclerView);
        // Waits until the list has an adapter with more than row items, so the tapped position
        // exists.
        StartApp.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > row, 10000);
        tapRow(list, row);
        // A tap on a row alone must finish the picker; no confirm button is pressed here.
        assertTrue(opened.isFinishing());
        shadowOf(screen).receiveResult(started, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
    }
}
