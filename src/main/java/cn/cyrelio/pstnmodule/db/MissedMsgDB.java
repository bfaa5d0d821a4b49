/*
 * Opens the MissedMsg.db SQLite file, which holds one table of counters; each row has a
 * missedtype, a count and the last number.
 */
package cn.cyrelio.pstnmodule.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.cyrelio.tool.log.LogUtil;

public class MissedMsgDB extends SQLiteOpenHelper {

    private static String dbname = "MissedMsg.db";
	private static final String TAG = "RecordFilesTAG";
    public MissedMsgDB(Context context) {
        // The schema is version 1. Raising it runs onUpgrade, which drops the table and loses
        // every stored count.
        super(context, dbname, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    	LogUtil.debug(TAG, "oncreate");

		// rid is the only key, so nothing stops two rows from sharing a missedtype; the readers in
		// MissedMsgHelper take the first row they get.
		db.execSQL("CREATE TABLE IF NOT EXISTS [missed_msg_log](" +
				"  [rid] INTEGER PRIMARY KEY AUTOINCREMENT," +
				"  [missedtype] INTEGER, " +
				"  [missedcount] INTEGER, " +
				"  [missedingnumber] VARCHAR(30)" +
				");");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    	LogUtil.debug(TAG, "onUpdate:"+oldVersion+" "+ newVersion);
		db.execSQL("drop table if exists missed_msg_log");
		onCreate(db);
    }
}
