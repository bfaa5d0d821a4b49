/*
 * Lets other components read a whole table of the record files database through a content
 * provider, choosing the table by the table parameter of the URI. Only query does work; insert,
 * delete, update and getType return null or 0.
 */
package cn.cyrelio.callmodule.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import cn.cyrelio.common.record.RecordFilesDB;

/**
 * 录音信息查询，通过内容提供者方式
 */
public class RecordFileProvider extends ContentProvider {

    private RecordFilesDB recordFilesDB;
    private SQLiteDatabase sqldb;

    @Override
    public boolean onCreate() {
        recordFilesDB = new RecordFilesDB(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String tbName = uri.getQueryParameter("table");
        // A missing or empty table parameter returns null instead of a cursor.
        if(TextUtils.isEmpty(tbName)){
            return null;
        }
        sqldb = recordFilesDB.getReadableDatabase();
        // 表名来自外部参数，作为标识符加引号以防止SQL注入
        String quotedTbName = "\"" + tbName.replace("\"", "\"\"") + "\"";
        // Each double quote inside the name is doubled and the whole name is wrapped in quotes, so
        // the value is treated as one table identifier.
        Cursor cursor = sqldb.query(quotedTbName,null,null,null,null,null,null);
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
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

}
