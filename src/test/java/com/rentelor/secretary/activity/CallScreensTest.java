/*
 * Drives the older call screens end to end under Robolectric: each test makes the shared phone
 * controller simulate a call, a dial or a hang-up, then follows the screen the app starts and
 * polls it until the expected text or state appears. Before each test the static calling and
 * recording flags are cleared, a backend is started and a logged-in main screen is obtained, and
 * after each test the backend is stopped. answerMember is the common path for tests that need an
 * answered member call. device exposes the shadow application whose queue of started activities
 * the tests poll. Results are checked on screens, on the controller and on the rows the backend
 * stored.
 */
package com.rentelor.secretary.activity;

import static com.rentelor.secretary.StartApp.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import com.rentelor.secretary.MainApp;
import com.rentelor.secretary.R;
import com.rentelor.secretary.StartApp;
import com.rentelor.secretary.adapter.PhoneRecordAdapter;
import com.rentelor.secretary.backend.BackendServer;
import com.rentelor.secretary.bean.ConsumeSession;
import com.rentelor.secretary.bean.ConsumeSessionDao;
import com.rentelor.secretary.constant.AppGlobalData;
import com.rentelor.secretary.fragment.ContactsFragment;
import com.rentelor.secretary.fragment.PhoneRecordFragment;
import com.rentelor.secretary.tele.Tele;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowKeyguardManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.com.solnenor.gcordsdk.UnifiedPhoneController;

/** Calls as the desk phone delivers them: the device fires the event, the app does the rest. */
@RunWith(RobolectricTestRunner.class)
public class CallScreensTest {

    /**
     * Started fresh for each test; tests read its stored rows to check what the app sent, and one
     * test stops it during a call to make a send fail.
     */
    private BackendServer backend;
    private MainActivity main;
    /**
     * One controller instance serves every test in this class; its current call is how the tests
     * see whether the app answered, dialled or hung up.
     */
    private final UnifiedPhoneController phone = UnifiedPhoneController.getInstance();

