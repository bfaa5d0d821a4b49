/*
 * Reads and writes a per-call-type state (wireless, pstn, bluetooth) held by a content provider
 * behind one fixed URI. Queries add the type as the calltype query parameter and read the state
 * column of the first row. Updates send calltype and state as ContentValues to the bare URI with
 * no selection, leaving it to the provider to decide which row changes. Neither path throws on a
 * null context: queries answer idle and updates do nothing.
 */
package cn.cyrelio.pstnmodule.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import cn.cyrelio.tool.log.LogUtil;

/**
 * 通话状态读写，经由 CallStateProvider（content://com.kaer.callstate/）
 * 状态值：0 空闲，1 响铃/拨号中，2 通话中（摘机）
 */
public class CallstateUtil {

    private static final String TAG = "CallstateUtil";

    private static final String BASE_CALLSTATE_URI_PATH = "content://com.kaer.callstate/";

    private static final String TYPE_WIRELESS = "wireless";
    private static final String TYPE_PSTN = "pstn";
    private static final String TYPE_BLUETOOTH = "bluetooth";

    public static final int STATE_IDLE = 0;
    public static final int STATE_RINGING = 1;
    public static final int STATE_OFFHOOK = 2;

    /**
     * 查询4G(无线)通话状态
     */
    public static int queryWirelessState(Context context) {
        return queryState(context, TYPE_WIRELESS);
    }

    /**
     * 查询有线(PSTN)通话状态
     */
    public static int queryPSTNState(Context context) {
        return queryState(context, TYPE_PSTN);
    }

    /**
     * 更新4G(无线)通话状态
     */
    public static void updateWirelessState(Context context, int state) {
        updateState(context, TYPE_WIRELESS, state);
    }

    /**
     * 更新有线(PSTN)通话状态
     */
    public static void updatePSTNCallState(Context context, int state) {
        updateState(context, TYPE_PSTN, state);
    }

    /**
     * 所有通话状态置为空闲
     */
    public static void resetAllCallstate(Context context) {
        // These are three separate updates; bluetooth has no query or update of its own here, so
        // this is its only writer.
        updateState(context, TYPE_WIRELESS, STATE_IDLE);
        updateState(context, TYPE_PSTN, STATE_IDLE);
        updateState(context, TYPE_BLUETOOTH, STATE_IDLE);
    }

    /**
     * 没有记录时为空闲(0)
     */
    private static int queryState(Context context, String callType) {
        if (context == null) {
            LogUtil.error(TAG, "queryState context is null");
            // Returning idle for a null context means callers cannot tell a missing context from a
            // real idle state.
            return STATE_IDLE;
        }
        int state = STATE_IDLE;
        Uri uri = Uri.parse(BASE_CALLSTATE_URI_PATH).buildUpon()
                .appendQueryParameter("calltype", callType).build();
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        // A null cursor (no provider) or an empty one also leaves the state at idle.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                state = cursor.getInt(cursor.getColumnIndex("state"));
            }
            cursor.close();
        }
        LogUtil.debug(TAG, "query {} state:{}", callType, state);
        return state;
    }

    private static void updateState(Context context, String callType, int state) {
        if (context == null) {
            LogUtil.error(TAG, "updateState context is null");
            return;
        }
        ContentValues values = new ContentValues();
        values.put("calltype", callType);
        values.put("state", state);
        int rows = context.getContentResolver().update(Uri.parse(BASE_CALLSTATE_URI_PATH), values, null, null);
        // The updated-row count is only logged; callers are not told when nothing was updated.
        LogUtil.debug(TAG, "update {} state:{} result:{}", callType, state, rows);
    }
}
