/*
 * Opens the SQLite database CallViewDB at version 2. It holds tb_callview, a table of names with
 * an auto-incremented id, and any version change drops the table and recreates it empty.
 */
package cn.cyrelio.callmodule.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 通话ui表
 */
public class CallViewDB extends SQLiteOpenHelper {

    private Context context;
    private static String dbname = "CallViewDB";
    public CallViewDB(Context context) {
        super(context, dbname, null, 2);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String createTB = "CREATE TABLE IF NOT EXISTS tb_callview (id INTEGER PRIMARY KEY AUTOINCREMENT , name VARCHAR(100))";
        db.execSQL(createTB);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("drop table if exists tb_callview");
        onCreate(db);
    }

}
