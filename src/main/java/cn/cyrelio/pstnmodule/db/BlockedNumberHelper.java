/*
 * Manages the system blocked-number list through BlockedNumberContract, and a separate log of
 * intercepted calls kept in another content provider. Adding a number first refuses emergency
 * numbers and numbers already blocked, then inserts into the system list. Interception records are
 * stored with a type, number, tag and timestamp, and can be listed or removed by id. A further
 * query reads a single counter value from a third provider.
 */
package cn.cyrelio.pstnmodule.db;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BlockedNumberContract;

import cn.cyrelio.tool.log.LogUtil;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class BlockedNumberHelper {
    private static BlockedNumberHelper blockedNumberHelper;

    /**
     * Creates the instance on the first call and hands back that same object on every later call.
     */
    public static BlockedNumberHelper getInstance(){
        if(blockedNumberHelper == null){
            blockedNumberHelper = new BlockedNumberHelper();
        }
        return blockedNumberHelper;
    }

    /**
     * Matching uses exact string equality, so "110" is refused but "0110" or "110 " is not.
     */
    private String[] emergencyNumberArray = {"110", "112", "114", "119", "911", "120", "999", "122", "12395"};

    /**
     * The order matters: an emergency number is refused before the provider is asked at all, and a
     * number already present returns Fail_Exist without a second insert.
     */
    public BlockSate addBlockedNumber(Context context, String number) {
        LogUtil.debug("interceptInfp","add:{}",number);
        if(isEmergencyNumber(number)){
            return BlockSate.Fail_IsEmcy;
        }else if(isBlocked(context, number)){
            return BlockSate.Fail_Exist;
        }else{
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER, number);
            Uri rowUri = resolver.insert(BlockedNumberContract.BlockedNumbers.CONTENT_URI, values);
            return BlockSate.Success;
        }
    }

    /**
     * Deletes every row whose original number equals the argument exactly. The count of deleted
     * rows is not passed back to the caller.
     */
    public void deleteBlockedNumber(Context context,String number){
        ContentResolver resolver = context.getContentResolver();
        String where = BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER+"=?";
        int rows = resolver.delete(BlockedNumberContract.BlockedNumbers.CONTENT_URI, where, new String[]{number});
    }

    /**
     * Returns an empty list when the provider gives no cursor or no rows. Entries keep the
     * provider's own order.
     */
    public List<String> queryBlockedNumberList(Context context){
        List<String> blockedNumberList = new ArrayList<>();
        blockedNumberList.clear();
        ContentResolver resolver = context.getContentResolver();
        String columns[] = {BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER};
        Cursor cursor = resolver.query(BlockedNumberContract.BlockedNumbers.CONTENT_URI, columns, null,null,null);
        if(cursor!=null){
            while (cursor.moveToNext()) {
                blockedNumberList.add(cursor.getString(cursor.getColumnIndex(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER)));
            }
            cursor.close();
        }
        return blockedNumberList;
    }
    /**
     * Any Throwable from the contract call is printed and reported as false, so addBlockedNumber
     * then goes on to insert the number.
     */
    public boolean isBlocked(Context context,String number){
        try {
            return BlockedNumberContract.isBlocked(context, number);
        }catch (Throwable e){
            e.printStackTrace();
        }
        return false;
    }
    private boolean isEmergencyNumber(String number){
        return Arrays.asList(emergencyNumberArray).contains(number);
    }
    /**
     * Both failure constants carry code 0. Callers must therefore compare the constant itself, not
     * code, to tell an existing number from an emergency one. reason holds the user-facing
     * message.
     */
    public enum BlockSate{
        Success(1,"添加成功"),
        Fail_Exist(0,"该号码已经存在黑名单列表中"),
        Fail_IsEmcy(0,"无法屏蔽紧急服务号码");

        public int code;
        public String reason;

        BlockSate(int code, String reason) {
            this.code = code;
            this.reason = reason;
        }
    }


    /**
     * addBlockRecord parses this same address again from its own literal, so the two must stay in
     * step if the address changes.
     */
    public static final Uri AUTHORITY_URI = Uri.parse("content://cn.cyrelio.blockeddata/intercept");

    /**
     * As an inner class, each instance is tied to a BlockedNumberHelper, which is why
     * queryInterceptTelSmsData creates it from the current instance.
     */
    public class InterceptInfo{
        public int id;
        public int type;
        public String number;
        public String content;
        public String time;
    }

    /**
     * Writes one interception record with type 1 and content "pstn". Its time is the device clock
     * as local time in yyyy-MM-dd HH:mm:ss form.
     */
    public void addBlockRecord(Context context,String phoneNumber){
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put("type", 1);
        values.put("number",phoneNumber);
        values.put("content", "pstn");
        Format fm = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date_str = fm.format(new Date(System.currentTimeMillis()));
        values.put("time", date_str);
        resolver.insert(Uri.parse("content://cn.cyrelio.blockeddata/intercept"), values);
    }

    /**
     * Reads every row and copies the five columns, by name, into InterceptInfo objects. An empty
     * list is returned if the provider gives no cursor.
     */
    public List<InterceptInfo> queryInterceptTelSmsData(Context context){
        List<InterceptInfo> list = new ArrayList<>();
        list.clear();

        String[] PROJECTION = new String[]{
                "id",
                "type",
                "number",
                "content",
                "time"
        };
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(AUTHORITY_URI, PROJECTION, null, null, null);
        if(cursor!=null){
            while (cursor.moveToNext()) {
                InterceptInfo info = new InterceptInfo();
                int id = cursor.getInt(cursor.getColumnIndex("id"));
                int type = cursor.getInt(cursor.getColumnIndex("type"));
                String number = cursor.getString(cursor.getColumnIndex("number"));
                String content = cursor.getString(cursor.getColumnIndex("content"));
                String time = cursor.getString(cursor.getColumnIndex("time"));
                info.id = id;
                info.type = type;
                info.number = number;
                info.content = content;
                info.time = time;
                list.add(info);
            }
            cursor.close();
        }
        return list;
    }

    /**
     * Removes the record whose id column equals the given id, bound as its decimal string.
     */
    public void deleteInterceptTelSmsDataById(Context context,int id){
        ContentResolver resolver = context.getContentResolver();
        String where = "id=?";
        int rows = resolver.delete(AUTHORITY_URI, where, new String[]{String.valueOf(id)});
    }

    /**
     * Asks another provider for a single column named by contactType and returns the value in the
     * first row, or 0 when there is no cursor or no row. The finally block closes the cursor even
     * on the early return.
     */
    public int getUnreadRejcectedNumberinBlacklist(Context context,String contactType){
        final Uri uri = Uri.parse("content://com.kaer.commoncontact/counter");
        ContentResolver resovler = context.getContentResolver();
        Cursor cursor = resovler.query(uri,new String[]{contactType},null,null,null);
        if(cursor!=null) {
            try {
                if(cursor.moveToNext()) {
                    return cursor.getInt(0);
                }
            } finally {
                cursor.close();
            }
        }
        return 0;
    }
}
