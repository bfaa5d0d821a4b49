/*
 * Exercises the newer call card, the member and stranger call screens and the recordings list,
 * building most screens directly with Robolectric from the intent extras they read. Before each
 * test the static call flags are cleared and a backend is started; login is a separate startApp
 * step, so a test can change the backend's shop first or skip login altogether. Tests drive calls
 * through the shared phone controller and check its state, the screens' texts, the local database
 * and the rows the backend stored.
 */
package com.rentelor.secretary.activity;

import static com.rentelor.secretary.StartApp.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rentelor.secretary.MainApp;
import com.rentelor.secretary.R;
import com.rentelor.secretary.StartApp;
import com.rentelor.secretary.act.MemberInfoActivity;
import com.rentelor.secretary.act.PhoneVoiceActivity;
import com.rentelor.secretary.backend.BackendServer;
import com.rentelor.secretary.bean.CardInfo;
import com.rentelor.secretary.bean.CardStatistics;
import com.rentelor.secretary.bean.ConsumeSession;
import com.rentelor.secretary.bean.ConsumeSessionDao;
import com.rentelor.secretary.constant.AppGlobalData;
import com.rentelor.secretary.util.ActivityManage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;

import cn.com.solnenor.gcordsdk.UnifiedPhoneController;

/** The newer call card, its member and stranger screens, and a member's recordings. */
@RunWith(RobolectricTestRunner.class)
public class NewCallScreensTest {

    private BackendServer backend;
    /**
     * Shared across tests; the current call, mute, hands-free and DTMF state read here are this
     * controller's.
     */
    private final UnifiedPhoneController phone = UnifiedPhoneController.getInstance();

    @Before
    public void startBackend() throws Exception {
        AppGlobalData.isCalling = false;
        AppGlobalData.isRecording = false;
        backend = StartApp.startBackend();
    }

