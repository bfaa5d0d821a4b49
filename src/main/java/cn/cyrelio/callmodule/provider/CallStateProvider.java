/*
 * Serves call states from CallStateDB through a content provider. update writes the state for one
 * call type given by name, and query reads it back by the same name, passed as the calltype URI
 * parameter. Both map the names wireless, pstn and bluetooth to the CallTypeProperties integers
 * used as the table's primary key. insert, delete and getType do nothing and return null or 0.
 */
package cn.cyrelio.callmodule.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import cn.cyrelio.callmodule.properties.CallTypeProperties;

/**
 * 每种打电话模块状态会在内部通话状态发生变化时更新该类状态，供查询使用
 * 目的再次封装
 */

public class CallStateProvider extends ContentProvider {

    private CallStateDB callStateDB;
    private SQLiteDatabase sqldb;

    private static final String TYPE_WIRELESS = "wireless";
    private static final String TYPE_PSTN = "pstn";
    private static final String TYPE_BLUETOOTH = "bluetooth";
    private static String pstnCallstateKey = "pstnStateKey";

    @Override
    public boolean onCreate() {
        callStateDB = new CallStateDB(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        sqldb = callStateDB.getReadableDatabase();
        String type = uri.getQueryParameter("calltype");
        // A name other than the three known ones leaves the condition empty, so the query has no
        // WHERE clause and returns every row; for example, calltype=pstn gives the condition
        // calltype=1.
        String condition = "";
        if(TYPE_WIRELESS.equals(type)){
            condition = "calltype="+CallTypeProperties.WIRELESS;
        }else if(TYPE_PSTN.equals(type)){
            condition = "calltype="+CallTypeProperties.PSTN;
        }else if(TYPE_BLUETOOTH.equals(type)){
            condition = "calltype="+CallTypeProperties.BLE;
        }

        Cursor cursor = sqldb.query("tb_callstate",null,condition,null,null,null,null);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        sqldb = callStateDB.getWritableDatabase();
        // Both keys are required; if either is missing, nothing is written and 0 is returned.
        if(values!=null && values.containsKey("calltype") && values.containsKey("state")){
            String callType = values.getAsString("calltype");
            int state = values.getAsInteger("state");
            if(TYPE_WIRELESS.equals(callType)){
                // replace into removes any existing row with the same calltype key before
                // inserting, so each call type keeps at most one state row.
                sqldb.execSQL("replace into tb_callstate (calltype,state) values(?,?)",new Object[]{CallTypeProperties.WIRELESS,state});
            }else if(TYPE_PSTN.equals(callType)){
                sqldb.execSQL("replace into tb_callstate (calltype,state) values(?,?)",new Object[]{CallTypeProperties.PSTN,state});
            }else if(TYPE_BLUETOOTH.equals(callType)){
                sqldb.execSQL("replace into tb_callstate (calltype,state) values(?,?)",new Object[]{CallTypeProperties.BLE,state});
            }else{
                // An unknown call type name writes nothing and reports 0 rows changed; a known one
                // reports 1.
                return 0;
            }
            return 1;
        }
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

}
