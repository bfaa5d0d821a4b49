// Stand-in for the desk phone firmware's intercept-record provider
// (content://cn.cyrelio.blockeddata/intercept), which belongs to the system and is not there under
// Robolectric. It has only what the call module's BlockedNumberHelper uses: insert, query and
// delete of the calls and messages that were blocked, with the columns id, type, number, content
// and time. Its rows are kept in a SQLite database of its own. The host registers it for its
// authority (the tests' FreshProcessApp, beside the PSTN line).
package cn.cyrelio.blockeddata;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

public class InterceptProvider extends ContentProvider {

    public static final String AUTHORITY = "cn.cyrelio.blockeddata";
    private static final String TABLE = "intercept";

    private SQLiteOpenHelper database;

    @Override
    public boolean onCreate() {
        database = new SQLiteOpenHelper(getContext(), "intercept.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER, number TEXT, "
                        + "content TEXT, time TEXT)");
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
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return database.getWritableDatabase().delete(TABLE, selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("intercept records are not updated");
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
