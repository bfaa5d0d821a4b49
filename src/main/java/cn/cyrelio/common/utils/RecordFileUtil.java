/*
 * Keeps two tables of a recording database in step with the files on disk: r_recordlog holds one
 * call record per uniqueIdentifer, and r_recordfiles holds audio files, each linked to a record
 * through uniqueRecordId. The static methods take a RecordFilesDB helper, or build one from a
 * Context, and insert or update rows, list records chosen for cleanup, or delete records together
 * with their files. The two listing methods first call clearNotExistRecordFilesData. That drops
 * file rows whose file is gone and records left with no file, before any results are read. Lookups
 * for the current call match the serial number held in DialIdUtil.
 */
package cn.cyrelio.common.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import cn.cyrelio.common.bean.RecordFilesBean;
import cn.cyrelio.common.bean.RecordLogBean;
import cn.cyrelio.common.record.RecordFilesDB;
import cn.cyrelio.tool.log.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RecordFileUtil {

    private static final String TAG = "recordLog";

    /**
     * 获取开始时间早于指定天数之前的通话记录信息
     *
     * @param day 天数
     */
    public static List<RecordLogBean> getRecordFilesListOverDate(int day, RecordFilesDB recordFilesDB) {
        //清除录音文件表中文件已经不存在的数据
        clearNotExistRecordFilesData(recordFilesDB);
        List<RecordLogBean> recordLogBeans = new ArrayList<>();
        SQLiteDatabase db = recordFilesDB.getReadableDatabase();
        // The cutoff is now minus day days in milliseconds; with day 30 that is 30 * 86400000 =
        // 2,592,000,000 ms. The long literal keeps the product from overflowing int, which would
        // happen from day 25 on (25 * 86400000 = 2,160,000,000).
        Cursor cursor = db.rawQuery("select * from r_recordlog where callStartstamp<?",
                new String[]{String.valueOf(System.currentTimeMillis() - day * 86400000L)});
        // No matching rows give an empty list. Only these nine columns are copied into each bean,
        // so duration and dialId stay unset in the result.
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                RecordLogBean recordLogBean = new RecordLogBean();
                recordLogBean.setRid(cursor.getInt(cursor.getColumnIndex("rid")));
                recordLogBean.setCallEndstamp(cursor.getLong(cursor.getColumnIndex("callEndstamp")));
                recordLogBean.setCallStartstamp(cursor.getLong(cursor.getColumnIndex("callStartstamp")));
                recordLogBean.setCallorigin(cursor.getInt(cursor.getColumnIndex("callorigin")));
                recordLogBean.setContactName(cursor.getString(cursor.getColumnIndex("contactName")));
                recordLogBean.setCallingnumber(cursor.getString(cursor.getColumnIndex("callingnumber")));
                recordLogBean.setRfrom(cursor.getInt(cursor.getColumnIndex("rfrom")));
                recordLogBean.setUniqueIdentifer(cursor.getString(cursor.getColumnIndex("uniqueIdentifer")));
                recordLogBean.setCalltype(cursor.getInt(cursor.getColumnIndex("calltype")));
                recordLogBeans.add(recordLogBean);
            }
        }
        cursor.close();
        db.close();
        return recordLogBeans;
    }

    /**
     * Returns records whose call started more than 30 days ago, after the same pruning of missing
     * files.
     */
    public static List<RecordLogBean> getRecordFilesListOverOneMonth(RecordFilesDB recordFilesDB) {
        return getRecordFilesListOverDate(30, recordFilesDB);
    }

    /**
     * 清除表中文件已经不存在的数据
     */
    public static void clearNotExistRecordFilesData(RecordFilesDB recordFilesDB) {
        SQLiteDatabase db = recordFilesDB.getWritableDatabase();
        Cursor cursor = db.rawQuery("select * from r_recordfiles ", null);
        // Both deletes below run only when r_recordfiles has at least one row, so with an empty
        // file table no call record is removed, even though none has a file.
        if (cursor != null && cursor.getCount() > 0) {
            List<Integer> noExistRecordFilesIdList = new ArrayList<>();
            while (cursor.moveToNext()) {
                String fname = cursor.getString(cursor.getColumnIndex("fname"));
                int fid = cursor.getInt(cursor.getColumnIndex("fid"));
                File file = new File(fname);
                // Each fname is tested as a path with File.exists, and every row whose file is
                // missing has its fid collected.
                if (!file.exists()) {
                    noExistRecordFilesIdList.add(fid);
                }
            }
            if (noExistRecordFilesIdList.size() > 0) {
                String noExistRecordFilesIds = "";
                // Joins the collected ids with commas, for example fids 3, 7 and 9 give "3,7,9"
                // and the clause fid in (3,7,9). The record cleanup that follows removes each
                // r_recordlog row for which no r_recordfiles row has uniqueRecordID equal to its
                // uniqueIdentifer.
                for (int fid : noExistRecordFilesIdList) {
                    if (noExistRecordFilesIds.length() > 0) {
                        noExistRecordFilesIds = noExistRecordFilesIds + ",";
                    }
                    noExistRecordFilesIds = noExistRecordFilesIds + fid;
                }
                // 列表只含整数 id，直接拼入 in 子句
                db.delete("r_recordfiles", "fid in (" + noExistRecordFilesIds + ")", null);
            }
            //如果通话记录和文件不匹配，以文件为准 清除通话记录
            db.execSQL("delete from r_recordlog  where (select count(1) as num from r_recordfiles where r_recordlog.uniqueIdentifer=r_recordfiles.uniqueRecordID)=0 ");
        }
        cursor.close();
        db.close();
    }

    /**
     * 删除通话记录文件，根据通话记录的唯一标识
     **/
    public static void doDelRecordFiles(List<RecordLogBean> recordLogs, RecordFilesDB recordFilesDB) {

        // An empty list does nothing.
        if (recordLogs.size() > 0) {
            LogUtil.debug(TAG, "getLogUtil.debugles>0");
            List<String> uniqueRecordIds = new ArrayList<String>();
            for (RecordLogBean recordLog : recordLogs) {
                uniqueRecordIds.add(recordLog.getUniqueIdentifer());
            }
            //为所有recordId生成 in 子句的占位符及参数
            StringBuilder uniqueRecordIdsInSql = new StringBuilder();
            String[] uniqueRecordIdArgs = new String[uniqueRecordIds.size()];
            int index = 0;
            // One placeholder per id, for example three records give "?,?,?" with the ids as
            // arguments. The same clause and argument array serve both table deletes below.
            for (String recordId : uniqueRecordIds) {
                if (uniqueRecordIdsInSql.length() > 0) {
                    uniqueRecordIdsInSql.append(",");
                }
                uniqueRecordIdsInSql.append("?");
                uniqueRecordIdArgs[index++] = String.valueOf(recordId);
            }
            //删录音
            List<RecordFilesBean> recordFilesList = getRecordFilesListInIds(recordFilesDB, uniqueRecordIds);
            // Files listed under these ids are deleted from disk first; a file that is already
            // gone is skipped, and the result of File.delete is not checked, so the rows are
            // removed either way.
            for (RecordFilesBean recordFile : recordFilesList) {
                String fname = recordFile.getFname();
                File file = new File(fname);
                if (file.exists()) {
                    file.delete();
                }
            }
            //删表
            SQLiteDatabase db = recordFilesDB.getWritableDatabase();
            // Record rows match on uniqueIdentifer and file rows on uniqueRecordId, with the same
            // ids; this connection is not closed here.
            db.delete("r_recordlog", "uniqueIdentifer in (" + uniqueRecordIdsInSql + ")", uniqueRecordIdArgs);
            db.delete("r_recordfiles", "uniqueRecordId in (" + uniqueRecordIdsInSql + ")", uniqueRecordIdArgs);
        }

    }

    //根据唯一标识查询录音文件信息
    private static List<RecordFilesBean> getRecordFilesListInIds(RecordFilesDB recordFilesDB, List<String> ids) {
        // Returns every file row whose uniqueRecordID equals one of ids, built with the same
        // placeholder scheme as doDelRecordFiles; the database is left open because that caller
        // deletes rows right after.
        SQLiteDatabase db = recordFilesDB.getReadableDatabase();
        List<RecordFilesBean> recordFileList = new ArrayList<>();
        StringBuilder uniqueRecordIdsInSql = new StringBuilder();
        String[] uniqueRecordIdArgs = new String[ids.size()];
        int index = 0;
        for (String recordId : ids) {
            if (uniqueRecordIdsInSql.length() > 0) {
                uniqueRecordIdsInSql.append(",");
            }
            uniqueRecordIdsInSql.append("?");
            uniqueRecordIdArgs[index++] = String.valueOf(recordId);
        }
        Cursor cursor = db.rawQuery("select * from r_recordfiles where uniqueRecordID in (" + uniqueRecordIdsInSql.toString() + ")", uniqueRecordIdArgs);
        // Every column is copied, although doDelRecordFiles reads only fname from the result.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                RecordFilesBean recordFilesBean = new RecordFilesBean();
                recordFilesBean.setUploadState(cursor.getInt(cursor.getColumnIndex("uploadState")));
                recordFilesBean.setUniqueCallId(cursor.getString(cursor.getColumnIndex("uniqueCallId")));
                recordFilesBean.setUniqueRecordId(cursor.getString(cursor.getColumnIndex("uniqueRecordId")));
                recordFilesBean.setNeedUploadFlag(cursor.getInt(cursor.getColumnIndex("needUploadFlag")));
                recordFilesBean.setFrecordStartstamp(cursor.getLong(cursor.getColumnIndex("frecordStartstamp")));
                recordFilesBean.setFrecordEndstamp(cursor.getLong(cursor.getColumnIndex("frecordEndstamp")));
                recordFilesBean.setFname(cursor.getString(cursor.getColumnIndex("fname")));
                recordFilesBean.setFid(cursor.getInt(cursor.getColumnIndex("fid")));
                recordFileList.add(recordFilesBean);
            }
        }
        cursor.close();
        return recordFileList;
    }

    /**
     * 根据获取的uniqueid记录录音信息
     **/
    public static void addFileLog(RecordFilesDB recordFilesDB, RecordFilesBean recordFileBean) {
        LogUtil.error(TAG,"addFileLog");
        // fid is not put, so its value comes from the table definition. No duplicate check is made
        // here, so two calls for the same file insert two rows unless the schema forbids it.
        SQLiteDatabase db = recordFilesDB.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("fname", recordFileBean.getFname());
        values.put("uniqueCallId", recordFileBean.getUniqueCallId());
        values.put("uniqueRecordId", recordFileBean.getUniqueRecordId());
        values.put("needUploadFlag", recordFileBean.getNeedUploadFlag());
        values.put("uploadState", recordFileBean.getUploadState());
        values.put("frecordStartstamp", recordFileBean.getFrecordStartstamp());
        values.put("frecordEndstamp", recordFileBean.getFrecordEndstamp());
        db.insert("r_recordfiles", null, values);
    }

    /**
     * 插入录音记录
     **/
    public static void replaceRecordlog(RecordFilesDB recordFilesDB, RecordLogBean recordLogBean) {
        ContentValues values = new ContentValues();
        values.put("callStartstamp", recordLogBean.getCallStartstamp());
        values.put("callEndstamp", recordLogBean.getCallEndstamp());
        values.put("calltype", recordLogBean.getCalltype());
        values.put("callorigin", recordLogBean.getCallorigin());
        values.put("callingnumber", recordLogBean.getCallingnumber());
        values.put("contactName", recordLogBean.getContactName());
        values.put("rfrom", recordLogBean.getRfrom());
        values.put("duration", recordLogBean.getDuration());
        values.put("dialId",recordLogBean.getDialId());
        // An existing row is updated only when the identifier is non-empty and already stored;
        // otherwise a new row is inserted, so an empty or null identifier never matches an earlier
        // row. uniqueIdentifer is put only for the insert, because the update uses it as its key
        // and leaves it unchanged.
        if (!TextUtils.isEmpty(recordLogBean.getUniqueIdentifer()) && existRecord(recordFilesDB, recordLogBean.getUniqueIdentifer())) {
            SQLiteDatabase db = recordFilesDB.getWritableDatabase();
            db.update("r_recordlog", values, "uniqueIdentifer=?", new String[]{recordLogBean.getUniqueIdentifer()});
        } else {
            SQLiteDatabase db = recordFilesDB.getWritableDatabase();
            values.put("uniqueIdentifer", recordLogBean.getUniqueIdentifer());
            db.insert("r_recordlog", null, values);
        }
    }

    /**
     * 判断数据库是否存在相同录音信息
     **/
    public static boolean existRecord(RecordFilesDB recordFilesDB, String uniqueId) {
        // Any number of matching rows, duplicates included, gives true.
        SQLiteDatabase db = recordFilesDB.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from r_recordlog where uniqueIdentifer=? ", new String[]{uniqueId});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.close();
            return true;
        }
        cursor.close();
        return false;
    }

    /**
     * 根据uniqueIdentifer删除一个文件及记录
     **/
    public static boolean delRecordFileById(RecordFilesDB recordFilesDB, String uniqueIdentifer) {
        // The record row is deleted first, then its file rows are read to delete the files on
        // disk, and then those rows. The method returns true whether or not anything matched.
        SQLiteDatabase db = recordFilesDB.getWritableDatabase();
        db.delete("r_recordlog", "uniqueIdentifer=?", new String[]{uniqueIdentifer});
        Cursor cursor = db.rawQuery("select * from r_recordfiles where uniqueRecordId=?", new String[]{uniqueIdentifer});
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String delRecordFilePath = cursor.getString(cursor.getColumnIndex("fname"));
                File delRecordFile = new File(delRecordFilePath);
                if (delRecordFile.exists()) {
                    delRecordFile.delete();
                }
            }
        }
        cursor.close();
        db.delete("r_recordfiles", "uniqueRecordId=?", new String[]{uniqueIdentifer});
        return true;
    }

    /**
     * 清除当前数据库所有的录音
     **/
    public static boolean delAllRecordFiles(RecordFilesDB recordFilesDB) {
        // All call records are removed first; the file table is read in full and each listed file
        // deleted before its rows are cleared. The result is always true.
        SQLiteDatabase db = recordFilesDB.getWritableDatabase();
        db.delete("r_recordlog", null, null);
        Cursor cursor = db.rawQuery("select * from r_recordfiles", null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String delRecordFilePath = cursor.getString(cursor.getColumnIndex("fname"));
                File delRecordFile = new File(delRecordFilePath);
                if (delRecordFile.exists()) {
                    delRecordFile.delete();
                }
            }
        }
        db.delete("r_recordfiles", null, null);
        cursor.close();
        db.close();
        return true;
    }

    /**
     * 获取前一半数量的通话记录信息
     **/
    public static List<RecordLogBean> getRecordFilesListHalfAll(RecordFilesDB recordFilesDB) {
        // Pruning runs first, so the count and the half below exclude rows removed for missing
        // files.
        clearNotExistRecordFilesData(recordFilesDB);
        List<RecordLogBean> recordLogBeans = new ArrayList<>();
        SQLiteDatabase db = recordFilesDB.getReadableDatabase();
        Cursor cursor = db.rawQuery("select count(*) from r_recordlog", null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToNext();
            int recordCount = cursor.getInt(0);
            // The limit is the count halved with integer division, for example 7 records give
            // limit 0,3 and a single record gives none. With no ORDER BY, which rows come first
            // follows SQLite's scan order.
            Cursor cursorNew = db.rawQuery("select * from r_recordlog limit 0,?", new String[]{String.valueOf(recordCount / 2)});
            if (cursorNew != null && cursorNew.getCount() > 0) {
                while (cursorNew.moveToNext()) {
                    RecordLogBean recordLogBean = new RecordLogBean();
                    recordLogBean.setRid(cursorNew.getInt(cursorNew.getColumnIndex("rid")));
                    recordLogBean.setCallEndstamp(cursorNew.getLong(cursorNew.getColumnIndex("callEndstamp")));
                    recordLogBean.setCallStartstamp(cursorNew.getLong(cursorNew.getColumnIndex("callStartstamp")));
                    recordLogBean.setCallorigin(cursorNew.getInt(cursorNew.getColumnIndex("callorigin")));
                    recordLogBean.setContactName(cursorNew.getString(cursorNew.getColumnIndex("contactName")));
                    recordLogBean.setCallingnumber(cursorNew.getString(cursorNew.getColumnIndex("callingnumber")));
                    recordLogBean.setRfrom(cursorNew.getInt(cursorNew.getColumnIndex("rfrom")));
                    recordLogBean.setUniqueIdentifer(cursorNew.getString(cursorNew.getColumnIndex("uniqueIdentifer")));
                    recordLogBean.setCalltype(cursorNew.getInt(cursorNew.getColumnIndex("calltype")));
                    recordLogBeans.add(recordLogBean);
                }
            }
            cursorNew.close();
        }
        cursor.close();
        db.close();
        return recordLogBeans;
    }

    /**
     * 获取文件时长
     */
    public static long getFileDuration(String fname) {
        // Returns the duration metadata as a number (milliseconds for MediaMetadataRetriever). Any
        // failure gives 0, including a path that cannot be opened or a missing key, because
        // Long.valueOf(null) throws NumberFormatException. The retriever is released in every
        // case.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        long duration = 0L;
        try {
            retriever.setDataSource(fname);
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            duration = Long.valueOf(time);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return duration;
    }


    /**
     * 当前流水号的电话是否进行录音
     *
     * @param context
     * @param callType 通话类型
     */
    public static boolean existRecordByDialId(Context context, int callType) {
        // Opens and closes its own RecordFilesDB from the context, and matches on the serial
        // number currently held in DialIdUtil plus the call type, both passed as strings. After
        // DialIdUtil.clear() the serial number is empty, so only rows stored with an empty dialId
        // match.
        RecordFilesDB recordFilesDB = new RecordFilesDB(context);
        SQLiteDatabase db = recordFilesDB.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from r_recordlog where dialId=? and calltype = ?"
                , new String[]{DialIdUtil.init().getDialId(), String.valueOf(callType)});
        if (cursor != null && cursor.getCount() > 0) {
            LogUtil.debug(TAG, "existRecordByDialId");
            cursor.close();
            recordFilesDB.close();
            return true;
        }
        cursor.close();
        recordFilesDB.close();
        LogUtil.debug(TAG, "not existRecordByDialId");
        return false;
    }

    /**
     * 查询当前流水号录音记录中的号码，不存在时返回空字符串
     *
     * @param context
     * @param callType 通话类型
     */
    public static String queryNumberRecordByDialId(Context context, int callType) {
        // Uses the same lookup as existRecordByDialId but returns callingnumber from the first
        // matching row; when several rows match, the query does not fix which one comes first.
        RecordFilesDB recordFilesDB = new RecordFilesDB(context);
        SQLiteDatabase db = recordFilesDB.getReadableDatabase();
        Cursor cursor = db.rawQuery("select callingnumber from r_recordlog where dialId=? and calltype = ?"
                , new String[]{DialIdUtil.init().getDialId(), String.valueOf(callType)});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToNext();
            LogUtil.debug(TAG, "existRecordByDialId");
            String callingnumber = cursor.getString(cursor.getColumnIndex("callingnumber"));
            cursor.close();
            recordFilesDB.close();
            return callingnumber;
        }
        cursor.close();
        recordFilesDB.close();
        LogUtil.debug(TAG, "not existRecordByDialId");
        return "";
    }
}
