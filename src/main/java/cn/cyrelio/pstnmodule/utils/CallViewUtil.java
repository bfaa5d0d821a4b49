/*
 * Reads and writes the contact names shown on the call screen through a content provider at one
 * fixed base URI: queryNames returns a cursor over that URI and addName inserts one row with a
 * "name" column.
 */
package cn.cyrelio.pstnmodule.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * 通话界面相关工具类
 */
public class CallViewUtil {

    private static final String BASE_CALLVIEW_URI_PATH = "content://com.kaer.callview/";

    /**
     * 查询通话界面显示的联系人姓名
     */
    public static Cursor queryNames(Context context){
        // ContentResolver.query may return null, and any cursor returned belongs to the caller,
        // who must close it.
        Cursor mCursor = context.getContentResolver().query(Uri.parse(BASE_CALLVIEW_URI_PATH),null,null,null,null);
        return mCursor;
    }

    public static Uri addName(Context context, String callName){
        ContentValues values = new ContentValues();
        values.put("name", callName);
        Uri url = context.getContentResolver().insert(Uri.parse(BASE_CALLVIEW_URI_PATH), values);
        return url;
    }

}
