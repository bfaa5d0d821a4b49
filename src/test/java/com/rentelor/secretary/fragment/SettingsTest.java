/*
 * Robolectric tests that drive the settings tab, both marketing settings screens, the recharge
 * screens, call-record editing, the picture viewer and the upload service against the backend that
 * StartApp.startBackend starts for each test. Each test begins from a logged-in MainActivity and
 * either seeds or reads rows through backend.state(). Screens load and save asynchronously, so
 * most checks poll with StartApp.idleUntil and a timeout instead of asserting at once. Activities
 * that the app starts for a result are built by hand from the recorded intent, and their result is
 * handed back through the shadow.
 */
package com.rentelor.secretary.fragment;

import static com.rentelor.secretary.StartApp.shows;
import static com.rentelor.secretary.StartApp.textView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rentelor.secretary.MainApp;
import com.rentelor.secretary.R;
import com.rentelor.secretary.StartApp;
import com.rentelor.secretary.act.MemberInfoActivity;
import com.rentelor.secretary.act.RecordEditActivity;
import com.rentelor.secretary.act.SettingFastInputActivity;
import com.rentelor.secretary.act.SettingNewActivity;
import com.rentelor.secretary.activity.LargePicActivity;
import com.rentelor.secretary.activity.MainActivity;
import com.rentelor.secretary.activity.MessageRechargeActivity;
import com.rentelor.secretary.activity.SettingActivity;
import com.rentelor.secretary.backend.BackendServer;
import com.rentelor.secretary.bean.CardInfo;
import com.rentelor.secretary.bean.ConsumeRecord;
import com.rentelor.secretary.bean.ConsumeSession;
import com.rentelor.secretary.bean.ConsumeSessionDao;
import com.rentelor.secretary.constant.AppGlobalData;
import com.rentelor.secretary.service.UploadService;
import com.rentelor.secretary.util.kaer.KaerUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.Date;

import cn.cyrelio.pstnmodule.bean.AutoCallConfigBean;

