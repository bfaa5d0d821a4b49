package com.rentelor.secretary.tele;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every setter builds one JSON command with an "action" name and the PKG_AUTH token, then hands it
 * to DialerHelper.teleSettings. It returns false if no DialerHelper has been constructed yet, if
 * the service is not bound, or if building the JSON fails.
 */
public class CustomizeSettings {
	public static final String CALL_UI    =  "com.rentelor.secretary.activity.IncomingAndOutCallActivity";
	public static final String PKG_AUTH   = "YOUR_PKG_AUTH";
	private static final String TAG = "ZiCOO.CustomizeSettings";
	/**
	 * 
	 * @param hookCtrl ctrl status:
	 * 0: disable hook up key (callui), silence ringing on incoming call;
	 * 1: enable  hookup key (answer ringing call &picked up the handset);
	 * -1: saved ctrl machinery
	 * @param activity ui class name, set it to null for disble this function;
	 * @return true if the tele service accepted the setting
	 */
	public static boolean setMyCallUi(int hookCtrl, String activity){
		DialerHelper dial = DialerHelper.getInstance();
		// getInstance stays null until the first DialerHelper is constructed. Settings made before
		// that are dropped and reported as false.
		if (dial == null)
			return false;
		try{
			JSONObject cmd = new JSONObject();
			cmd.put("action","callui");
			cmd.put("auth", PKG_AUTH);
			cmd.put("hookCtrl", hookCtrl);
			// A null activity is sent as an empty string, so the "activity" key is always present.
			// Per the doc above, null disables the function.
			cmd.put("activity", (activity == null)? "": activity);
			return dial.teleSettings(cmd.toString());
		}catch(JSONException e){
			Log.e(TAG,"",e);
		}
		return false;
	}
	
	/**
	 * Sends the "hookui" command. A null activity is sent as "" in the same way as in setMyCallUi.
	 */
	public static boolean setMyHookupUi(String activity){
		DialerHelper dial = DialerHelper.getInstance();
		if (dial == null)
			return false;
		try{
			JSONObject cmd = new JSONObject();
			cmd.put("action","hookui");
			cmd.put("auth", PKG_AUTH);
			cmd.put("activity", (activity == null)? "": activity);
			return dial.teleSettings(cmd.toString());
		}catch(JSONException e){
			Log.e(TAG,"",e);
		}
		return false;
	}
	/**
	 * set dial local code for outgoing call
	 * @param local
	 * @return true if the tele service accepted the setting
	 */
	public static boolean setLocalCode(String local){
		DialerHelper dial = DialerHelper.getInstance();
		if (dial == null)
			return false;
		try{
			JSONObject cmd = new JSONObject();
			cmd.put("action","setlocal");
			cmd.put("auth", PKG_AUTH);
			// org.json drops a key whose value is null, so a null local sends the command without
			// "local".
			cmd.put("local", local);
			return dial.teleSettings(cmd.toString());
		}catch(JSONException e){
			Log.e(TAG,"",e);
		}
		return false;
	}
	
	public static boolean setAutoRecord(boolean autoRec){
		DialerHelper dial = DialerHelper.getInstance();
		if (dial == null)
			return false;
		try{
			JSONObject cmd = new JSONObject();
			cmd.put("action","autorec");
			cmd.put("auth", PKG_AUTH);
			cmd.put("autorec", autoRec);
			return dial.teleSettings(cmd.toString());
		}catch(JSONException e){
			Log.e(TAG,"",e);
		}
		return false;
	}
	
	public static boolean setVoiceMail(boolean onOff, int delays){
		DialerHelper dial = DialerHelper.getInstance();
		if (dial == null)
			return false;
		try{
			JSONObject cmd = new JSONObject();
			cmd.put("action","vomail");
			cmd.put("auth", PKG_AUTH);
			cmd.put("vomail", onOff);
			// delays is passed through unchecked, so zero or negative values reach the service as
			// is.
			cmd.put("delays", delays);
			return dial.teleSettings(cmd.toString());
		}catch(JSONException e){
			Log.e(TAG,"",e);
		}
		return false;
	}
	
	/**
	 * sends the "hide_number" setting to the tele service
	 * @param hideNumber
	 * @return true if the tele service accepted the setting
	 */
	public static boolean setHideNumber(boolean hideNumber){
		DialerHelper dial = DialerHelper.getInstance();
		if (dial == null)
			return false;
		try{
			JSONObject cmd = new JSONObject();
			cmd.put("action", "hide_number");
			cmd.put("auth", PKG_AUTH);
			cmd.put("hide_number", hideNumber);
			return dial.teleSettings(cmd.toString());
		}catch(JSONException e){
			Log.e(TAG,"",e);
		}
		return false;
	}
	
	/**
	 * 
	 * @param key 1: RECENT_APPS, otherwise HOME_KEY
	 * @param onOff on/off flag of system key 
	 * @return true if the tele service accepted the setting
	 */
	public static boolean enableSystemKey(int key, boolean onOff){
		DialerHelper dial = DialerHelper.getInstance();
		if (dial == null)
			return false;
		try{
			JSONObject cmd = new JSONObject();
			cmd.put("action", "syskey_ctrl");
			cmd.put("auth", PKG_AUTH);
			// Only 1 selects RECENT_APPS; any other value, such as 0 or 2, selects HOME_KEY.
			cmd.put("key", (key == 1)? "RECENT_APPS":"HOME_KEY");
			cmd.put("enable", onOff);
			return dial.teleSettings(cmd.toString());
		}catch(JSONException e){
			Log.e(TAG,"",e);
		}
		return false;
	}
	
	/**
	 * LED CTRL:
	 *  sends the given status string to the tele service
	 */
	public static final boolean setLedStatus(String status){
		DialerHelper dial = DialerHelper.getInstance();
		if (dial == null)
			return false;
		try{
			JSONObject cmd = new JSONObject();
			cmd.put("action", "set_led");
			cmd.put("auth", PKG_AUTH);
			// A null status leaves the "status" key out of the command.
			cmd.put("status", status);
			return dial.teleSettings(cmd.toString());
		}catch(JSONException e){
			Log.e(TAG,"",e);
		}
		return false;
	}
}