    private void startApp() {
        StartApp.loggedIn();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void callingFromMemberDetailsDialsTheMemberOnTheNewCard() {
        startApp();
        // The member is built from JSON in the form the details screen reads from its customer
        // extra.
        CardInfo member = JSON.parseObject("{\"cardId\":\"NS0001\",\"memberId\":\"M3001\",\"compId\":\"S2001\","
                + "\"name\":\"王丽娜\",\"mobile\":\"13900000001\",\"gender\":0,\"comeChannel\":\"5\",\"comeChannelDetail\":\"M3002\"}", CardInfo.class);
        MemberInfoActivity details = Robolectric.buildActivity(MemberInfoActivity.class,
                new Intent().putExtra("customer", member)).setup().get();
        details.findViewById(R.id.ib_member_call).performClick();
        IncomingAndOutCallNewActivity card = StartApp.follow(IncomingAndOutCallNewActivity.class);
        // The card number is handed on to the card in its cardNo extra.
        assertEquals("NS0001", card.getIntent().getStringExtra("cardNo"));
        // the seed's client is not paid up (validityFlag), so the card shows the number, not the member
        StartApp.idleUntil(() -> shows(card, "13900000001"), 5000);
        // Both must be false: the client is not marked paid up and the name is not shown.
        assertFalse(AppGlobalData.validityFlag || shows(card, "王丽娜"));

        card.findViewById(R.id.iv_answer).performClick();
        StartApp.idleUntil(() -> phone.getCurrentPhoneCall() != null, 5000);
        assertEquals("13900000001", phone.getCurrentPhoneCall().getOpponentPhoneNumber());
        // the speaker switches while it rings at the member's end
        boolean handsFree = phone.isHandsFreeOn();
        card.findViewById(R.id.cb_speaker).performClick();
        assertEquals(!handsFree, phone.isHandsFreeOn());
        // the member picks up: the call screen follows the card
        phone.simulateTicking(1);
        StartApp.idleUntil(() -> shadowOf(card).peekNextStartedActivity() != null, 5000);
        AnswerStrangerNewActivity talk = StartApp.follow(AnswerStrangerNewActivity.class);
        assertNotNull(talk);
        assertTrue(shows(talk, "13900000001"));
    }

    @Test
    public void paidUpClientShowsTheRingingMemberByNameOnTheNewCard() {
        // Moving the seeded shop's rent end to tomorrow is done before startApp, so the login sees
        // a paid-up client and the validity flag can come out true.
        backend.state().first("shops", shop -> "S2001".equals(shop.getString("compId")))
                .put("rentEndDate", LocalDate.now().plusDays(1).toString());
        startApp();
        StartApp.idleUntil(() -> AppGlobalData.validityFlag, 10000);
        phone.simulateIncomingCall("13900000001");
        StartApp.idleUntil(() -> AppGlobalData.isCalling, 5000);
        // Built directly with the extras a ringing call carries, rather than followed from the
        // app.
        IncomingAndOutCallNewActivity card = Robolectric.buildActivity(IncomingAndOutCallNewActivity.class,
                new Intent().putExtra("incoming_number", "13900000001").putExtra("recordType", 1)).setup().get();
        StartApp.idleUntil(() -> shows(card, "王丽娜"), 10000);
    }

    @Test
    public void memberScreenShowsTheCardAndItsControlsWorkTheLine() {
        startApp();
        phone.simulateIncomingCall("13900000001");
        StartApp.idleUntil(() -> AppGlobalData.isCalling, 5000);
        phone.answer();
        // The card is built in code and passed both as the only entry of cardList and as curCard.
        CardStatistics card = new CardStatistics();
        card.setCardNo("NS0001");
        card.setName("王丽娜");
        card.setMobile("13900000001");
        Intent answered = new Intent().putExtra("incoming_number", "13900000001").putExtra("recordType", 1)
                .putExtra("cardList", new ArrayList<>(Collections.singletonList(card))).putExtra("curCard", card);
        AnswerMemberNewActivity talk = Robolectric.buildActivity(AnswerMemberNewActivity.class, answered).setup().get();
        assertTrue(shows(talk, "王丽娜"));
        // the call time counts up
        StartApp.idleUntil(() -> shows(talk, "00:02"), 10000);

        // Mute and speaker are checked on the controller, so each click must reach the line, not
        // just change the button.
        talk.findViewById(R.id.cb_mute).performClick();
        assertTrue(phone.isMuted());
        talk.findViewById(R.id.cb_speaker).performClick();
        assertTrue(phone.isHandsFreeOn());
        talk.findViewById(R.id.cb_speaker).performClick();
        assertFalse(phone.isHandsFreeOn());
        // the keypad sends the keys on the line
        talk.findViewById(R.id.btn_dial_pad).performClick();
        // The keypad opens in a popup window, found as the application's latest one.
        View keys = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        keys.findViewById(R.id.btn_5).performClick();
        keys.findViewById(R.id.btn_0_right).performClick();
        // The 5 key and then the key at btn_0_right are sent in order, giving the string 5#.
        assertEquals("5#", phone.getDtmfSent());
    }

    /** With no main screen, the card opened for a ringing member logs in before looking them up. */
    @Test
    public void ringingMemberIsShownWhenTheMainScreenIsNotRunning() {
        // a fresh process: no screen open, not logged in
        ActivityManage.getInstance().finishOtherActivity(Void.class);
        AppGlobalData.accessToken = null;
        AppGlobalData.custId = null;
        AppGlobalData.compId = null;
        // The device id is written to secure settings and then read by initDeviceId, so the card's
        // own login uses the id the backend knows.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, StartApp.DEVICE_ID);
        AppGlobalData.initDeviceId();
        // the app's phone listener is ready once the device SDK reports back
        StartApp.pause(100);
        phone.simulateIncomingCall("13900000001");
        IncomingAndOutCallActivity card = StartApp.follow(IncomingAndOutCallActivity.class);
        StartApp.idleUntil(() -> shows(card, "王丽娜") && shows(card, "NS0001"), 10000);
    }

    /** The member call screen opened with the caller's number but no card still runs the call. */
    @Test
    public void memberScreenWithOnlyTheNumberCountsTheCall() {
        startApp();
        phone.simulateIncomingCall("13900000001");
        StartApp.idleUntil(() -> AppGlobalData.isCalling, 5000);
        phone.answer();
        // No cardList or curCard extras here, only the number and record type.
        AnswerMemberNewActivity talk = Robolectric.buildActivity(AnswerMemberNewActivity.class, new Intent()
                .putExtra("incoming_number", "13900000001").putExtra("recordType", 1)).setup().get();
        StartApp.idleUntil(() -> shows(talk, "00:02"), 10000);
    }

    @Test
    public void strangerOnTheNewCardIsAnsweredAndHangingUpKeepsTheRecord() {
        startApp();
        phone.simulateIncomingCall("13500000000");
        StartApp.idleUntil(() -> AppGlobalData.isCalling, 5000);
        IncomingAndOutCallNewActivity card = Robolectric.buildActivity(IncomingAndOutCallNewActivity.class,
                new Intent().putExtra("incoming_number", "13500000000").putExtra("recordType", 1)).setup().get();
        StartApp.idleUntil(() -> shows(card, "13500000000"), 5000);
        card.findViewById(R.id.iv_answer).performClick();
        StartApp.idleUntil(() -> shadowOf(card).peekNextStartedActivity() != null, 5000);
        assertTrue(phone.getCurrentPhoneCall().isAnswered());
        AnswerStrangerNewActivity talk = StartApp.follow(AnswerStrangerNewActivity.class);
        StartApp.idleUntil(() -> shows(talk, "00:01"), 10000);

        // Hanging up from the call screen ends the call and starts saving its record.
        talk.findViewById(R.id.iv_reject).performClick();
        // the recording cannot reach the storage service from here, so the record is kept on the device
        ConsumeSessionDao kept = ((MainApp) talk.getApplication()).getDaoSession().getConsumeSessionDao();
        // The long limit lets the send fail and the local copy be written.
        StartApp.idleUntil(() -> kept.count() > 0, 60000);
        ConsumeSession record = kept.loadAll().get(0);
        assertEquals("13500000000", record.getLocalConsumeRecord().getMobile());
        // The saved record keeps recordType 1, the value this incoming call's screen was given.
        assertEquals(Integer.valueOf(1), record.getRecordType());
        assertNotNull(record.getLocalVoiceFile());
    }

    @Test
    public void recordingsOfTheLastYearAreListedAndAPlayIsLogged() {
        startApp();
        // One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
        long day = 24L * 3600 * 1000;
        // Logged an hour ago with a recording; its compId differs from the other two, but the card
        // number matches, and it is expected first in the list.
        JSONObject recent = JSON.parseObject("{\"id\":\"CS90\",\"custId\":\"C1001\",\"compId\":\"S2002\",\"recordType\":2,"
                + "\"recordDuration\":30000,\"voiceRecord\":\"http://media.example/voice/CS90.mp3\","
                + "\"consumeRecord\":{\"mobile\":\"13900000001\",\"cardNo\":\"NS0001\"}}");
        recent.put("createDate", System.currentTimeMillis() - 3600 * 1000);
        JSONObject old = JSON.parseObject("{\"id\":\"CS91\",\"custId\":\"C1001\",\"compId\":\"S2001\",\"recordType\":1,"
                + "\"voiceRecord\":\"http://media.example/voice/CS91.mp3\",\"consumeRecord\":{\"mobile\":\"13900000001\",\"cardNo\":\"NS0001\"}}");
        // 400 days back is outside the last year, so CS91 must be left out.
        old.put("createDate", System.currentTimeMillis() - 400 * day);
        JSONObject unrecorded = JSON.parseObject("{\"id\":\"CS92\",\"custId\":\"C1001\",\"compId\":\"S2001\",\"recordType\":1,"
                + "\"consumeRecord\":{\"mobile\":\"13900000001\",\"cardNo\":\"NS0001\"}}");
        // Two hours ago and without a voiceRecord, so it sorts after CS90 and has nothing to play.
        unrecorded.put("createDate", System.currentTimeMillis() - 2 * 3600 * 1000);
        // Rows are added straight to the backend's state after login, before the recordings screen
        // asks for them.
        backend.state().rows("consumeSessions").add(recent);
        backend.state().rows("consumeSessions").add(old);
        backend.state().rows("consumeSessions").add(unrecorded);
        // The player is given a 30000 duration and no preparation delay under the https form of
        // CS90's address, the form the play log is expected to carry.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://media.example/voice/CS90.mp3"),
                new ShadowMediaPlayer.MediaInfo(30000, 0));

        PhoneVoiceActivity voices = Robolectric.buildActivity(PhoneVoiceActivity.class, new Intent()
                .putExtra("incoming_number", "13900000001").putExtra("cardNo", "NS0001")).setup().get();
        RecyclerView list = voices.findViewById(R.id.recyclerView);
        StartApp.idleUntil(() -> list.getAdapter().getItemCount() > 0, 10000);
        java.util.List<String> ids = new ArrayList<>();
        // The adapter's items, in display order, give the ids to compare.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ids.add(((com.rentelor.secretary.adapter.PhoneVoiceAdapter) list.getAdapter()).getItem(i).getId());
        }
        // this card's calls of the last year, the newest first; another member's are not listed
        assertEquals(Arrays.asList("CS90", "CS92"), ids.subList(0, 2));
        assertFalse(ids.contains("CS91") || ids.contains("CS4"));

        // a call without a recording, then one with
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The wait and checks below concern CS90's log entry only.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        StartApp.idleUntil(() -> !backend.state().find("operationLogs", l -> "CS90".equals(l.getString("id"))).isEmpty(), 10000);
        JSONObject log = backend.state().first("operationLogs", l -> "CS90".equals(l.getString("id")));
        assertEquals("playVoice", log.getString("action"));
        // The logged address uses https, though the stored record used http.
        assertEquals("https://media.example/voice/CS90.mp3", log.getString("url"));
    }
}
