/*
 * Opens the SQLite database CallStateDB at schema version 2. It holds tb_callstate, which keeps
 * one state per call type, keyed by the call type integer.
 */
package cn.cyrelio.callmodule.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 通话状态表
 */
public class CallStateDB extends SQLiteOpenHelper {

    private Context context;
    private static String dbname = "CallStateDB";
    public CallStateDB(Context context) {
        super(context, dbname, null, 2);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String createTB = "CREATE TABLE IF NOT EXISTS tb_callstate (calltype INTEGER PRIMARY KEY , state INTEGER)";
        db.execSQL(createTB);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and recreates it empty, so stored states are lost
        // until the next provider update writes them again.
        db.execSQL("drop table if exists tb_callstate");
        onCreate(db);
    }
}
