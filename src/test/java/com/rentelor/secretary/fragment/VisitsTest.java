/*
 * Drives the customer-visit tab, a visit's detail screen and the return-visit form under
 * Robolectric against a local backend whose rows the tests seed and then read back. Before each
 * test the backend starts, the main screen opens logged in, and three visits are seeded: two
 * distributed today and one a day later. The helpers open the tab, pick rows of filter popups and
 * result pickers, and open today's first visit. The tests then assert on the adapter's data and on
 * the JSON rows the screens save into the backend.
 */
package com.rentelor.secretary.fragment;

import static com.rentelor.secretary.StartApp.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rentelor.secretary.R;
import com.rentelor.secretary.StartApp;
import com.rentelor.secretary.act.ReturnVisitDetailActivity;
import com.rentelor.secretary.act.SelectEmpActivity;
import com.rentelor.secretary.act.SelectSimpleActivity;
import com.rentelor.secretary.activity.CustomerVisitDetailActivity;
import com.rentelor.secretary.activity.MainActivity;
import com.rentelor.secretary.backend.BackendServer;
import com.rentelor.secretary.bean.ReturnVisit;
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
import java.time.ZoneId;

import cn.com.solnenor.gcordsdk.UnifiedPhoneController;

/** Customer visits (客勤) of the day, a visit's detail and completion, and a return visit. */
@RunWith(RobolectricTestRunner.class)
public class VisitsTest {

    /**
     * Started anew before each test and stopped after it. Its rows are both the data the screens
     * load and the place their saves land.
     */
    private BackendServer backend;
    private MainActivity main;

