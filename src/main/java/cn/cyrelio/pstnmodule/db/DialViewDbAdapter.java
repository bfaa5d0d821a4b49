/*
 * Reads and writes Android system data for the dial screen. It inserts call-log rows, looks up a
 * saved contact for a phone number, and tags the newest call-log row for a number with the current
 * dial id held by DialIdUtil. addCalllog and updateLogByDialId both consume that shared dial id
 * and may clear it, so whichever runs first with a non-empty id takes it. All work goes through
 * the Context given to the constructor.
 */
package cn.cyrelio.pstnmodule.db;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.text.TextUtils;

import cn.cyrelio.callmodule.R;
import cn.cyrelio.common.utils.DialIdUtil;
import cn.cyrelio.common.utils.RecordFileUtil;
import cn.cyrelio.pstnmodule.bean.ContactBean;
import cn.cyrelio.tool.log.LogUtil;
import cn.cyrelio.tool.utils.StringUtils;

public class DialViewDbAdapter {
	private String TAG = "dialDB";

	private Context context;

	public DialViewDbAdapter(Context context) {
		this.context = context;
	}

	/**
	 * refCounter is stored as the call duration and readed as the NEW flag. The Uri of the
	 * inserted row is returned.
	 */
	public Uri addCalllog(String phoneNum, String name, int type, long date,
			long refCounter, int readed) {
		LogUtil.debug(TAG, "计入数据库writeCallLog+++" + "phoneNum:"+phoneNum+"\t"+"name："+name+"\t"+"type："+type+"\t"+"counter:"+refCounter+"\t"+"new:"+readed);
		ContentValues values = new ContentValues();
		// An empty number, or the literal text "null", is replaced by a localized unknown-caller
		// string, so the row always has a number.
		values.put(CallLog.Calls.NUMBER,
				StringUtils.isEmpty(phoneNum) || phoneNum.equals("null") ?
						context.getResources().getString(R.string.unknown_call_session_event)
						: phoneNum);
				if (!TextUtils.isEmpty(name))
					values.put(CallLog.Calls.CACHED_NAME, name);

				values.put(CallLog.Calls.TYPE, type);
				values.put(CallLog.Calls.DATE, date);
				values.put(CallLog.Calls.DURATION, refCounter);
				values.put(CallLog.Calls.NEW, readed);
				values.put(CallLog.Calls.FEATURES, "online");

		// The dial id is attached only when one is set and RecordFileUtil reports a matching
		// record. It goes into POST_DIAL_DIGITS on Android 8.0 and later, and into TRANSCRIPTION
		// otherwise. Clearing it afterwards keeps the next call-log row from picking up the same
		// id.
		if (!TextUtils.isEmpty(DialIdUtil.init().getDialId()) && RecordFileUtil.existRecordByDialId(context,1)) {
			if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
				values.put(CallLog.Calls.POST_DIAL_DIGITS,DialIdUtil.init().getDialId());
			}else{
				values.put(CallLog.Calls.TRANSCRIPTION,DialIdUtil.init().getDialId());
			}
			LogUtil.debug(TAG, "add POST_DIAL_DIGITS:{}",DialIdUtil.init().getDialId());
			DialIdUtil.init().clear();
		}

