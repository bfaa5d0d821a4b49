// Stand-in for Android's blocked-number provider (authority com.android.blockednumber), which
// belongs to the system and is not there under Robolectric. It has only what the call module's
// BlockedNumberHelper uses: insert, query and delete on BlockedNumberContract.BlockedNumbers
// .CONTENT_URI, and the "is_blocked" call behind BlockedNumberContract.isBlocked (a number is
// blocked when a row holds it as it was given). Its rows are kept in a SQLite database of its own.
// The host registers it for its authority (the tests' FreshProcessApp, beside the PSTN line).
package com.android.providers.blockednumber;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Bundle;
import android.provider.BlockedNumberContract.BlockedNumbers;

public class BlockedNumberProvider extends ContentProvider {

    private static final String TABLE = "blocked";
    /** The call and its answer key of BlockedNumberContract.isBlocked. */
    private static final String METHOD_IS_BLOCKED = "is_blocked";
    private static final String RES_NUMBER_IS_BLOCKED = "blocked";

    private SQLiteOpenHelper database;

    @Override
    public boolean onCreate() {
        database = new SQLiteOpenHelper(getContext(), "blocked_numbers.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (" + BlockedNumbers.COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + BlockedNumbers.COLUMN_ORIGINAL_NUMBER + " TEXT NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return database.getReadableDatabase().query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = database.getWritableDatabase().insert(TABLE, null, values);
        return id < 0 ? null : ContentUris.withAppendedId(BlockedNumbers.CONTENT_URI, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return database.getWritableDatabase().delete(TABLE, selection, selectionArgs);
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!METHOD_IS_BLOCKED.equals(method)) {
            return super.call(method, arg, extras);
        }
        Bundle result = new Bundle();
        result.putBoolean(RES_NUMBER_IS_BLOCKED, DatabaseUtils.queryNumEntries(database.getReadableDatabase(), TABLE,
                BlockedNumbers.COLUMN_ORIGINAL_NUMBER + "=?", new String[]{arg}) > 0);
        return result;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("blocked numbers are not updated");
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
