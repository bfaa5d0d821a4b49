/*
 * Exercises the desk phone's line through KaerUtil and checks the line object that
 * KePstnService.getLine() returns. Covers dialling with an outside-line prefix, refusing a call
 * while one rings, answer, mute, DTMF, hands-free and hang-up, settings kept across reads,
 * recordings listed by a content provider, and broadcasts the call module receives. Before each
 * test the line is reset, and the test waits until the module is bound with a listener and its
 * start-up thread has ended, so that thread cannot hang up a test's call.
 */
package com.rentelor.secretary.util.kaer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.android.phone.KePstnService;
import com.rentelor.secretary.StartApp;
import com.rentelor.secretary.bean.CallResult;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.cyrelio.pstnmodule.PSTNPhoneAidl;
import cn.cyrelio.pstnmodule.bean.AutoCallConfigBean;
import cn.cyrelio.pstnmodule.pstninstance.PSTNCallService;
import cn.cyrelio.pstnmodule.utils.CallstateUtil;

/** The desk phone's line, driven through the app's KaerUtil once the call module has started. */
@RunWith(RobolectricTestRunner.class)
public class KaerLineTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One line object shared by every test here, which is why it is reset before each test.
     */
    private final KePstnService.Line line = KePstnService.getLine();

    @Before
    public void idleLine() {
        line.reset();
        // the module binds the line service at the app's start
        StartApp.idleUntil(() -> PSTNPhoneAidl.getInstance(app).getBound() && line.hasListener(), 10000);
        // and its start-up thread has hung the line up, so it cannot end a test's call
        StartApp.idleUntil(() -> Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
                .noneMatch(frame -> frame.getClassName().startsWith(PSTNCallService.class.getName() + "$")), 10000);
    }

    /**
     * Saves an outside-line prefix, a short-number length of 4, 20 for both intervals and no extra
     * zero for other regions, and asserts that the save succeeded.
     */
    private void configure(String outLine) {
        AutoCallConfigBean config = KaerUtil.pstnGetConfig();
        config.setOutLineNumber(outLine);
        config.setShortNumberLength(4);
        config.setDialingNumberInterval(20);
        config.setOutLineInterval(20);
        config.setInterRegional_Zero(false);
        assertTrue(KaerUtil.pstnSetConfig(config));
    }

    @Test
    public void longNumberIsDialledAfterTheOutsideLinePrefix() {
        configure("9");
        CallResult result = KaerUtil.starCall(false, "13800138000");
        assertTrue(result.isSuccess());
        // The 11-digit mobile gets the prefix: 9 + 13800138000 gives 913800138000.
        StartApp.idleUntil(() -> "913800138000".equals(line.getDialedDigits()), 10000);
        assertTrue(line.isOffHook());

        KaerUtil.hangUp(false);
        // Asserted right after hangUp returns, so the hang-up must change the line state before
        // the call returns.
        assertEquals(KePstnService.STATE_NOCALL, line.getCallState());
        configure("9");
        // 8001 has the configured short-number length of 4, so it goes out without the 9.
        KaerUtil.starCall(false, "8001");
        StartApp.idleUntil(() -> "8001".equals(line.getDialedDigits()), 10000);
    }

    /** With "add 0 for other regions" on and only a province chosen, a local mobile is dialled without a 0. */
    @Test
    public void localMobileNeedsNoZeroWhenOnlyTheProvinceIsSet() {
        configure("9");
        // Reads back the saved settings and changes them, so the prefix from configure stays set.
        AutoCallConfigBean config = KaerUtil.pstnGetConfig();
        config.setInterRegional_Zero(true);
        config.setProvince("北京市");
        assertTrue(KaerUtil.pstnSetConfig(config));
        // the start copies the number-location database in the background
        StartApp.idleUntil(() -> app.getDatabasePath("numlocation.db").length()
                == new java.io.File("src/main/assets/numlocation.db").length(), 10000);

        assertTrue(KaerUtil.starCall(false, "13800138000").isSuccess());
        // Still the 9 followed by the mobile, with no 0 between them.
        StartApp.idleUntil(() -> "913800138000".equals(line.getDialedDigits()), 10000);
    }

    @Test
    public void busyLineRefusesAnotherCall() {
        line.incomingCall("13900001111");
        // A ringing incoming call makes starCall fail with the ringing reason instead of dialling.
        CallResult result = KaerUtil.starCall(false, "13800138000");
        assertFalse(result.isSuccess());
        assertEquals("来电响铃中", result.getReason());
    }

    @Test
    public void callControlsChangeTheLine() {
        line.incomingCall("13900001111");
        KaerUtil.answerCall(false);
        assertEquals(KePstnService.STATE_INCALL, line.getCallState());

        // mute returns true, and the line's mute flag reads 1 when mute is on and 0 when it is
        // off.
        assertTrue(KaerUtil.mute(false, true));
        assertEquals(1, line.getMute());
        KaerUtil.mute(false, false);
        assertEquals(0, line.getMute());

        assertTrue(KaerUtil.sendDtmfNumber(false, "8"));
        // DTMF digits join the line's dialled digits, so only the tail is checked.
        StartApp.idleUntil(() -> line.getDialedDigits().endsWith("8"), 5000);

        // hands-free takes the line's loudspeaker route
        KaerUtil.switchVoice(false, false);
        assertEquals(51, line.getAudioPath());

        KaerUtil.hangUp(false);
        assertEquals(KePstnService.STATE_NOCALL, line.getCallState());
    }

    @Test
    public void lineSettingsSurviveANewRead() {
        // Read, change three settings, write, then read again; the fresh read must return the
        // written values.
        AutoCallConfigBean config = KaerUtil.pstnGetConfig();
        config.setOutLineNumber("0");
        config.setFlashInterval(600);
        config.setInterRegional_Zero(true);
        KaerUtil.pstnSetConfig(config);

        AutoCallConfigBean again = KaerUtil.pstnGetConfig();
        assertEquals("0", again.getOutLineNumber());
        assertEquals(600, again.getFlashInterval());
        assertTrue(again.isInterRegional_Zero());
    }

    @Test
    public void recordingIsListedByTheRecordFileProvider() {
        // A recording is started and stopped with no call in progress; the provider's last row
        // must then name a file that contains the number.
        KaerUtil.recordStart("13900001111", "王丽", false, 1);
        KaerUtil.recordStop(null);
        try (Cursor files = app.getContentResolver().query(
                Uri.parse("content://com.kaer.recordfile/?table=r_recordfiles"), null, null, null, null)) {
            // moveToLast returns false on an empty cursor, so this also asserts that at least one
            // recording is listed.
            assertTrue(files.moveToLast());
            assertTrue(files.getString(files.getColumnIndex("fname")).contains("13900001111"));
        }
    }

    @Test
    public void activeCallBroadcastMarksTheWirelessLineOffHook() {
        app.sendBroadcast(new Intent("com.call.state.active"));
        // The module must take the active-call broadcast and make the wireless state query return
        // 2.
        StartApp.idleUntil(() -> CallstateUtil.queryWirelessState(app) == 2, 5000);
    }

    @Test
    public void bootBroadcastReachesTheModule() {
        // First checks that a receiver is registered for boot completion, then sends the
        // broadcast. The test fails only if handling it throws.
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_BOOT_COMPLETED)));
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        StartApp.idleUntil(() -> true, 1000);
    }
}
