/*
 * Drives the appointment tab and its booking screens against a local backend that is started for
 * each test. The test seeds the backend's in-memory rows before the UI loads and reads them after
 * the UI saves. Booking follows the app's chain: the project picker, the add screen, then the
 * date, room and beautician pickers. Each picker is opened for a result and its answer fed back
 * through pick. Times are built in the system zone with at, so the milliseconds the app sends
 * match the ones expected. The info screen test also sets the SIM as absent, so dialing goes out
 * on the desk phone line.
 */
package com.rentelor.secretary.fragment;

import static com.rentelor.secretary.StartApp.tapRow;
import static com.rentelor.secretary.StartApp.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.phone.KePstnService;
import com.rentelor.secretary.R;
import com.rentelor.secretary.StartApp;
import com.rentelor.secretary.act.AppointmentAddActivity;
import com.rentelor.secretary.act.AppointmentDateChooseActivity;
import com.rentelor.secretary.act.AppointmentEmpChooseActivity;
import com.rentelor.secretary.act.AppointmentInfoActivity;
import com.rentelor.secretary.act.AppointmentProjectSelActivity;
import com.rentelor.secretary.act.AppointmentRoomChooseActivity;
import com.rentelor.secretary.activity.IncomingAndOutCallActivity;
import com.rentelor.secretary.activity.MainActivity;
import com.rentelor.secretary.backend.BackendServer;
import com.rentelor.secretary.bean.AppointReserve;
import com.rentelor.secretary.constant.AppGlobalData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.function.Consumer;

