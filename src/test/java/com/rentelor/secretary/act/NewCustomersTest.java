/*
 * Tests registering a stranger from the call screen, the older new member form, storing phone
 * consultations, and the picker screens they use. Robolectric starts no screen by itself, so open
 * reads the intent a field's click started for a result and builds the picker from it. pick waits
 * for the picker's rows and taps one, and back hands the picker's result code and intent to the
 * screen that opened it. Results are checked in the rows the backend stored, through
 * backend.state(). open only peeks at the started intent, and back takes it, so each back must
 * follow its own open before the next field is clicked.
 */
package com.rentelor.secretary.act;

import static com.rentelor.secretary.StartApp.tapRow;
import static com.rentelor.secretary.StartApp.pause;
import static com.rentelor.secretary.StartApp.textView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.rentelor.secretary.R;
import com.rentelor.secretary.StartApp;
import com.rentelor.secretary.activity.AnswerStrangerNewActivity;
import com.rentelor.secretary.activity.NewCustomerActivity;
import com.rentelor.secretary.backend.BackendServer;
import com.rentelor.secretary.bean.CardDetail;
import com.rentelor.secretary.bean.MechanismData;
import com.rentelor.secretary.constant.AppGlobalData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;

/** New customers from a call, phone consultations and the pickers they use. */
@RunWith(RobolectricTestRunner.class)
public class NewCustomersTest {

    /**
     * A fresh backend per test, started in startApp and stopped in stopBackend.
     */
    private BackendServer backend;