    @Before
    public void startApp() throws Exception {
        // isCalling is a static field, so it is cleared here so that each test starts with no call
        // in progress.
        AppGlobalData.isCalling = false;
        backend = StartApp.startBackend();
        main = StartApp.loggedIn();
        // Nine o'clock today in the local zone, as epoch milliseconds. The second visit is 60000
        // ms (one minute) later, and the third is 24 * 3600 * 1000 = 86,400,000 ms later, which
        // puts it on tomorrow, so today's list holds two visits.
        long today = LocalDate.now().atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // Status 1 and status 2 give the day one pending visit and one done visit, each belonging
        // to a different staff member.
        visit("CV1", "王丽娜", "13900000001", "E01", "李美华", 1, today);
        visit("CV2", "陈晓梅", "13900000002", "E02", "张静", 2, today + 60000);
        visit("CV3", "刘志强", "13900000003", "E01", "李美华", 1, today + 24L * 3600 * 1000);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Every row shares the same company id, member tag and single info entry. id, status and
     * distributeTime are put on the parsed object rather than written into the JSON text.
     */
    private void visit(String id, String name, String mobile, String staffId, String staffName, int status, long distributed) {
        // statusText follows status: 1 gives the pending text and any other value gives the done
        // text.
        JSONObject visit = JSON.parseObject("{\"compId\":\"S2001\",\"statusText\":\"" + (status == 1 ? "待回访" : "已回访") + "\","
                + "\"member\":{\"id\":\"M-" + id + "\",\"name\":\"" + name + "\",\"mobile\":\"" + mobile + "\",\"tags\":[{\"name\":\"敏感肌\"}]},"
                + "\"staff\":{\"id\":\"" + staffId + "\",\"name\":\"" + staffName + "\"},"
                + "\"info\":[{\"type\":1,\"typeText\":\"服务回访\",\"content\":\"补水护理后回访\"}]}");
        visit.put("id", id);
        visit.put("status", status);
        visit.put("distributeTime", distributed);
        backend.state().rows("customerVisits").add(visit);
    }

    /** The members of the visits the list shows. */
    private static java.util.List<String> names(RecyclerView list) {
        java.util.List<String> names = new java.util.ArrayList<>();
        // Reads the adapter's data instead of the laid-out rows, so it counts visits that are not
        // yet drawn; the cast expects a CustomerVisitAdapter.
        for (com.rentelor.secretary.bean.CustomerVisit visit : ((com.rentelor.secretary.adapter.CustomerVisitAdapter) list.getAdapter()).getData()) {
            names.add(visit.getMember().getName());
        }
        return names;
    }

    private View visitTab() {
        return StartApp.tab(main, R.id.id_tab_customer_visit, CustomerVisitFragment.class);
    }

    /** Picks the row of the filter popup that the view opens. */
    private static void filter(View opener, int row) {
        // Keeps the popup that existed before the click, so the wait below ends only when a new
        // popup replaces it, not on one left by an earlier filter.
        android.widget.PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        opener.performClick();
        StartApp.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before, 5000);
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list_view);
        // The popup's list may fill later, so the wait needs at least row + 1 entries; for row 2
        // that is a count of 3.
        StartApp.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > row, 5000);
        // A freshly built row view is clicked, with row used as both the position and the id.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    }

    @Test
    public void tabListsTheDaysVisitsByStaffAndStatus() {
        View tab = visitTab();
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        // Only today's two visits appear, in seed order; the visit distributed a day later is left
        // out.
        StartApp.idleUntil(() -> names(list).equals(java.util.Arrays.asList("王丽娜", "陈晓梅")), 10000);
        // Per-status counts for the day: one done, one pending.
        StartApp.idleUntil(() -> shows(tab, "已回访：1人") && shows(tab, "待回访：1人"), 10000);
        // 张静's only
        filter(tab.findViewById(R.id.ll_select), 2);
        // Row 2 of the staff popup leaves only that staff member's visit.
        StartApp.idleUntil(() -> names(list).equals(java.util.Collections.singletonList("陈晓梅")), 10000);
        // everybody's, still open
        filter(tab.findViewById(R.id.ll_select), 0);
        // Row 0 lifts the staff filter, so both of today's visits return.
        StartApp.idleUntil(() -> names(list).size() == 2, 10000);
        // With all staff shown, row 1 of the status popup leaves only the visit with status 1.
        filter(tab.findViewById(R.id.tvStatus), 1);
        StartApp.idleUntil(() -> names(list).equals(java.util.Collections.singletonList("王丽娜")), 10000);
    }

    /** Stepping the day on twice quickly shows only the last day's visits, not an earlier reply's. */
    @Test
    public void steppingTheDayTwiceShowsOnlyTheLastDay() {
        View tab = visitTab();
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        StartApp.idleUntil(() -> names(list).size() == 2, 10000);
        // Two quick clicks move the date two days on. The third visit lies one day on, so if the
        // first click's reply landed after the second's, the list would show it.
        tab.findViewById(R.id.ll_img_date_add).performClick();
        tab.findViewById(R.id.ll_img_date_add).performClick();
        // A fixed pause rather than a condition, because an empty list is also what shows before
        // any reply arrives; the pause gives late replies time to land.
        StartApp.pause(2000);
        assertEquals(java.util.Collections.emptyList(), names(list));
    }

    @Test
    public void visitDetailDialsTheMemberAndCompletingStoresTheResult() {
        CustomerVisitDetailActivity detail = openFirstVisit();

        UnifiedPhoneController phone = UnifiedPhoneController.getInstance();
        // The first click dials the visit's member; the expected number is the first seeded
        // visit's mobile.
        detail.findViewById(R.id.ll_call).performClick();
        StartApp.idleUntil(() -> phone.getCurrentPhoneCall() != null, 5000);
        assertEquals("13900000001", phone.getCurrentPhoneCall().getOpponentPhoneNumber());
        // A second click on the same button ends the call. The wait also needs the static call
        // flag cleared, so the completion below does not run mid-call.
        detail.findViewById(R.id.ll_call).performClick();
        StartApp.idleUntil(() -> phone.getCurrentPhoneCall() == null && !AppGlobalData.isCalling, 10000);

        // 失联, with a memo
        detail.findViewById(R.id.rbtn3).performClick();
        ((EditText) detail.findViewById(R.id.edit_remarks)).setText("电话无人接听");
        // right_text submits the chosen result and memo.
        detail.findViewById(R.id.right_text).performClick();
        // The row is fetched once and then watched, so the save must update that same object in
        // place for the wait to pass.
        JSONObject stored = backend.state().first("customerVisits", v -> "CV1".equals(v.getString("id")));
        // Status 2 marks the visit done, and the third radio button is expected to store
        // returnVisitStatus 2.
        StartApp.idleUntil(() -> stored.getIntValue("status") == 2, 10000);
        assertEquals(2, stored.getIntValue("returnVisitStatus"));
        assertEquals("电话无人接听", stored.getString("returnVisitMemo"));
    }

    /** A visit completed without a call stores no recording. */
    @Test
    public void visitCompletedWithoutACallStoresNoRecording() {
        // No call is placed in this test, so the completion has no recording to attach.
        CustomerVisitDetailActivity detail = openFirstVisit();
        detail.findViewById(R.id.rbtn3).performClick();
        detail.findViewById(R.id.right_text).performClick();
        JSONObject stored = backend.state().first("customerVisits", v -> "CV1".equals(v.getString("id")));
        StartApp.idleUntil(() -> stored.getIntValue("status") == 2, 10000);
        // assertNull passes whether the key is absent or holds null.
        assertNull(stored.get("returnVisitVoice"));
    }

    /** Opens the picker the field starts, taps its row and hands the answer back. */
    private static void pick(Activity screen, int field, Class<? extends Activity> picker, int row) {
        // The click starts the picker for a result. Robolectric only records that intent, so the
        // picker is built by hand from the same intent.
        screen.findViewById(field).performClick();
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity opened = Robolectric.buildActivity(picker, started).setup().get();
        RecyclerView list = opened.findViewById(R.id.recyclerView);
        // A holder exists only for a bound row, so the wait needs both enough items and a holder
        // at that position.
        StartApp.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > row
                && list.findViewHolderForAdapterPosition(row) != null, 10000);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Passes the picker's result code and intent back to the form as its activity result,
        // which is how the chosen row reaches the field.
        shadowOf(screen).receiveResult(started, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
    }

    @Test
    public void returnVisitIsFilledInAndSaved() {
        // The form is opened with a ReturnVisit parsed from JSON. The backend's RV1 row is then
        // changed so that the screen's load returns type 1 and a due date that has a time part.
        ReturnVisit visit = JSON.parseObject("{\"id\":\"RV1\",\"compId\":\"S2001\",\"cardNo\":\"NS0001\",\"memberName\":\"王丽娜\",\"returnVisitType\":1}", ReturnVisit.class);
        backend.state().first("returnVisits", v -> "RV1".equals(v.getString("id"))).put("returnVisitType", 1);
        backend.state().first("returnVisits", v -> "RV1".equals(v.getString("id"))).put("needReturnVisitDate", "2024-05-01 10:30:00");
        ReturnVisitDetailActivity form = Robolectric.buildActivity(ReturnVisitDetailActivity.class,
                new Intent().putExtra("returnVisit", visit)).setup().get();
        // Both texts have to show before the form is filled, so that the later loads cannot
        // overwrite the picks.
        StartApp.idleUntil(() -> shows(form.getWindow().getDecorView(), "王丽娜") && shows(form.getWindow().getDecorView(), "会员推荐-陈晓梅"), 10000);
        form.findViewById(R.id.ll_is_self_yes).performClick();
        // Picks go by position. Satisfaction row 1 is asserted below as statisfaction 2, and
        // result row 0 as returnVisitResult 1, so in both checked cases the stored value is the
        // row plus one.
        pick(form, R.id.tv_body_health, SelectSimpleActivity.class, 0);
        pick(form, R.id.tv_service_satisfaction, SelectSimpleActivity.class, 1);
        pick(form, R.id.tv_psychology_status, SelectSimpleActivity.class, 0);
        pick(form, R.id.tv_consider_status, SelectSimpleActivity.class, 0);
        pick(form, R.id.tv_visit_result, SelectSimpleActivity.class, 0);
        // Row 0 of the staff picker is expected to be staff E01.
        pick(form, R.id.tv_visit_person, SelectEmpActivity.class, 0);
        ((EditText) form.findViewById(R.id.et_specific_status)).setText("状态稳定，下周再约");
        form.findViewById(R.id.right_text).performClick();
        JSONObject stored = backend.state().first("returnVisits", v -> "RV1".equals(v.getString("id")));
        // Waiting for the typed text in suggest shows that the save has arrived before the other
        // fields are read.
        StartApp.idleUntil(() -> "状态稳定，下周再约".equals(stored.getString("suggest")), 10000);
        assertEquals(1, stored.getIntValue("returnVisitResult"));
        assertEquals(2, stored.getIntValue("statisfaction"));
        assertEquals("E01", stored.getString("returnVisitEmp"));
        // Only checks that a positive value was stored for the health pick.
        assertTrue(stored.getIntValue("physicalCondition") > 0);
        // 正常 books no reservation
        assertTrue(backend.state().find("reserves", r -> "returnVisit".equals(r.getString("source"))).isEmpty());
        // the date the server gave keeps its time
        assertEquals("2024-05-01 10:30:00", stored.getString("needReturnVisitDate"));
    }

    /** A return visit whose member the server does not give is reported, the form left unfilled. */
    @Test
    public void returnVisitWithoutItsMemberIsReported() {
        // The backend row and the intent extra carry the same card number, so the screen's load
        // and its extra agree.
        backend.state().first("returnVisits", v -> "RV1".equals(v.getString("id"))).put("cardNo", "NS9999");
        ReturnVisit visit = JSON.parseObject("{\"id\":\"RV1\",\"compId\":\"S2001\",\"cardNo\":\"NS9999\",\"returnVisitType\":1}", ReturnVisit.class);
        // setup() takes the activity through create, start and resume; the activity is not kept,
        // because only the dialog is checked.
        Robolectric.buildActivity(ReturnVisitDetailActivity.class, new Intent().putExtra("returnVisit", visit)).setup();
        // Passes only once the latest dialog shows the report text.
        StartApp.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "没有获取到回访详情"), 10000);
        // the screen's other loads answer meanwhile
        StartApp.pause(2000);
    }

    /** Today's first visit, opened from the tab once its member and labels show. */
    private CustomerVisitDetailActivity openFirstVisit() {
        View tab = visitTab();
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        StartApp.idleUntil(() -> shows(tab, "王丽娜"), 10000);
        // Position 0 is the first of today's seeded visits.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        CustomerVisitDetailActivity detail = StartApp.follow(CustomerVisitDetailActivity.class);
        // The tag text shows only after the member's tags load, so the detail screen is filled
        // before the caller clicks anything.
        StartApp.idleUntil(() -> shows(detail.getWindow().getDecorView(), "王丽娜") && shows(detail.getWindow().getDecorView(), "敏感肌"), 5000);
        return detail;
    }
}