/** Beauty appointments: the day's list, booking one with its pickers, and an appointment's info. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentsTest {

    private BackendServer backend;
    private MainActivity main;

    @Before
    public void startApp() throws Exception {
        // isCalling is static, so it is cleared before each test in case an earlier test left it
        // set.
        AppGlobalData.isCalling = false;
        backend = StartApp.startBackend();
        main = StartApp.loggedIn();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Epoch milliseconds of a local clock time in the default zone, the form in which beginTime is
     * stored. For example, at(day, 14, 30) is 14:30 local time on that day.
     */
    private static long at(LocalDate day, int hour, int minute) {
        return day.atTime(hour, minute).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /**
     * Adds a backend appointment row with shared fields (same shop and customer, one person, 60
     * minutes), plus the given id, name, start time and status code.
     */
    private void appointment(String id, String name, long begin, int status) {
        JSONObject row = JSON.parseObject("{\"compId\":\"S2001\",\"custId\":\"C1001\",\"duration\":60,\"people\":1,\"mobile\":\"13600000001\"}");
        row.put("id", id);
        row.put("name", name);
        row.put("beginTime", begin);
        row.put("status", status);
        backend.state().rows("appointments").add(row);
    }

    private View appointmentTab() {
        return StartApp.tab(main, R.id.id_tab_appointment, AppointmentListFragment.class);
    }

    @Test
    public void tabListsTheDaysAppointmentsByTimeWithTheirCounts() {
        LocalDate today = LocalDate.now();
        // The two status 1 rows of today give the count of 2. Statuses 6 and 8 each give one of
        // the other two counts, and the row of tomorrow counts in none.
        appointment("AT1", "周一顾客", at(today, 10, 0), 1);
        appointment("AT2", "周二顾客", at(today, 10, 0), 6);
        appointment("AT3", "周三顾客", at(today, 14, 30), 8);
        appointment("AT4", "周四顾客", at(today, 14, 30), 1);
        appointment("AT5", "明天顾客", at(today.plusDays(1), 10, 0), 1);
        View tab = appointmentTab();
        // Polls because the list loads from the backend asynchronously; the bound fails the test
        // instead of letting it hang.
        StartApp.idleUntil(() -> shows(tab, "已预约：2人"), 10000);
        assertTrue(shows(tab, "已到店：1人") && shows(tab, "已爽约：1人"));
        assertTrue(shows(tab, "10:00") && shows(tab, "周一顾客") && shows(tab, "周二顾客"));
        // a time row, then that time's appointments
        java.util.List<String> rows = new java.util.ArrayList<>();
        // reserveList mixes header rows (adapter type 1, which carry a time) with appointment
        // rows. Flattening it shows each start time followed by the appointments that share it.
        for (AppointReserve row : StartApp.fragment(main, AppointmentListFragment.class).reserveList) {
            rows.add(row.getAdapterType() == 1 ? row.getTime() : row.getName());
        }
        assertEquals(java.util.Arrays.asList("10:00", "周一顾客", "周二顾客", "14:30", "周三顾客", "周四顾客"), rows);
        // a day without appointments counts none
        tab.findViewById(R.id.ll_img_date_reduce).performClick();
        StartApp.idleUntil(() -> shows(tab, "已预约：0人") && shows(tab, "已到店：0人") && shows(tab, "已爽约：0人"), 10000);
    }

    /** Taps the field, acts on the picker screen it opens, and hands the picker's answer back. */
    private static <T extends Activity> void pick(Activity screen, int field, Class<T> picker, Consumer<T> choose) {
        screen.findViewById(field).performClick();
        // The picker is only requested for a result, so its intent is taken from the shadow and
        // the picker is built from it here.
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        T opened = Robolectric.buildActivity(picker, started).setup().get();
        choose.accept(opened);
        // Confirming must finish the picker; otherwise it would hand no result back.
        opened.findViewById(R.id.common_btn).performClick();
        assertTrue(opened.isFinishing());
        // Delivers the picker's result code and data to the screen, as the system would on return.
        shadowOf(screen).receiveResult(started, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
    }

    @Test
    public void bookingStoresTheAppointmentAndTakesItsBedAndBeautician() {
        View tab = appointmentTab();
        tab.findViewById(R.id.ll_add_appointment).performClick();
        AppointmentProjectSelActivity projects = StartApp.follow(AppointmentProjectSelActivity.class);
        // one 补水焕颜护理 (60 minutes) of the shop's projects
        StartApp.idleUntil(() -> shows(projects.getWindow().getDecorView(), "补水焕颜护理"), 10000);
        RecyclerView shopList = projects.findViewById(R.id.appoint_recyclerview);
        // findViewHolderForAdapterPosition returns null until the row is laid out, so the test
        // waits before tapping.
        StartApp.idleUntil(() -> shopList.findViewHolderForAdapterPosition(0) != null, 5000);
        shopList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_add).performClick();
        projects.findViewById(R.id.ll_sel_num).performClick();
        // The confirm button of the dialog opened from the selection count leads on to the add
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.common_btn).performClick();
        AppointmentAddActivity add = StartApp.follow(AppointmentAddActivity.class);

        // a room before a time is refused
        add.findViewById(R.id.tv_room).performClick();
        // Choosing a room depends on a chosen time, so tapping the room field first only shows a
        // toast.
        assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast());

        // tomorrow 10:00, bed 1 of 1号房, the first beautician
        pick(add, R.id.tv_date, AppointmentDateChooseActivity.class, dates -> {
            RecyclerView morning = dates.findViewById(R.id.recyclerView_am);
            // First waits for more than two morning slots. Then it steps one day forward and waits
            // until the first slot is at or after midnight tomorrow, which means the list was
            // reloaded for the new day. Slot 2 of that list is tomorrow at 10:00, the time checked
            // in beginTime below.
            StartApp.idleUntil(() -> morning.getAdapter().getItemCount() > 2, 10000);
            dates.findViewById(R.id.ll_img_date_add).performClick();
            StartApp.idleUntil(() -> morning.getAdapter().getItemCount() > 2 &&
                    ((com.rentelor.secretary.adapter.AppointmentDateChooseAdapter) morning.getAdapter()).getItem(0).getDatetime().getTime()
                    >= at(LocalDate.now().plusDays(1), 0, 0), 10000);
            tapRow(morning, 2);
        });
        pick(add, R.id.tv_room, AppointmentRoomChooseActivity.class, rooms -> {
            RecyclerView list = rooms.findViewById(R.id.recyclerView);
            StartApp.idleUntil(() -> list.getAdapter().getItemCount() > 0, 10000);
            StartApp.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null, 5000);
            // Each room row holds a nested list of beds; row 0 of the first room's inner list is
            // bed 1.
            tapRow(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerView), 0);
        });
        String[] chosen = new String[1];
        pick(add, R.id.tv_emp, AppointmentEmpChooseActivity.class, emps -> {
            RecyclerView list = emps.findViewById(R.id.recyclerView);
            StartApp.idleUntil(() -> list.getAdapter().getItemCount() > 1, 10000);
            // Row 1's employee id is kept in a one-element array, because the lambda cannot assign
            // a local variable.
            tapRow(list, 1);
            chosen[0] = ((com.rentelor.secretary.adapter.EmpChooseAdapter) list.getAdapter()).getItem(1).getEmpId();
        });
        ((EditText) add.findViewById(R.id.et_customer_name)).setText("预约新客");
        ((EditText) add.findViewById(R.id.et_mobile)).setText("13600000002");
        add.findViewById(R.id.common_btn).performClick();
        // The save is asynchronous, so the test polls until a row with the entered customer name
        // appears.
        StartApp.idleUntil(() -> backend.state().first("appointments", a -> "预约新客".equals(a.getString("name"))) != null, 10000);
        JSONObject saved = backend.state().first("appointments", a -> "预约新客".equals(a.getString("name")));
        long begin = at(LocalDate.now().plusDays(1), 10, 0);
        assertEquals(begin, saved.getLongValue("beginTime"));
        assertEquals(60, saved.getIntValue("duration"));
        // The chosen project is saved nested, as the name under shopProjects[0].project.
        assertEquals("补水焕颜护理", saved.getJSONArray("shopProjects").getJSONObject(0).getJSONObject("project").getString("name"));

        // that bed and that beautician are taken at that time now
        Intent sameTime = new Intent().putExtras(add.getIntent()).putExtra("selStartDate", (java.io.Serializable) JSON.parseObject(
                "{\"datetime\":" + begin + ",\"time\":\"10:00\"}", com.rentelor.secretary.bean.AppointmentDate.class));
        AppointmentRoomChooseActivity rooms = Robolectric.buildActivity(AppointmentRoomChooseActivity.class, sameTime).setup().get();
        RecyclerView roomList = rooms.findViewById(R.id.recyclerView);
        StartApp.idleUntil(() -> roomList.getAdapter().getItemCount() > 0 && roomList.findViewHolderForAdapterPosition(0) != null, 10000);
        RecyclerView beds = roomList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerView);
        StartApp.idleUntil(() -> beds.getChildCount() > 0, 5000);
        android.widget.TextView bed = beds.getChildAt(0).findViewById(R.id.btn_date);
        // Waits until the first bed is bound and shows 1 before checking that it is disabled.
        StartApp.idleUntil(() -> "1".contentEquals(bed.getText()), 5000);
        assertFalse(bed.isEnabled());
        AppointmentEmpChooseActivity emps = Robolectric.buildActivity(AppointmentEmpChooseActivity.class, sameTime).setup().get();
        RecyclerView empList = emps.findViewById(R.id.recyclerView);
        StartApp.idleUntil(() -> empList.getAdapter().getItemCount() > 1, 10000);
        // No employee offered at this time may be the one just booked.
        for (int i = 0; i < empList.getAdapter().getItemCount(); i++) {
            assertFalse(chosen[0].equals(((com.rentelor.secretary.adapter.EmpChooseAdapter) empList.getAdapter()).getItem(i).getEmpId()));
        }
    }

    /** A start whose duration runs past closing is refused and is not returned as the chosen time. */
    @Test
    public void startRunningPastClosingIsNotChosen() {
        // A duration of 720 minutes makes any start in the list run past the shop's last slot.
        AppointmentDateChooseActivity dates = Robolectric.buildActivity(AppointmentDateChooseActivity.class,
                new Intent().putExtra("duration", 720)).setup().get();
        RecyclerView morning = dates.findViewById(R.id.recyclerView_am);
        StartApp.idleUntil(() -> morning.getAdapter().getItemCount() > 2, 10000);
        dates.findViewById(R.id.ll_img_date_add).performClick();
        // Same reload wait as in the booking test: the first slot must belong to tomorrow.
        StartApp.idleUntil(() -> morning.getAdapter().getItemCount() > 2 && ((com.rentelor.secretary.bean.AppointmentDate)
                ((com.rentelor.secretary.adapter.AppointmentDateChooseAdapter) morning.getAdapter()).getItem(0)).getDatetime().getTime()
                >= at(LocalDate.now().plusDays(1), 0, 0), 10000);
        // 09:00 and twelve hours end at 21:00, after the last slot of the day
        tapRow(morning, 0);
        assertEquals("预约总时长超出了门店营业时间", ShadowToast.getTextOfLatestToast());
        // Confirming is refused as well: the screen stays open, so no time is handed back.
        dates.findViewById(R.id.common_btn).performClick();
        assertFalse(dates.isFinishing());
    }

    @Test
    public void infoScreenSavesTheMemoAndDialsTheCustomer() {
        appointment("AI1", "备注顾客", at(LocalDate.now(), 16, 0), 1);
        // The seeded row is turned into the bean through JSON, so the screen gets the same fields
        // the backend holds.
        AppointReserve shown = JSON.parseObject(backend.state().first("appointments", a -> "AI1".equals(a.getString("id"))).toJSONString(), AppointReserve.class);
        AppointmentInfoActivity info = Robolectric.buildActivity(AppointmentInfoActivity.class,
                new Intent().putExtra("AppointReserve", shown)).setup().get();
        ((EditText) info.findViewById(R.id.edit_remarks)).setText("请提前十分钟到店");
        info.findViewById(R.id.common_btn).performClick();
        // The memo must reach the backend row, which is found by its id.
        StartApp.idleUntil(() -> "请提前十分钟到店".equals(backend.state().first("appointments", a -> "AI1".equals(a.getString("id"))).getString("memo")), 10000);

        // a desk phone without a SIM card: the call goes out on the line
        shadowOf(info.getSystemService(android.telephony.TelephonyManager.class)).setSimState(android.telephony.TelephonyManager.SIM_STATE_ABSENT);
        KePstnService.Line line = KePstnService.getLine();
        AppointmentInfoActivity again = Robolectric.buildActivity(AppointmentInfoActivity.class,
                new Intent().putExtra("AppointReserve", shown)).setup().get();
        // The new screen registers a listener on the line when it starts, and dialing is only
        // attempted after that.
        StartApp.idleUntil(() -> line.hasListener(), 10000);
        again.findViewById(R.id.img_call).performClick();
        // The digits dialed on the line must end with the seeded customer's mobile number.
        StartApp.idleUntil(() -> line.getDialedDigits().endsWith("13600000001"), 10000);
        StartApp.idleUntil(() -> shadowOf(again).peekNextStartedActivity() != null, 5000);
        Intent call = shadowOf(again).getNextStartedActivity();
        assertEquals(IncomingAndOutCallActivity.class.getName(), call.getComponent().getClassName());
        // getIntExtra defaults to 0, so a missing dialFlg extra fails this check.
        assertEquals(1, call.getIntExtra("dialFlg", 0));
    }
}
