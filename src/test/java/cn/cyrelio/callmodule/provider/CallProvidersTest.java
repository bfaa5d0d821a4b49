/*
 * Robolectric tests that write to the call module's content providers and read the data back. They
 * cover a screen name stored through CallViewUtil, a dial id that stays set after a call-log
 * update with no matching row, and call state kept apart for each line type.
 */
package cn.cyrelio.callmodule.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.cyrelio.callmodule.properties.CallTypeProperties;
import cn.cyrelio.common.utils.DialIdUtil;
import cn.cyrelio.pstnmodule.db.DialViewDbAdapter;
import cn.cyrelio.pstnmodule.utils.CallViewUtil;

/** The call module's providers, reached through the authorities the manifest gives them. */
@RunWith(RobolectricTestRunner.class)
public class CallProvidersTest {

    /**
     * The Robolectric application, used both by the util helpers and for a ContentResolver.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void callViewNameIsStoredAndListed() {
        Uri row = CallViewUtil.addName(context, "IncomingAndOutCallActivity");
        assertNotNull(row);
        // Try-with-resources closes the cursor even when an assertion fails.
        try (Cursor cursor = CallViewUtil.queryNames(context)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("IncomingAndOutCallActivity", cursor.getString(cursor.getColumnIndex("name")));
        }
    }

    /** A call's dial id stays pending when the call log has no row for the number yet. */
    @Test
    public void dialIdWaitsWhileTheCallLogHasNoRow() {
        DialIdUtil.init().setDialId("D1");
        new DialViewDbAdapter(context).updateLogByDialId("13800138000", true);
        assertEquals("D1", DialIdUtil.init().getDialId());
        // Clears the dial id so that later tests do not start with "D1".
        DialIdUtil.init().clear();
    }

    @Test
    public void callStateIsKeptPerLineType() {
        ContentResolver resolver = context.getContentResolver();
        Uri uri = Uri.parse("content://com.kaer.callstate/");
        ContentValues values = new ContentValues();
        values.put("calltype", "pstn");
        values.put("state", 2);
        // update returns the count of rows changed, which is one for the known "pstn" line type.
        assertEquals(1, resolver.update(uri, values, null, null));
        values.put("calltype", "fax");
        // An unknown line type such as "fax" changes no row, so the count is 0.
        assertEquals(0, resolver.update(uri, values, null, null));

        // The line type to read goes in a query parameter, not in a selection, which is passed as
        // null.
        try (Cursor pstn = resolver.query(uri.buildUpon().appendQueryParameter("calltype", "pstn").build(),
                null, null, null, null)) {
            assertTrue(pstn.moveToFirst());
            // The stored calltype is the integer constant CallTypeProperties.PSTN, not the "pstn"
            // string that was sent in.
            assertEquals(CallTypeProperties.PSTN, pstn.getInt(pstn.getColumnIndex("calltype")));
            assertEquals(2, pstn.getInt(pstn.getColumnIndex("state")));
        }
        // the module resets every line type to idle at start; the PSTN state leaves the others alone
        try (Cursor wireless = resolver.query(uri.buildUpon().appendQueryParameter("calltype", "wireless").build(),
                null, null, null, null)) {
            assertTrue(wireless.moveToFirst());
            // State 0 here shows that the earlier update to state 2 did not reach the wireless
            // row.
            assertEquals(0, wireless.getInt(wireless.getColumnIndex("state")));
        }
    }
}
