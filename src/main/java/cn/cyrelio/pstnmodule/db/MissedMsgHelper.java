/*
 * Keeps missed-call and blacklist-rejection counters in the missed_msg_log table and shows
 * notifications built from them. Each counter is a row keyed by missedtype, passed as a string.
 * The stored missed number is read from type "0", rejected calls are counted under "2", and
 * cleanMissedCall resets every type below 2. getMissedCallCount creates a row with count 0 when
 * none exists, which updateMissedCall depends on because it only updates.
 */
package cn.cyrelio.pstnmodule.db;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import cn.cyrelio.callmodule.CallInit;
import cn.cyrelio.callmodule.R;
import cn.cyrelio.common.notification.NotificationHelper;
import cn.cyrelio.tool.log.LogUtil;

public class MissedMsgHelper {

    /**
     * When no row exists it inserts the zero row and returns 0. That is what lets later updates
     * for this type find a row.
     */
    public static int getMissedCallCount(String type){
        MissedMsgDB dbHelper = CallInit.getInstance().getMissedMsgDB();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String sql = "select missedcount from missed_msg_log where missedtype = ?";
        Cursor c = db.rawQuery(sql,new String[]{type});
		LogUtil.debug("missedMsg","cursor is null :{}",c==null);
        if(c!=null&&c.getCount()>0){
            c.moveToNext();
            int count = c.getInt(0);
            c.close();
            db.close();
            return count;
        }else{
            ContentValues values = new ContentValues();
            values.put("missedingnumber","");
            values.put("missedcount",0);
            values.put("missedtype",type);
            db.insert("missed_msg_log",null,values);
            c.close();
            db.close();
            return 0;
        }
    }

    public static void updateMissedCall(String number,int counter,String type){
        MissedMsgDB dbHelper = CallInit.getInstance().getMissedMsgDB();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("missedingnumber",number);
        values.put("missedcount",counter);
        String where = "missedtype = ?";
        // No row is inserted here. If getMissedCallCount has never run for this type, the update
        // changes nothing and returns 0.
        int locwhereId = db.update("missed_msg_log",values,where,new String[]{type});
		LogUtil.debug("missedMsg","updateId:{}",locwhereId);
        db.close();
    }

    public static String getMissedCallNumber(){
        MissedMsgDB dbHelper = CallInit.getInstance().getMissedMsgDB();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String sql = "select missedingnumber from missed_msg_log where missedtype = ?";
        // Always reads type "0", whatever type the caller is dealing with. Returns "" when that
        // row is missing.
        Cursor c = db.rawQuery(sql,new String[]{"0"});
        if(c!=null&&c.getCount()>0){
            c.moveToNext();
            String number = c.getString(0);
            c.close();
            db.close();
            return number;
        }
        c.close();
        db.close();
        return "";
    }

	/**
	 * 黑名单拦截计数并显示通知
	 * @param needupdate 是否累加拦截次数
     */
	public static void rejectAndShowNot(Context context,boolean needupdate){
		// Row "2" holds the rejected-call count. With needupdate false and a count of 0, no
		// notification is shown. With needupdate true, a stored 3 becomes 4 and the notification
		// shows 4.
		int rejectedSmsCount = getMissedCallCount("2");
		LogUtil.debug("missedMsg","count:{},needupdate:{}",rejectedSmsCount,needupdate);
		if(!needupdate&&rejectedSmsCount==0)return;
		NotificationHelper notificationHelper = NotificationHelper.getInstance();
		if(needupdate){
			int updaypcount = rejectedSmsCount +1;
			updateMissedCall("",updaypcount,"2");
			rejectedSmsCount = updaypcount;
		}
		String text = context.getResources().getString(R.string.number_inblacklist_rejected_result,rejectedSmsCount);
		notificationHelper.showRejectNotification(text);
	}
	
	/**
	 * 显示未接提醒通知
	 * @param type	未接类型
	 */
	public static void misscallAndShowNot(Application context,int type){
		int missedCallCount = getMissedCallCount(String.valueOf(type));
		String missedCallNumber = getMissedCallNumber();

        // A single miss with a known number shows that number, and more than one shows a count
        // message. A count of 0, or 1 without a number, shows nothing.
        if(missedCallCount==1&&!TextUtils.isEmpty(missedCallNumber)){
			NotificationHelper.getInstance().showMsgNotification(missedCallNumber,type);
		}else if(missedCallCount>1){
			String msg = context.getString(R.string.notification_missedCallsMsg,missedCallCount);
			NotificationHelper.getInstance().showMsgNotification(msg,type);
		}
	}

    /**
     * 清空未接计数和号码
     */
	public static void cleanMissedCall() {
		MissedMsgDB dbHelper = CallInit.getInstance().getMissedMsgDB();
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("missedingnumber", "");
		values.put("missedcount", 0);
		// SQLite applies the column's INTEGER affinity to the bound "2". Rows of types 0 and 1 are
		// therefore reset, while the type 2 rejection count is kept.
		String where = "missedtype < ?";
		int locwhereId = db.update("missed_msg_log", values, where, new String[]{"2"});
		LogUtil.debug("missedMsg", "updateId:{}", locwhereId);
		db.close();
	}
}
