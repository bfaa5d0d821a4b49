/*
 * Reads and updates upload bookkeeping in the r_recordfiles table of RecordFilesDB. The list
 * method selects rows flagged for upload but not yet uploaded and maps each to a RecordFilesBean;
 * the update method marks one file's upload state by its full path. Each call opens its own
 * RecordFilesDB helper and closes it before returning, so no connection is kept between calls.
 */
package cn.cyrelio.common.fileupload;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.cyrelio.common.bean.RecordFilesBean;
import cn.cyrelio.common.record.RecordFilesDB;
import cn.cyrelio.tool.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 录音文件上传状态：needUploadFlag 1 为需要上传，uploadState 0 为未上传
 */
public class RecordUploadUtil {

    private static final String TAG = "RecordUploadUtil";

    /**
     * 获取需要上传且尚未上传的录音文件
     */
    public static List<RecordFilesBean> getRecordFilesListbyUpstate(Context context) {
        List<RecordFilesBean> recordFileList = new ArrayList<>();
        // A new helper per call; it is closed once all rows have been copied into beans, so the
        // returned list stays usable afterwards.
        RecordFilesDB recordFilesDB = new RecordFilesDB(context);
        SQLiteDatabase db = recordFilesDB.getReadableDatabase();
        // Only rows with needUploadFlag 1 and uploadState 0 match; a file whose state was set to
        // anything else by updateRecordFileUpstate drops out of later results.
        Cursor cursor = db.rawQuery("select * from r_recordfiles where needUploadFlag=1 and uploadState=0", null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                RecordFilesBean recordFilesBean = new RecordFilesBean();
                // Column names must match the r_recordfiles schema created in
                // RecordFilesDB.onCreate; a misspelled name gives index -1 and the getter then
                // throws.
                recordFilesBean.setFid(cursor.getInt(cursor.getColumnIndex("fid")));
                recordFilesBean.setFname(cursor.getString(cursor.getColumnIndex("fname")));
                recordFilesBean.setUniqueCallId(cursor.getString(cursor.getColumnIndex("uniqueCallId")));
                recordFilesBean.setUniqueRecordId(cursor.getString(cursor.getColumnIndex("uniqueRecordId")));
                recordFilesBean.setNeedUploadFlag(cursor.getInt(cursor.getColumnIndex("needUploadFlag")));
                recordFilesBean.setUploadState(cursor.getInt(cursor.getColumnIndex("uploadState")));
                recordFilesBean.setFrecordStartstamp(cursor.getLong(cursor.getColumnIndex("frecordStartstamp")));
                recordFilesBean.setFrecordEndstamp(cursor.getLong(cursor.getColumnIndex("frecordEndstamp")));
                recordFilesBean.setUploadname(cursor.getString(cursor.getColumnIndex("uploadname")));
                recordFileList.add(recordFilesBean);
            }
            // The cursor is closed only after every row is read; an empty table gives an empty
            // list, never null.
            cursor.close();
        }
        recordFilesDB.close();
        LogUtil.debug(TAG, "getRecordFilesListbyUpstate:{}", recordFileList.size());
        return recordFileList;
    }

    /**
     * 更新录音文件的上传状态，fullPath 为录音文件的完整路径；返回是否有记录被更新
     */
    public static boolean updateRecordFileUpstate(Context context, int upstate, String fullPath) {
        // A null or empty path returns false before the database is opened.
        if (fullPath == null || fullPath.length() == 0) {
            return false;
        }
        RecordFilesDB recordFilesDB = new RecordFilesDB(context);
        SQLiteDatabase db = recordFilesDB.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("uploadState", upstate);
        // fname holds the full file path, so matching is exact string equality; if several rows
        // share the path, all are updated and counted in rows.
        int rows = db.update("r_recordfiles", values, "fname=?", new String[]{fullPath});
        recordFilesDB.close();
        LogUtil.debug(TAG, "updateRecordFileUpstate:{},{},{}", fullPath, upstate, rows);
        // False when no row has that path, for example a file never registered or already removed
        // by cleanup.
        return rows > 0;
    }
}