/** The settings tab and screens, recharge QR codes, editing a record, pictures and the upload service. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Started fresh before every test and stopped after it, so rows changed by one test never
     * reach the next.
     */
    private BackendServer backend;
    private MainActivity main;

    @Before
    public void startApp() throws Exception {
        // The flag is static and outlives a test in the same JVM. Clearing it means each test
        // starts with no call marked in progress.
        AppGlobalData.isCalling = false;
        backend = StartApp.startBackend();
        // The activity whose tabs the tests open and whose application supplies the DAO session.
        main = StartApp.loggedIn();
    }

    @After
    public void stopBackend() {
        // Stopped here so the next test's startBackend begins again from its seeded rows.
        backend.stop();
    }

    @Test
    public void settingsTabShowsTheDeviceAndKeepsTheLineSettingsAndArea() {
        View tab = StartApp.tab(main, R.id.id_tab_settings, SetFragment.class);
        // Both labels must appear; the device label has to carry StartApp.DEVICE_ID, while the
        // version text after its label is not checked.
        assertTrue(shows(tab, "设备号：" + StartApp.DEVICE_ID) && shows(tab, "版本号："));
        ((EditText) tab.findViewById(R.id.et_out_line_number)).setText("9");
        tab.findViewById(R.id.tv_city).performClick();
        // The dialog's root view is reached through the province wheel, so the later lookups
        // search the whole picker.
        View area = ShadowDialog.getLatestDialog().findViewById(R.id.loopView_province).getRootView();
        textView(area.findViewById(R.id.loopView_province), "广东").performClick();
        // After the province is chosen, the city wheel's first child's first child is taken as the
        // first city shown. Its text is read before the click, so the test does not depend on
        // which cities the province lists.
        View city = ((ViewGroup) ((ViewGroup) area.findViewById(R.id.loopView_city)).getChildAt(0)).getChildAt(0);
        String cityName = ((TextView) city).getText().toString();
        city.performClick();
        area.findViewById(R.id.tv_confirm).performClick();
        // The common button saves. The checks below read the stored line configuration back
        // through KaerUtil.pstnGetConfig instead of the form.
        tab.findViewById(R.id.common_btn).performClick();

        AutoCallConfigBean kept = KaerUtil.pstnGetConfig();
        assertEquals("9", kept.getOutLineNumber());
        assertEquals("广东", kept.getProvince());
        assertEquals(cityName, kept.getCity());
        // The area label joins province and city with a hyphen, for example "广东-" followed by the
        // city read above.
        assertTrue(shows(tab, "广东-" + cityName));
    }

    /**
     * Reads the text of the first item on a picker wheel. The wheel must be a ViewGroup whose
     * first child is a ViewGroup holding a TextView first; any other layout throws
     * ClassCastException.
     */
    private static String firstShown(View wheel) {
        return ((TextView) ((ViewGroup) ((ViewGroup) wheel).getChildAt(0)).getChildAt(0)).getText().toString();
    }

    /** Confirming the area picker as it opens keeps the province and city it shows first. */
    @Test
    public void areaConfirmedUntouchedKeepsTheFirstProvinceAndCityShown() {
        View tab = StartApp.tab(main, R.id.id_tab_settings, SetFragment.class);
        tab.findViewById(R.id.tv_city).performClick();
        View area = ShadowDialog.getLatestDialog().findViewById(R.id.loopView_province).getRootView();
        // Expected values come from the wheels as they open, not from hard-coded names, so the
        // test holds for any default area.
        String province = firstShown(area.findViewById(R.id.loopView_province));
        String city = firstShown(area.findViewById(R.id.loopView_city));
        area.findViewById(R.id.tv_confirm).performClick();
        tab.findViewById(R.id.common_btn).performClick();

        AutoCallConfigBean kept = KaerUtil.pstnGetConfig();
        assertEquals(province, kept.getProvince());
        assertEquals(city, kept.getCity());
        assertTrue(shows(tab, province + "-" + city));
    }

    @Test
    public void oldMarketingSettingsRenameTheDeviceAndSaveTheSms() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Waits until the SMS field holds the text loaded from the backend; editing earlier could
        // be overwritten when the load lands.
        StartApp.idleUntil(() -> ((EditText) settings.findViewById(R.id.et_sms)).getText().toString().contains("感谢您的来电"), 10000);
        // right_button is pressed before the fields are edited, and right_text afterwards sends
        // the save.
        settings.findViewById(R.id.right_button).performClick();
        ((EditText) settings.findViewById(R.id.et_name)).setText("前台一号机");
        ((EditText) settings.findViewById(R.id.et_sms)).setText("【丽人汇】欢迎再次光临");
        settings.findViewById(R.id.right_text).performClick();
        // One save reaches two collections: the device row matching DEVICE_ID gets the new name,
        // and consumeSets row SET1 gets the new SMS content. Both are polled together because the
        // writes finish asynchronously.
        StartApp.idleUntil(() -> "前台一号机".equals(backend.state().first("devices", d -> StartApp.DEVICE_ID.equals(d.getString("deviceId"))).getString("name"))
                && "【丽人汇】欢迎再次光临".equals(backend.state().first("consumeSets", s -> "SET1".equals(s.getString("id"))).getString("content")), 10000);
    }

    @Test
    public void newMarketingSettingsAddAPhraseAndOpeningAnSmsAccountMakesTheBalanceReadable() {
        SettingNewActivity settings = Robolectric.buildActivity(SettingNewActivity.class).setup().get();
        // this shop has no SMS account yet
        StartApp.idleUntil(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "未开通短信账户"), 10000);
        ShadowDialog.getLatestDialog().dismiss();

        // a new quick-input phrase
        settings.findViewById(R.id.tv_input_count).performClick();
        // Robolectric does not run the started activity, so its intent is taken and the phrase
        // screen is built from it.
        Intent started = shadowOf(settings).getNextStartedActivityForResult().intent;
        SettingFastInputActivity phrases = Robolectric.buildActivity(SettingFastInputActivity.class, started).setup().get();
        phrases.findViewById(R.id.iv_input_add).performClick();
        ListView rows = phrases.findViewById(R.id.lv_input_tag);
        ((EditText) rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.et_content)).setText("办卡优惠");
        phrases.findViewById(R.id.right_text).performClick();
        // Hands the phrase screen's result back to the settings screen as if it had finished.
        shadowOf(settings).receiveResult(started, shadowOf(phrases).getResultCode(), shadowOf(phrases).getResultIntent());
        settings.findViewById(R.id.right_text).performClick();
        StartApp.idleUntil(() -> backend.state().first("consumeSets", s -> "办卡优惠".equals(s.getString("content"))) != null, 10000);
        // A quick-input phrase is stored with type "2", unlike the SMS text, which the other tests
        // find under type "1".
        assertEquals("2", backend.state().first("consumeSets", s -> "办卡优惠".equals(s.getString("content"))).getString("type"));

        // opening the account: the recharge screen, and back the balance reads 0
        SettingActivity old = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Opening the account goes through the older settings screen; the check is that the
        // backend now has an smsAccounts row for shop S2001.
        old.findViewById(R.id.btn_recharge).performClick();
        StartApp.idleUntil(() -> backend.state().first("smsAccounts", a -> "S2001".equals(a.getString("compId"))) != null, 10000);
        // A new instance is built so the screen loads the account again; the balance that was
        // unreadable before now reads "0".
        SettingNewActivity again = Robolectric.buildActivity(SettingNewActivity.class).setup().get();
        StartApp.idleUntil(() -> "0".equals(((TextView) again.findViewById(R.id.tv_message_remaining)).getText().toString()), 10000);
    }

    /** With no SMS text among the shop's settings, both marketing settings screens offer the default SMS. */
    @Test
    public void marketingSettingsWithoutAnSmsSettingOfferTheDefaultText() {
        // Removes every type "1" row, the shop's SMS text settings. Rows are returned untyped, so
        // each one is cast to JSONObject.
        backend.state().rows("consumeSets").removeIf(s -> "1".equals(((JSONObject) s).getString("type")));
        SettingNewActivity settings = Robolectric.buildActivity(SettingNewActivity.class).setup().get();
        // Both screens fall back to the same default text; only its start is checked.
        StartApp.idleUntil(() -> ((EditText) settings.findViewById(R.id.et_sms)).getText().toString().startsWith("感谢您的致电，本店地址："), 10000);
        SettingActivity old = Robolectric.buildActivity(SettingActivity.class).setup().get();
        StartApp.idleUntil(() -> ((EditText) old.findViewById(R.id.et_sms)).getText().toString().startsWith("感谢您的致电，本店地址："), 10000);
    }

    @Test
    public void rechargeScreensShowTheQrCodesOfTheGoodsOffered() {
        MessageRechargeActivity sms = Robolectric.buildActivity(MessageRechargeActivity.class).setup().get();
        // A BitmapDrawable in the image view shows that the QR code was generated and set.
        StartApp.idleUntil(() -> ((ImageView) sms.findViewById(R.id.qr_code_3)).getDrawable() instanceof BitmapDrawable, 5000);
        // A second class with the same simple name, in the act package, so it is written out in
        // full to avoid clashing with the import.
        com.rentelor.secretary.act.MessageRechargeActivity fee = Robolectric.buildActivity(com.rentelor.secretary.act.MessageRechargeActivity.class).setup().get();
        // a client registered before the cut-off renews at the old users' price
        StartApp.idleUntil(() -> shows(fee.getWindow().getDecorView(), "智慧小秘书年费：1680元"), 10000);
        StartApp.idleUntil(() -> ((ImageView) fee.findViewById(R.id.qr_code_fee)).getDrawable() instanceof BitmapDrawable, 5000);
    }

    /** Quick input confirmed with no phrase at all still lets the new settings be saved and closed. */
    @Test
    public void newMarketingSettingsWithNoPhraseConfirmedSaveAndClose() {
        // Removes every quick-input phrase (type "2"), so the phrase screen opens empty.
        backend.state().rows("consumeSets").removeIf(s -> "2".equals(((JSONObject) s).getString("type")));
        SettingNewActivity settings = Robolectric.buildActivity(SettingNewActivity.class).setup().get();
        // Waits for both the no-account dialog and the loaded SMS text, so the save below does not
        // race the initial load.
        StartApp.idleUntil(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "未开通短信账户")
                && ((EditText) settings.findViewById(R.id.et_sms)).getText().length() > 0, 10000);
        ShadowDialog.getLatestDialog().dismiss();
        settings.findViewById(R.id.tv_input_count).performClick();
        Intent started = shadowOf(settings).getNextStartedActivityForResult().intent;
        SettingFastInputActivity phrases = Robolectric.buildActivity(SettingFastInputActivity.class, started).setup().get();
        phrases.findViewById(R.id.right_text).performClick();
        shadowOf(settings).receiveResult(started, shadowOf(phrases).getResultCode(), shadowOf(phrases).getResultIntent());
        settings.findViewById(R.id.right_text).performClick();
        // Saving with no phrases must still finish the screen.
        StartApp.idleUntil(settings::isFinishing, 10000);
    }

    @Test
    public void editedCallRecordIsSavedWithItsContentAndEmployee() {
        // The record is copied out of backend row CS1 through JSON into a ConsumeSession and
        // passed as the "bean" extra, as the edit screen expects.
        ConsumeSession record = JSON.parseObject(backend.state().first("consumeSessions", s -> "CS1".equals(s.getString("id"))).toJSONString(), ConsumeSession.class);
        RecordEditActivity edit = Robolectric.buildActivity(RecordEditActivity.class, new Intent().putExtra("bean", record)).setup().get();
        StartApp.idleUntil(() -> shows(edit.getWindow().getDecorView(), "王丽娜"), 10000);
        ((EditText) edit.findViewById(R.id.et_content)).setText("改约周日上午");
        edit.findViewById(R.id.tv_employee).performClick();
        RecyclerView emps = ShadowDialog.getLatestDialog().findViewById(R.id.lv_list);
        // The picker loads employees asynchronously, so the wait covers both the count and the
        // third row being bound.
        StartApp.idleUntil(() -> emps.getAdapter().getItemCount() > 2 && emps.findViewHolderForAdapterPosition(2) != null, 10000);
        // Position 2 is the employee whose id E03 is asserted below.
        emps.findViewHolderForAdapterPosition(2).itemView.performClick();
        edit.findViewById(R.id.btn_save).performClick();
        JSONObject saved = backend.state().first("consumeSessions", s -> "CS1".equals(s.getString("id")));
        StartApp.idleUntil(() -> "改约周日上午".equals(saved.getString("content")), 10000);
        assertEquals("E03", saved.getString("empId"));
    }

    /** A recording that cannot be fetched plays nothing, and the play button pressed again stops cleanly. */
    @Test
    public void callRecordWhoseRecordingCannotBeFetchedStopsCleanly() {
        // Makes the media player throw IOException when given CS1's recording source, so playback
        // fails at preparation.
        ShadowMediaPlayer.addException(DataSource.toDataSource("https://media.example/voice/C1001_S2001_20261128101500_a1b2c3.mp3"), new IOException("unreachable"));
        ConsumeSession record = JSON.parseObject(backend.state().first("consumeSessions", s -> "CS1".equals(s.getString("id"))).toJSONString(), ConsumeSession.class);
        RecordEditActivity edit = Robolectric.buildActivity(RecordEditActivity.class, new Intent().putExtra("bean", record)).setup().get();
        edit.findViewById(R.id.btn_play).performClick();
        // The second press comes after the failed start. The check is that the screen survives it
        // and still shows the record's content.
        edit.findViewById(R.id.btn_play).performClick();
        assertTrue(shows(edit, "预约周六下午补水护理"));
    }

    @Test
    public void pictureOfACommunicationRecordOpensLarge() {
        // A member built inline, whose id M3001 selects the communication records served for that
        // member.
        CardInfo member = JSON.parseObject("{\"cardId\":\"NS0001\",\"memberId\":\"M3001\",\"compId\":\"S2001\",\"name\":\"王丽娜\","
                + "\"mobile\":\"13900000001\",\"gender\":0,\"comeChannel\":\"5\",\"comeChannelDetail\":\"M3002\"}", CardInfo.class);
        MemberInfoActivity details = Robolectric.buildActivity(MemberInfoActivity.class, new Intent().putExtra("customer", member)).setup().get();
        details.findViewById(R.id.tv_comm_info).performClick();
        ListView records = details.findViewById(R.id.lv_comm_list);
        // The first record must have its picture list bound with two pictures before one can be
        // clicked.
        StartApp.idleUntil(() -> records.getAdapter() != null && records.getChildCount() > 0
                && ((RecyclerView) records.getChildAt(0).findViewById(R.id.lv_img_list)).getChildCount() == 2, 10000);
        RecyclerView pictures = records.getChildAt(0).findViewById(R.id.lv_img_list);
        pictures.getChildAt(1).findViewById(R.id.iv_img).performClick();
        // The viewer is started from inside the list item, so its intent is taken from the
        // application's recorded starts.
        Intent large = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LargePicActivity.class.getName(), large.getComponent().getClassName());
        LargePicActivity shown = Robolectric.buildActivity(LargePicActivity.class, large).setup().get();
        // "2/2" shows that the viewer opened on the picture clicked, the second of two.
        assertTrue(shows(shown.getWindow().getDecorView(), "2/2"));
    }

    @Test
    public void recordsKeptOnTheDeviceAreUploadedOnceTheServerAnswersAndLeaveTheStore() {
        // The local store that UploadService reads unsent sessions from.
        ConsumeSessionDao kept = ((MainApp) main.getApplication()).getDaoSession().getConsumeSessionDao();
        ConsumeRecord record = new ConsumeRecord();
        record.setId("secretary");
        record.setMobile("13500000000");
        ConsumeSession session = new ConsumeSession();
        session.setCustId("C1001");
        session.setCompId("S2001");
        session.setDeviceId(StartApp.DEVICE_ID);
        session.setRecordType(1);
        session.setIsSecretary(1);
        session.setCreateDate(new Date());
        session.setLocalConsumeRecord(record);
        ((MainApp) main.getApplication()).getDaoSession().getConsumeRecordDao().insert(record);
        session.setRecordLocalId(record.getLocalId());
        kept.insert(session);

        // The service is only recorded as started, so it is built and started by hand from that
        // intent.
        main.startService(new Intent(main, UploadService.class).putExtra("KAER_LOG_FLAG", true));
        UploadService service = Robolectric.buildService(UploadService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1).get();
        assertNotNull(service);
        // The upload has arrived once some backend session carries a nested consumeRecord with
        // this record's mobile.
        StartApp.idleUntil(() -> backend.state().first("consumeSessions", s -> s.getJSONObject("consumeRecord") != null
                && "13500000000".equals(s.getJSONObject("consumeRecord").getString("mobile"))) != null, 10000);
        // After a successful upload the local row is kept with UploadFlag 1 rather than deleted at
        // once.
        StartApp.idleUntil(() -> kept.queryBuilder().where(ConsumeSessionDao.Properties.UploadFlag.eq(1)).count() == 1, 10000);
        // the next pass clears it from the device
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(1));
        assertEquals(0, kept.count());
    }
}
