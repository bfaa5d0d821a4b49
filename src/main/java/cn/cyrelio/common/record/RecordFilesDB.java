/*
 * SQLite helper for the recording database at schema version 1, holding the two tables described
 * above. Callers create a new instance per use and close it when done, as RecordUploadUtil and
 * AlarmReceiver do.
 */
package cn.cyrelio.common.record;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 录音记录表
 * r_recordlog: one row per recorded call, keyed by uniqueIdentifer.
 * r_recordfiles: one row per record file, linked to its call by uniqueRecordId.
 */
public class RecordFilesDB extends SQLiteOpenHelper {

    private static String dbname = "RecordFilesDB";

    public RecordFilesDB(Context context) {
        // Version 1 with the default cursor factory; raising the number triggers onUpgrade on
        // existing installs.
        super(context, dbname, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS lets onCreate be reused by onUpgrade after the drops without failing.
        db.execSQL("CREATE TABLE IF NOT EXISTS r_recordlog (rid INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " callStartstamp INTEGER, callEndstamp INTEGER, calltype INTEGER, callorigin INTEGER,"
                + " callingnumber TEXT, contactName TEXT, rfrom INTEGER, uniqueIdentifer TEXT,"
                + " duration INTEGER, dialId TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS r_recordfiles (fid INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " fname TEXT, uniqueCallId TEXT, uniqueRecordId TEXT, needUploadFlag INTEGER,"
                + " uploadState INTEGER, frecordStartstamp INTEGER, frecordEndstamp INTEGER, uploadname TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading drops both tables and recreates them empty, so every stored recording and
        // upload row is lost on any version change.
        db.execSQL("drop table if exists r_recordlog");
        db.execSQL("drop table if exists r_recordfiles");
        onCreate(db);
    }
}