		ContentResolver resolver = context.getContentResolver();
		return resolver.insert(CallLog.Calls.CONTENT_URI, values);
	}

	/**
	 * The returned bean always carries the input number. Contact fields are filled only when a
	 * match is found, and only the first matching row is used.
	 */
	public ContactBean getContactInfo(String phoneNumber){
		ContactBean bean = new ContactBean();
		bean.setcPhoneNumber(phoneNumber);
		Cursor cursor =null;

		String PROJECTION[] ={
				ContactsContract.Data.DISPLAY_NAME,
				ContactsContract.CommonDataKinds.Phone.NUMBER,
				ContactsContract.CommonDataKinds.Phone.TYPE,
				ContactsContract.CommonDataKinds.Phone.CONTACT_ID
		};


		String formatPhoneNumber = null;
		String formatPhoneNumber2 = null;
		// Numbers longer than 10 characters are also tried in 3-4-4 form: "12345678901" is looked
		// up as itself, as "123 4567 8901" and as "123-4567-8901". Characters after the eleventh
		// are dropped from both variants. Shorter numbers must match exactly.
		if(phoneNumber.length()>10){
			StringBuffer formatBuffer = new StringBuffer(phoneNumber.subSequence(0, 3));
			formatBuffer.append(" ");
			formatBuffer.append(phoneNumber.substring(3, 7));
			formatBuffer.append(" ");
			formatBuffer.append(phoneNumber.substring(7, 11));
			formatPhoneNumber = formatBuffer.toString();
			StringBuffer formatBuffer2 = new StringBuffer(phoneNumber.subSequence(0, 3));
			formatBuffer2.append("-");
			formatBuffer2.append(phoneNumber.substring(3, 7));
			formatBuffer2.append("-");
			formatBuffer2.append(phoneNumber.substring(7, 11));
			formatPhoneNumber2 = formatBuffer2.toString();

			String selection = ContactsContract.CommonDataKinds.Phone.NUMBER + " in(?,?,?)";
			cursor = context
					.getContentResolver().query(
							ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PROJECTION, selection, new String[]{phoneNumber,formatPhoneNumber,formatPhoneNumber2}, null);
		}else{
			String sql = ContactsContract.CommonDataKinds.Phone.NUMBER + " in(?)";
			cursor = context
					.getContentResolver().query(
							ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PROJECTION, sql, new String[]{phoneNumber}, null);
		}

		LogUtil.debug(TAG, "count:"+cursor.getCount());
		if(cursor.getCount()>0){
			cursor.moveToNext();
			String numberWithoutBlank = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
			LogUtil.debug(TAG, "bean:测试号码:"+numberWithoutBlank);
			int contactId = cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
			// Per PROJECTION, column 0 is DISPLAY_NAME and column 2 is TYPE. The type is parsed as
			// an integer and mapped to its localized label resource.
			String name = cursor.getString(0);
			int typeRsCode = ContactsContract.CommonDataKinds.Phone.getTypeLabelResource(Integer.valueOf(cursor.getString(2)));
			String  typeStr = context.getResources().getString(typeRsCode);
			if (!StringUtils.isEmpty(name))
				bean.setcName(name);
			// The stored number may be formatted differently from the one searched for, so it
			// replaces the input number in the bean.
			if (!StringUtils.isEmpty(numberWithoutBlank))
				bean.setcPhoneNumber(numberWithoutBlank);
			bean.setcImg(null);
			bean.setcFrom(ContactBean.CFROM_LOCAL);
			bean.setContactID(contactId);
			bean.setcPhoneType(typeStr);
			cursor.close();
			return bean;
		}else{
			cursor.close();
			return bean;
		}
	}

	/**
	 * Does nothing without a dial id. Otherwise it polls up to five times, sleeping 200 ms before
	 * each query, until a call-log row with exactly this number exists. That can block the caller
	 * for about a second.
	 */
	public void updateLogByDialId(String phoenNumber, boolean cleanDialId){
		if(TextUtils.isEmpty(DialIdUtil.init().getDialId())){
			return;
		}
		String columns []={
				CallLog.Calls._ID,
				CallLog.Calls.NUMBER
		};

		for(int i=0;i<5;i++){
			SystemClock.sleep(200);
			ContentResolver resovler = this.context.getContentResolver();
			Cursor callLogCursor = resovler.query(CallLog.Calls.CONTENT_URI,columns,
					CallLog.Calls.NUMBER+" = ?",new String[]{phoenNumber},CallLog.Calls._ID+" DESC LIMIT 1");
			if(callLogCursor!=null && callLogCursor.moveToFirst()){
				String callLogId = callLogCursor.getString(0);
				String number = callLogCursor.getString(1);
				LogUtil.debug(TAG,"exit record id:{},number:{},dialId:{}",callLogId,number,DialIdUtil.init().getDialId());
				ContentValues values = new ContentValues();
				// Unlike addCalllog, the id is written to POST_DIAL_DIGITS here on every Android
				// version.
				values.put(CallLog.Calls.POST_DIAL_DIGITS,DialIdUtil.init().getDialId());
				int rs = this.context.getContentResolver().update(CallLog.Calls.CONTENT_URI,values,
						CallLog.Calls._ID+" = ?",new String[]{callLogId});
				LogUtil.debug(TAG,"update record:{}", rs);
				// Leaving the id in place when cleanDialId is false lets a later addCalllog or
				// update use it again.
				if(cleanDialId){DialIdUtil.init().clear();}
				callLogCursor.close();
				return;
			}else{
				if(callLogCursor!=null){callLogCursor.close();}
				LogUtil.debug(TAG,"not exit record");
			}
		}
	}
}
