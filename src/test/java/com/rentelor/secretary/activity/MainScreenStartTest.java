/*
 * Checks login at start-up against a backend: a launch with the known device id should fill the
 * static login state, the shop and its saved name, while an unknown id should leave that state
 * empty and still keep the main screen open. The static login fields are cleared before each test
 * because they outlive a single test in the same process.
 */
package com.rentelor.secretary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.RadioGroup;

import com.rentelor.secretary.R;
import com.rentelor.secretary.StartApp;
import com.rentelor.secretary.backend.BackendServer;
import com.rentelor.secretary.constant.AppGlobalData;
import com.rentelor.secretary.util.PreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app starts as a user starts it, logs in with the device's id and shows the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenStartTest {

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        AppGlobalData.accessToken = null;
        AppGlobalData.custId = null;
        AppGlobalData.compId = null;
        AppGlobalData.shop = null;
        AppGlobalData.shopId = null;
        backend = StartApp.startBackend();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void knownDeviceLogsInToItsShop() {
        // launch is given the id the app logs in with; DEVICE_ID is the one the backend knows.
        MainActivity main = StartApp.launch(StartApp.DEVICE_ID).get();
        StartApp.idleUntil(() -> AppGlobalData.shop != null && AppGlobalData.shop.getAddress() != null, 10000);

        // Login has set these by the time the address is present, so they are read without a wait
        // of their own.
        assertNotNull(AppGlobalData.accessToken);
        assertEquals("C1001", AppGlobalData.custId);
        assertEquals("S2001", AppGlobalData.compId);
        assertEquals("S2001", AppGlobalData.shopId);
        assertEquals("丽人汇南山店", AppGlobalData.shopName);
        // the login carries the shop in brief; its address comes from the shop query
        assertEquals("深圳市南山区科技园南路18号", AppGlobalData.shop.getAddress());
        // The shop name is also kept in preferences, not only in memory.
        assertEquals("丽人汇南山店", PreferencesUtils.getInstance().getString("SHOP_NAME"));
        assertTrue(((RadioGroup) main.findViewById(R.id.main_tabs)).getChildCount() > 0);
        assertTrue(StartApp.shownTexts(main).contains("我的客勤"));
    }

    @Test
    public void unknownDeviceStaysLoggedOut() {
        MainActivity main = StartApp.launch("NOT-A-SHOP-DEVICE").get();
        // The login dialog closing marks the end of the failed attempt; checking the state before
        // that could pass too early.
        StartApp.idleUntil(() -> !main.dialog.isShowing(), 10000);

        assertNull(AppGlobalData.accessToken);
        assertNull(AppGlobalData.custId);
        assertNull(AppGlobalData.shop);
        assertFalse(main.isFinishing());
        assertTrue(StartApp.shownTexts(main).contains("我的客勤"));
    }
}
