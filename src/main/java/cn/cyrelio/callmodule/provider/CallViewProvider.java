/*
 * Stores call screen class names in tb_callview through a content provider. update replaces the
 * whole table with a single name, insert appends a row, and query returns every row, ignoring the
 * URI, projection and selection.
 */
package cn.cyrelio.callmodule.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * 记录通话ui显示状态，用以判断是否要重建通话界面
 */
public class CallViewProvider extends ContentProvider {

    private CallViewDB callViewDB;
    private SQLiteDatabase sqldb;

    @Override
    public boolean onCreate() {
        callViewDB = new CallViewDB(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        sqldb = callViewDB.getReadableDatabase();
        Cursor cursor = sqldb.query("tb_callview",null,null,null,null,null,null);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        sqldb = callViewDB.getWritableDatabase();
        // SQLiteDatabase.insert returns -1 on failure, so only a positive row id is appended to
        // the caller's URI (row 5 gives the URI ending in /5), and anything else throws
        // SQLException.
        long rowID = sqldb.insert("tb_callview",null,values);
        if (rowID > 0){
            Uri _uri = ContentUris.withAppendedId(uri, rowID);
            return _uri;
        }
        throw new SQLException("Failed to insert row into " + uri);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        sqldb = callViewDB.getWritableDatabase();
        if(values!=null && values.containsKey("name")){
            String className = values.getAsString("name");
            // Every row is cleared first, so after an update the table holds only the given name;
            // without a name key nothing changes and 0 is returned.
            sqldb.delete("tb_callview",null,null);
            sqldb.execSQL("replace into tb_callview (name) values(?)",new Object[]{className});
            return 1;
        }
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

}
