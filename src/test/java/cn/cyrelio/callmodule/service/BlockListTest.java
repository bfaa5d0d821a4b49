/*
 * Drives KeContactAidlService through the AIDL interface it returns from onBind, and checks the
 * blocked-number list and the intercept records, which the service returns as JSON text.
 */
package cn.cyrelio.callmodule.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import cn.cyrelio.callmodule.IKeContactServer;

/** Blocked numbers and intercept records, as another app drives them through the bound call service. */
@RunWith(RobolectricTestRunner.class)
public class BlockListTest {

    /**
     * JUnit makes a new instance for each test method, so each test creates and binds its own
     * service.
     */
    private final IKeContactServer server = IKeContactServer.Stub.asInterface(
            Robolectric.buildService(KeContactAidlService.class).create().get().onBind(new Intent()));

    @Test
    public void blockedNumbersAreListedReportedAndDeletedButNoEmergencyNumber() throws Exception {
        server.addBlockedNumber("13500001111");
        server.addBlockedNumber("13500002222");
        server.addBlockedNumber("110");
        // The list comes back as a JSON array string in the order the numbers were added, without
        // "110".
        assertEquals(Arrays.asList("13500001111", "13500002222"), JSON.parseArray(server.queryBlockedNumberList(), String.class));
        assertTrue(server.isBlocked("13500001111") && server.isBlocked("13500002222"));
        // "110" is not blocked even though addBlockedNumber was called for it.
        assertFalse(server.isBlocked("110"));

        server.deleteBlockedNumber("13500001111");
        assertFalse(server.isBlocked("13500001111"));
        // Deleting one number removes only that number.
        assertEquals(Collections.singletonList("13500002222"), JSON.parseArray(server.queryBlockedNumberList(), String.class));
    }

    @Test
    public void blockRecordIsListedUntilDeletedById() throws Exception {
        server.addBlockRecord("13500001111");
        JSONArray records = JSON.parseArray(server.queryInterceptTelSmsData());
        assertEquals(1, records.size());
        JSONObject record = records.getJSONObject(0);
        // The record carries type 1 and content "pstn" for a blocked call.
        assertEquals(1, record.getIntValue("type"));
        assertEquals("pstn", record.getString("content"));
        assertEquals("13500001111", record.getString("number"));

        // The id given to the stored record is the key used to delete it.
        server.deleteInterceptTelSmsDataById(record.getIntValue("id"));
        assertTrue(JSON.parseArray(server.queryInterceptTelSmsData()).isEmpty());
    }
}