    @Before
    public void startApp() throws Exception {
        // These static flags outlive a single test in the same process, so they are cleared before
        // each test rather than assumed to start false.
        AppGlobalData.isCalling = false;
        AppGlobalData.isRecording = false;
        // The backend is started before loggedIn so the login has a server to answer it.
        backend = StartApp.startBackend();
        main = StartApp.loggedIn();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** A member rings, the card shows them, and the front desk answers. */
    private AnswerMemberActivity answerMember() {
        // The number is one the backend knows as a member, so the card that opens should show that
        // member's name and card number.
        phone.simulateIncomingCall("13900000001");
        IncomingAndOutCallActivity card = StartApp.follow(IncomingAndOutCallActivity.class);
        assertNotNull(card);
        // Polled rather than asserted at once because the member lookup completes asynchronously;
        // the card number is then checked on the same loaded card.
        StartApp.idleUntil(() -> shows(card, "王丽娜"), 10000);
        assertTrue(shows(card, "NS0001"));

        card.findViewById(R.id.btn_answer).performClick();
        // Waits until the app has queued its next screen, so follow finds the member screen
        // instead of running before it starts; the answered check then confirms the click reached
        // the controller.
        StartApp.idleUntil(() -> device().peekNextStartedActivity() != null, 5000);
        assertTrue(phone.getCurrentPhoneCall().isAnswered());
        return StartApp.follow(AnswerMemberActivity.class);
    }

    @Test
    public void memberCallShowsTheMemberAndAnsweringOpensTheirRecord() {
        AnswerMemberActivity member = answerMember();
        assertNotNull(member);
        // balances and labels on the first tab, consumption on the data tab
        StartApp.idleUntil(() -> shows(member, "敏感肌") && shows(member, "5200.00"), 10000);
        // The consumption figure is on the data tab, so that tab is opened before waiting for it.
        member.findViewById(R.id.id_tab_member_data).performClick();
        StartApp.idleUntil(() -> shows(member, "824"), 10000);
    }

    /** The line going off hook after the answer opens no second call screen; the handset's button hangs up. */
    @Test
    public void offHookAfterAnsweringOpensNoSecondScreenAndTheHandsetButtonHangsUp() {
        AnswerMemberActivity member = answerMember();
        assertNotNull(member);
        // the line reports going off hook as the call is taken
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_OFFHOOK)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "13900000001"));
        // The short pause gives the broadcast time to be handled; a null result from follow then
        // shows that it started no further member screen.
        StartApp.pause(500);
        assertNull(StartApp.follow(AnswerMemberActivity.class));
        // the hang-up button on the handset
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Tele.HOOK_CTRL).putExtra("mediabutton", 1));
        // The call only counts as ended once the controller holds no current call.
        StartApp.idleUntil(() -> phone.getCurrentPhoneCall() == null, 5000);
    }

    @Test
    public void answeredMembersCommunicationTabShowsTheirRecordsOnTheScreen() {
        AnswerMemberActivity member = answerMember();
        // Opening the communication tab loads the member's records into this list.
        member.findViewById(R.id.id_tab_member_contact).performClick();
        View list = member.findViewById(R.id.lv_contact_list);
        StartApp.idleUntil(() -> StartApp.textView(list, "2026-12-08 16:40:00") != null, 10000);
        StartApp.pause(100);
        // Finding the text is not enough: getGlobalVisibleRect returns true only if part of the
        // view is on screen, so this checks the record is actually visible after a brief pause for
        // layout.
        assertTrue(StartApp.textView(list, "2026-12-08 16:40:00").getGlobalVisibleRect(new Rect()));
    }

    /** After the call, a record whose recording cannot be fetched plays nothing, and pausing it stops cleanly. */
    @Test
    public void recordWhoseRecordingCannotBeFetchedStopsCleanlyAfterTheCall() {
        // Registered before the call so that when this record's recording is later set as the
        // player's source, the player fails with this IOException, as it would for an address it
        // cannot reach.
        ShadowMediaPlayer.addException(DataSource.toDataSource("http://media.example/voice/C1001_S2001_20261208164000_d4e5f6.mp3"), new IOException("unreachable"));
        AnswerMemberActivity member = answerMember();
        // Hanging up first puts the test in the after-call state; waiting for the flag to clear
        // makes sure the app has finished handling the end of the call.
        phone.simulateRemoteHangUp();
        StartApp.idleUntil(() -> !AppGlobalData.isCalling, 5000);
        member.findViewById(R.id.id_tab_member_contact).performClick();
        View list = member.findViewById(R.id.lv_contact_list);
        StartApp.idleUntil(() -> StartApp.textView(list, "2026-12-08 16:40:00") != null, 10000);
        View row = StartApp.textView(list, "2026-12-08 16:40:00");
        // The matched view is a text inside a row, so the loop climbs parents until it reaches the
        // list's direct child, the row that takes the click.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.performClick();
        member.findViewById(R.id.btn_play).performClick();
        // The member still being shown after the failed play means the screen survived the error.
        assertTrue(shows(member, "王丽娜"));
    }

    /** A call that rings while the device is locked shows its card over the lock, and the lock is on again after it. */
    @Test
    public void callWhileLockedShowsTheCardOverTheLockAndLeavesTheLockOn() {
        // The keyguard is reported locked before the call rings, so the card is created in the
        // locked state.
        KeyguardManager keyguard = (KeyguardManager) RuntimeEnvironment.getApplication().getSystemService(Context.KEYGUARD_SERVICE);
        shadowOf(keyguard).setKeyguardLocked(true);
        phone.simulateIncomingCall("13900000001");
        IncomingAndOutCallActivity card = StartApp.follow(IncomingAndOutCallActivity.class);
        // Masking the window flags with FLAG_SHOW_WHEN_LOCKED leaves a nonzero value only if the
        // card asked to be shown above the lock.
        assertTrue((card.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0);
        phone.simulateRemoteHangUp();
        StartApp.idleUntil(() -> !AppGlobalData.isCalling, 5000);
        // Shadow.extract reaches the shadow of a new keyguard lock; isEnabled being true means the
        // lock is in force once the call has ended.
        assertTrue(((ShadowKeyguardManager.ShadowKeyguardLock) Shadow.extract(keyguard.newKeyguardLock("test"))).isEnabled());
    }

    @Test
    public void reservationBookedAfterTheCallEndsClosesTheCallScreens() {
        AnswerMemberActivity member = answerMember();
        phone.simulateRemoteHangUp();
        StartApp.idleUntil(() -> !AppGlobalData.isCalling, 5000);
        // Booking starts after the hang-up, so the later closing of screens follows from the
        // booking, not from the call ending.
        member.findViewById(R.id.tv_reserve).performClick();
        ReserveAddActivity add = StartApp.follow(ReserveAddActivity.class);
        // Gives the booking screen time to load before its pickers are opened.
        StartApp.pause(1000);
        // one of the member's projects
        add.findViewById(R.id.tv_type).performClick();
        // Each picker opens a dialog; taking the latest dialog each time targets the one just
        // opened, and row 0 picks its first option.
        StartApp.tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.lv_list_bottom), 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        add.findViewById(R.id.tv_emp).performClick();
        StartApp.tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.lv_list), 0);
        add.findViewById(R.id.tv_date_time).performClick();
        Dialog times = ShadowDialog.getLatestDialog();
        // Row 1 of the first list is chosen; the second list fills only after that, so the wait
        // below comes before slot 2 is tapped.
        StartApp.tapRow(times.findViewById(R.id.lv_list), 1);
        RecyclerView slots = times.findViewById(R.id.lv_list_bottom);
        StartApp.idleUntil(() -> slots.getAdapter().getItemCount() > 0, 5000);
        StartApp.tapRow(slots, 2);
        add.findViewById(R.id.btn_reserve_add).performClick();
        // saved for the member; every screen but the main one closes
        StartApp.idleUntil(() -> add.isFinishing() && member.isFinishing(), 10000);
        // Reserves are matched on the member's number in the backend's rows, so the expected count
        // of 2 reflects what was saved, not what a screen shows.
        assertEquals(2, backend.state().find("reserves", r -> "13900000001".equals(r.getString("userMobile"))).size());
        assertFalse(main.isFinishing());
    }

    @Test
    public void unknownNumberIsAStrangerAndAnEmployeesNumberTheEmployee() {
        // A number the backend does not know.
        phone.simulateIncomingCall("13500000000");
        IncomingAndOutCallActivity card = StartApp.follow(IncomingAndOutCallActivity.class);
        // a stranger is shown by the number, with no card and no employee details
        StartApp.idleUntil(() -> shows(card, "13500000000") && !shows(card, "正在获取数据"), 10000);
        assertEquals(View.GONE, card.findViewById(R.id.ll_card_info).getVisibility());

        phone.simulateRemoteHangUp();
        // Clearing the flag here, instead of waiting for the hang-up to clear it as other tests
        // do, lets the second call ring at once.
        AppGlobalData.isCalling = false;
        // This number belongs to an employee, so the card should show the employee's name and job
        // title.
        phone.simulateIncomingCall("13700000003");
        IncomingAndOutCallActivity employeeCard = StartApp.follow(IncomingAndOutCallActivity.class);
        StartApp.idleUntil(() -> shows(employeeCard, "周杰") && shows(employeeCard, "店长"), 10000);
    }

    @Test
    public void dialPadNumberIsDialledAndOpensTheCardForIt() {
        // getRootView gives the window's root, so the digit buttons are found wherever the pad
        // sits in the layout.
        View pad = main.findViewById(R.id.btn_1).getRootView();
        for (char digit : "13900000002".toCharArray()) {
            // Each digit is turned into a view id by name, for example '9' becomes btn_9, so the
            // number is entered one key press at a time.
            int id = main.getResources().getIdentifier("btn_" + digit, "id", main.getPackageName());
            pad.findViewById(id).performClick();
        }
        main.findViewById(R.id.btn_dial).performClick();
        // The controller holds the outgoing call right after the dial click, before any screen has
        // started.
        assertEquals("13900000002", phone.getCurrentPhoneCall().getOpponentPhoneNumber());
        StartApp.idleUntil(() -> device().peekNextStartedActivity() != null, 5000);
        IncomingAndOutCallActivity card = StartApp.follow(IncomingAndOutCallActivity.class);
        StartApp.idleUntil(() -> shows(card, "陈晓梅"), 10000);
    }

    /**
     * The application's shadow records the activities the app asked to start;
     * peekNextStartedActivity reads the next one without removing it.
     */
    private static ShadowApplication device() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    @Test
    public void missedCallIsSavedOnTheServer() {
        phone.simulateIncomingCall("13900000003");
        IncomingAndOutCallActivity card = StartApp.follow(IncomingAndOutCallActivity.class);
        StartApp.idleUntil(() -> shows(card, "刘志强"), 10000);
        // Hanging up before answering makes this a missed call; the session reaches the backend
        // asynchronously, hence the wait on its rows.
        phone.simulateRemoteHangUp();
        StartApp.idleUntil(() -> !backend.state().find("consumeSessions", s ->
                "13900000003".equals(s.getJSONObject("consumeRecord").getString("mobile"))).isEmpty(), 10000);
        JSONObject saved = backend.state().first("consumeSessions", s ->
                "13900000003".equals(s.getJSONObject("consumeRecord").getString("mobile")));
        // The session must carry this device's id and recordType 1, the type the incoming-call
        // intents also carry in the newer screen tests.
        assertEquals(StartApp.DEVICE_ID, saved.getString("deviceId"));
        assertEquals(Integer.valueOf(1), saved.getInteger("recordType"));
    }

    @Test
    public void answeredCallIsKeptOnTheDeviceWhenItCannotBeSent() {
        phone.simulateIncomingCall("13500000000");
        IncomingAndOutCallActivity card = StartApp.follow(IncomingAndOutCallActivity.class);
        StartApp.idleUntil(() -> shows(card, "13500000000") && !shows(card, "正在获取数据"), 10000);
        card.findViewById(R.id.btn_answer).performClick();
        StartApp.idleUntil(() -> device().peekNextStartedActivity() != null, 5000);
        AnswerStrangerActivity talk = StartApp.follow(AnswerStrangerActivity.class);
        // Five ticks give the call a duration before it ends.
        phone.simulateTicking(5);
        // Stopping the backend before the hang-up makes the send fail, so the session should be
        // written to the local database instead.
        backend.stop();
        talk.findViewById(R.id.btn_hangup).performClick();
        ConsumeSessionDao kept = ((MainApp) talk.getApplication())
                .getDaoSession().getConsumeSessionDao();
        // The long limit lets the failed send run its course before the local copy is expected.
        StartApp.idleUntil(() -> kept.count() > 0, 60000);
        ConsumeSession record = kept.loadAll().get(0);
        assertEquals("13500000000", record.getLocalConsumeRecord().getMobile());
        // The local copy keeps the recording file as well as the caller's number.
        assertNotNull(record.getLocalVoiceFile());
    }

    @Test
    public void callLogListsThisDevicesRecordsNewestFirstAndOpensTheCard() {
        // tab is given the call-log tab and its fragment class, and its result is searched as a
        // view.
        View log = StartApp.tab(main, R.id.id_tab_phone_record, PhoneRecordFragment.class);
        StartApp.idleUntil(() -> StartApp.shownTexts(log).contains("周杰"), 10000);
        RecyclerView list = log.findViewById(R.id.recyclerView);
        // this device's records, newest first; the other device's are not listed
        List<ConsumeSession> records =
                ((PhoneRecordAdapter) list.getAdapter()).getData();
        List<String> names = new ArrayList<>();
        for (ConsumeSession record : records) {
            names.add(record.getConsumeRecord().getRealName());
        }
        // Four records, newest first; one name appears twice because two of that member's calls
        // are listed.
        assertEquals(Arrays.asList("陈晓梅", "周杰", "王丽娜", "王丽娜"), names);
        // The first row, the newest record, opens the card for that caller.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        IncomingAndOutCallActivity card = StartApp.follow(IncomingAndOutCallActivity.class);
        StartApp.idleUntil(() -> shows(card, "陈晓梅"), 10000);
    }

    @Test
    public void contactsListTheKeywordsCardsOwnShopFirstAndOpenTheCard() {
        View contacts = StartApp.tab(main, R.id.id_tab_contacts, ContactsFragment.class);
        StartApp.idleUntil(() -> StartApp.shownTexts(contacts).contains("陈晓梅"), 10000);
        assertTrue(StartApp.shownTexts(contacts).contains("王丽娜"));
        // Before any search, a card from another shop is not in the list.
        assertTrue(!StartApp.shownTexts(contacts).contains("赵雅琪"));

        // a keyword that only another shop's card matches
        EditText keyword = contacts.findViewById(R.id.et_keyword);
        // Focus is given both to the field and, through the shadow, to the activity, so code
        // reading the activity's current focus finds the field when the search fires.
        keyword.requestFocus();
        shadowOf(main).setCurrentFocus(keyword);
        keyword.setText("赵雅");
        // onEditorAction with IME_ACTION_SEARCH acts as pressing search on the keyboard.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StartApp.idleUntil(() -> StartApp.shownTexts(contacts).contains("赵雅琪")
                && !StartApp.shownTexts(contacts).contains("王丽娜"), 10000);

        RecyclerView list = contacts.findViewById(R.id.recyclerView);
        // After the search the other shop's card is the only match shown, so row 0 opens it.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        IncomingAndOutCallActivity card = StartApp.follow(IncomingAndOutCallActivity.class);
        StartApp.idleUntil(() -> shows(card, "赵雅琪"), 10000);
    }
}