    @Before
    public void startApp() throws Exception {
        // The flag is static and kept across tests in one JVM, so it is cleared first.
        AppGlobalData.isCalling = false;
        // Sets the server address before loggedIn sends its login.
        backend = StartApp.startBackend();
        StartApp.loggedIn();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * The latest dialog's texts are joined by List.toString into one string like "[a, b]", so
     * callers test it with contains.
     */
    private static String alert() {
        return StartApp.shownTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
    }

    /** The picker the field opens, built from the intent it was started with. */
    private static <T extends Activity> T open(Activity screen, int field, Class<T> picker) {
        screen.findViewById(field).performClick();
        // Peeking leaves the intent queued, so back can take the same one later.
        Intent started = shadowOf(screen).peekNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(picker, started).setup().get();
    }

    /** Hands the finished picker's answer to the screen that opened it. */
    private static void back(Activity screen, Activity picker) {
        // A picker that did not call finish fails here rather than handing over an empty result.
        assertTrue(picker.isFinishing());
        // This takes the intent open peeked at; receiveResult matches the result to that request
        // and runs the screen's onActivityResult.
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Opens the picker, taps its row, and hands the answer back. */
    private static void pick(Activity screen, int field, Class<? extends Activity> picker, int row) {
        Activity opened = open(screen, field, picker);
        RecyclerView list = opened.findViewById(R.id.recyclerView);
        // Rows count from 0, so tapping row 3 needs at least 4 items; the wait also covers an
        // adapter that is set only once the data arrives.
        StartApp.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > row, 10000);
        tapRow(list, row);
        back(screen, opened);
    }

    @Test
    public void strangerRegisteredFromTheCallGetsACardThatTheCallScreenReceives() {
        // recordType 1 goes to the call screen as an extra, together with the caller's number.
        AnswerStrangerNewActivity call = Robolectric.buildActivity(AnswerStrangerNewActivity.class,
                new Intent().putExtra("incoming_number", "13500000000").putExtra("recordType", 1)).setup().get();
        AddCustomerActivity add = open(call, R.id.tv_add, AddCustomerActivity.class);
        // Gives the form time to load the options its pickers show.
        pause(1500);
        // without a name it is refused
        add.findViewById(R.id.right_text).performClick();
        // With no name the form shows an alert, and the form stays open.
        assertTrue(alert().contains("请输入客户姓名"));

        ((EditText) add.findViewById(R.id.et_customer_name)).setText("钱多多");
        pick(add, R.id.tv_consult_content, SelectSimpleActivity.class, 0);
        pick(add, R.id.tv_consult_person, SelectEmpActivity.class, 1);
        // Row 3 of the come channels; the mechanism test below uses row 0.
        pick(add, R.id.tv_come_channel, SelectSimpleActivity.class, 3);
        pick(add, R.id.tv_developer_person, SelectEmp2Activity.class, 0);
        add.findViewById(R.id.tv_consult_date).performClick();
        // textView takes the first enabled view whose text is exactly today's day number, so a
        // disabled cell with the same number is passed over.
        textView(ShadowDialog.getLatestDialog().findViewById(R.id.calendar), String.valueOf(LocalDate.now().getDayOfMonth())).performClick();
        pick(add, R.id.tv_assign_consult_person, SelectEmpActivity.class, 0);
        ((EditText) add.findViewById(R.id.et_comm_content)).setText("想了解补水护理");
        add.findViewById(R.id.right_text).performClick();

        // The form finishes only after the save has answered, so the stored rows can be read right
        // after.
        StartApp.idleUntil(add::isFinishing, 10000);
        JSONObject card = backend.state().first("members", m -> "13500000000".equals(m.getString("mobile")));
        assertEquals("钱多多", card.getString("name"));
        // The consultation is found by its content, since that text appears only in this test.
        JSONObject consult = backend.state().first("consultRetries", c -> "想了解补水护理".equals(c.getString("linkUpDetail")));
        assertNotNull(consult);
        // The card handed back as newCard must be the one the backend stored for this mobile.
        CardDetail back = (CardDetail) shadowOf(add).getResultIntent().getSerializableExtra("newCard");
        assertEquals(card.getString("cardNo"), back.getCardStatistics().getCardNo());
        // Runs the call screen's onActivityResult with the new card; an exception thrown there
        // fails the test.
        back(call, add);
    }

    @Test
    public void legacyNewMemberScreenRegistersTheCaller() {
        NewCustomerActivity form = Robolectric.buildActivity(NewCustomerActivity.class,
                new Intent().putExtra("incoming_number", "13500000001")).setup().get();
        // The pause lets the form's loads arrive before the name is typed and saved.
        pause(1000);
        ((TextView) form.findViewById(R.id.tv_customer_name)).setText("孙小美");
        form.findViewById(R.id.btn_save_new).performClick();
        // This screen has no finish to wait on, so the wait polls for the stored row instead.
        StartApp.idleUntil(() -> backend.state().first("members", m -> "13500000001".equals(m.getString("mobile"))) != null, 10000);
        assertEquals("孙小美", backend.state().first("members", m -> "13500000001".equals(m.getString("mobile"))).getString("name"));
    }

    @Test
    public void consultationForAMemberIsStoredWithItsEmployeeAndContent() {
        AddConsultRetryActivity add = Robolectric.buildActivity(AddConsultRetryActivity.class,
                new Intent().putExtra("leftTitle", "通话").putExtra("mobile", "13900000001")).setup().get();
        // Gives the form time to load its options and employees before the pickers open.
        pause(1500);
        pickMember(add, "王丽娜");
        pick(add, R.id.tv_consult_content, SelectSimpleActivity.class, 1);
        pick(add, R.id.tv_consult_person, SelectEmpActivity.class, 1);
        ((EditText) add.findViewById(R.id.et_comm_content)).setText("回访后想续卡");
        add.findViewById(R.id.right_text).performClick();
        StartApp.idleUntil(() -> backend.state().first("consultRetries", c -> "回访后想续卡".equals(c.getString("linkUpDetail"))) != null, 10000);
        JSONObject consult = backend.state().first("consultRetries", c -> "回访后想续卡".equals(c.getString("linkUpDetail")));
        // NS0001 is the card of the member picked by name.
        assertEquals("NS0001", consult.getString("cardNo"));
        // E02 is the employee in row 1, the second one the picker shows.
        assertEquals("E02", consult.getString("consultPerson"));
    }

    /** The member, found by name in the member picker, is handed to the consultation. */
    private static void pickMember(AddConsultRetryActivity add, String name) {
        // The keyword must match exactly one member; the wait fails after 10 s otherwise.
        SelectMemberActivity members = open(add, R.id.tv_customer_name, SelectMemberActivity.class);
        ((EditText) members.findViewById(R.id.et_keyword)).setText(name);
        members.findViewById(R.id.tv_search).performClick();
        RecyclerView found = members.findViewById(R.id.recyclerView);
        StartApp.idleUntil(() -> found.getAdapter().getItemCount() == 1, 10000);
        tapRow(found, 0);
        back(add, members);
        // Lets the screen load the chosen member's data before the test goes on.
        pause(1000);
    }

    /** A chain without common data (no come channels) can still pick the member of a consultation. */
    @Test
    public void consultationPicksTheMemberOfAChainWithoutCommonData() {
        // With the common data gone there are no come channels, and picking a member must still
        // work.
        backend.state().rows("publicInfos").clear();
        AddConsultRetryActivity add = Robolectric.buildActivity(AddConsultRetryActivity.class,
                new Intent().putExtra("leftTitle", "通话").putExtra("mobile", "13900000001")).setup().get();
        pause(1500);
        pickMember(add, "王丽娜");
        assertTrue(StartApp.shows(add, "王丽娜"));
    }

    /** A chain without cooperating mechanisms opens an empty mechanism picker that a search leaves empty. */
    @Test
    public void mechanismSearchOfAChainWithoutMechanismsFindsNone() {
        // The backend's mechanisms are removed before the form loads them.
        backend.state().rows("mechanisms").clear();
        AnswerStrangerNewActivity call = Robolectric.buildActivity(AnswerStrangerNewActivity.class,
                new Intent().putExtra("incoming_number", "13500000000").putExtra("recordType", 1)).setup().get();
        AddCustomerActivity add = open(call, R.id.tv_add, AddCustomerActivity.class);
        pause(1500);
        // the first come channel: 合作机构
        pick(add, R.id.tv_come_channel, SelectSimpleActivity.class, 0);
        // The detail field opens the mechanism picker for the channel just chosen.
        SelectMechanismActivity mechanisms = open(add, R.id.tv_come_channel_detail, SelectMechanismActivity.class);
        ((EditText) mechanisms.findViewById(R.id.et_keyword)).setText("科技园");
        mechanisms.findViewById(R.id.tv_search).performClick();
        // A fixed pause, because the expected count of 0 may also be the count before the search
        // answers, so a wait on it could pass at once.
        pause(500);
        RecyclerView list = mechanisms.findViewById(R.id.recyclerView);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void pickersNarrowTheirListBySearchAndReturnTheChosenRow() {
        // Used only as the context of the picker's intent.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // employees
        Intent empIntent = new Intent(caller, SelectEmpActivity.class);
        SelectEmpActivity emps = Robolectric.buildActivity(SelectEmpActivity.class, empIntent).setup().get();
        RecyclerView empList = emps.findViewById(R.id.recyclerView);
        // The backend knows three employees, and the picker shows them all before a search.
        StartApp.idleUntil(() -> empList.getAdapter().getItemCount() == 3, 10000);
        EditText keyword = emps.findViewById(R.id.et_keyword);
        keyword.setText("周");
        // The search runs through the keyboard's search action rather than the search button.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StartApp.idleUntil(() -> empList.getAdapter().getItemCount() == 1, 10000);
        tapRow(empList, 0);
        // Tapping the single match sets the result at once; E03 is the employee matched by the
        // keyword.
        assertEquals("E03", shadowOf(emps).getResultIntent().getStringExtra("curEmpId"));

        // mechanisms: the row shown after a search is the one returned
        ArrayList<MechanismData> all = new ArrayList<>(com.alibaba.fastjson.JSON.parseArray(backend.state().rows("mechanisms").toJSONString(), MechanismData.class));
        SelectMechanismActivity mechanisms = Robolectric.buildActivity(SelectMechanismActivity.class,
                new Intent().putExtra("list", all)).setup().get();
        ((EditText) mechanisms.findViewById(R.id.et_keyword)).setText("科技园");
        mechanisms.findViewById(R.id.tv_search).performClick();
        RecyclerView mechanismList = mechanisms.findViewById(R.id.recyclerView);
        StartApp.idleUntil(() -> mechanismList.getAdapter().getItemCount() == 1, 5000);
        tapRow(mechanismList, 0);
        MechanismData chosen = (MechanismData) shadowOf(mechanisms).getResultIntent().getSerializableExtra("curMechanism");
        // The search leaves one row; tapping row 0 must return that row, JG002, and not the row
        // that was first before the search.
        assertEquals("JG002", chosen.getMechanismNum());

        // options
        ArrayList<com.rentelor.secretary.bean.IdNames> options = new ArrayList<>(Arrays.asList(
                new com.rentelor.secretary.bean.IdNames("1", "咨询"), new com.rentelor.secretary.bean.IdNames("2", "治疗")));
        // Options come only from the intent, so this picker needs no server.
        SelectSimpleActivity simple = Robolectric.buildActivity(SelectSimpleActivity.class,
                new Intent().putExtra("list", options).putExtra("title", "预约类型")).setup().get();
        // Row 1 is the second option, so its id and name come back.
        tapRow(simple.findViewById(R.id.recyclerView), 1);
        assertEquals("2", shadowOf(simple).getResultIntent().getStringExtra("curId"));
        assertEquals("治疗", shadowOf(simple).getResultIntent().getStringExtra("curName"));
    }
}
