/*
 * Wraps a remote tele service binder behind null-checked call, settings and query methods. The
 * first constructed instance becomes the static singleton returned by getInstance and starts
 * binding at once. Binding resolves the tele service action to exactly one installed service,
 * starts it, then binds; failures retry after one second through the handler, and a disconnect
 * clears the binder and retries at once. Every method returns a default (false, -1 or null) or
 * does nothing while unbound or when the remote call throws, and many commands travel as plain
 * strings or JSON text through handlePinMmi.
 */
package com.rentelor.secretary.tele;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import com.rentelor.secretary.util.LogUtils;
import com.zicoo.tele.ITeleService;

import java.util.List;

public class DialerHelper {
	
	private static final String TAG = "ZiCOO.DialerHelper";
	
	public interface OnConnectChangeListener{
		void onConnected();
		void onDisconnect();
	}

	/**
	 * Null until onServiceConnected and again after a disconnect, so every public method checks it
	 * before calling out.
	 */
	private ITeleService teleService;
	private Context mContext;
	/**
	 * Set only by the first constructor call; later instances never replace it.
	 */
	private static DialerHelper instance;
	private OnConnectChangeListener onConnectListener=null;
	/**
	 * Message 1 is the retry signal for loadTeleService, posted after a failed start or a
	 * disconnect; the no-argument Handler uses the Looper of the thread that builds this helper.
	 */
	private Handler handler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 1)
				loadTeleService("post");
		}
		
	};
	
	/**
	 * Blocks overlapping bind attempts; it is cleared on start failure, on an exception, or once
	 * the connection arrives.
	 */
	private boolean loading = false;
	public DialerHelper(Context ctx, OnConnectChangeListener onConnectListener) {
		// A second construction returns here, leaving that object with no context, listener or
		// binding, so callers should go through getInstance.
		if (instance != null)
			return;
		mContext = ctx;
		this.onConnectListener = onConnectListener;
		instance = this;
		loadTeleService("init");
	}
	
	public static DialerHelper getInstance(){
		return instance;
	}
	
	public boolean isSettingsApiSupported(){
		if (teleService != null){
			try{
				// Sends an empty JSON object and inverts the reply: a false answer to "{}" is read
				// as the settings API being supported.
				return !(teleService.handlePinMmi("{}"));
			}catch(RemoteException e){
				Log.e(TAG,"teleSettings",e);
				return false;
			}
		}
		return false;
	}
	
	public boolean teleSettings(String api){
		if (teleService != null){
			try{
				return teleService.handlePinMmi(api);
			}catch(RemoteException e){
				Log.e(TAG,"teleSettings",e);
				return false;
			}
		}
		return false;
	}
	
	public int getTeleState(String account){
		if (teleService != null){
			try{
				return teleService.getTeleState(account);
			}catch(RemoteException e){
				Log.e(TAG,"getTeleState",e);
			}
		}
		// Returns -1, the same value as Tele.STATUS_OFFLINE, when unbound or when the remote call
		// fails.
		return -1;
	}
	
	public void dialNumber(String number){
		if (teleService != null){
			try{
				teleService.call(number);
			}catch(RemoteException e){
				Log.e(TAG,"RemoteException",e);
			}
		}
	}
	
	public void answerRingingCall(){
		if (teleService != null){
			try{
				teleService.answerRingingCall();
			}catch(RemoteException e){
				Log.e(TAG,"RemoteException",e);
			}
		}
	}
	
	public boolean endCall(){
		if (teleService != null){
			try{
				return teleService.endCall();
			}catch(RemoteException e){
				Log.e(TAG,"endCall",e);
			}
		}
		return false;
	}
	public void teleSendKey(String key){
		if (teleService != null){
			try{
				// Key presses go out as a dial string with a "VTS" prefix, e.g. key "5" becomes
				// "VTS5".
				teleService.dial("VTS"+key);
			}catch(RemoteException e){
				Log.e(TAG,"RemoteException",e);
			}
		}
	}
	
	public boolean teleRingOff(){
		if (teleService != null){
			try {
				teleService.silenceRinger();
			} catch (RemoteException e) {
				Log.e(TAG,"teleRingOff",e);
			}
		}
		// Reports true whether or not the ringer call reached the service.
		return true;
	}
	
	public boolean setMicphoneMute(boolean mute){
		if (teleService != null){
			try {
				// Mute goes through the same string command channel as the settings, as "mute_on"
				// or "mute_off".
				return teleService.handlePinMmi(mute?"mute_on":"mute_off");
			} catch (RemoteException e) {
				Log.e(TAG,"setMicphoneMute",e);
			}
		}
		return false;
	}
	
	public void startRecording(){
		if (teleService != null){
			try {
				teleService.handlePinMmi("rec_on");
			} catch (RemoteException e) {
				Log.e(TAG,"startRecording",e);
			}
		}
	}
	
	public void stopRecording(){
		if (teleService != null){
			try {
				teleService.handlePinMmi("rec_off");
			} catch (RemoteException e) {
				Log.e(TAG,"stopRecording",e);
			}
		}
	}
	
	public void doFlash(){
		if (teleService != null){
			try {
				teleService.handlePinMmi("hook_flash");
			} catch (RemoteException e) {
				Log.e(TAG,"doFlash",e);
			}
		}
	}
	
	public void cancelMissedCalls(){
		if (teleService != null){
			try {
				teleService.cancelMissedCallsNotification();
			} catch (RemoteException e) {
				Log.e(TAG,"cancelMissedCalls",e);
			}
		}
	}
	
	private void loadTeleService(String who){
		if (teleService != null)
			return;
		if (loading)
			return;
		loading = true;
		try{
			Intent service = new Intent();
			service.setAction("com.zicoo.tele.TeleService");
			
			// getExplicitIntent returns null unless exactly one service matches; copying a null
			// Intent throws, which the catch below turns into a delayed retry.
			Intent explicit = new Intent(getExplicitIntent(mContext,service));
			// A null ComponentName means the service could not be started, so a retry is scheduled
			// for 1000 ms later.
			ComponentName cm = mContext.startService(explicit);
			if (cm != null){
				// loading stays true here until onServiceConnected clears it.
				mContext.bindService(explicit, tele, Context.BIND_AUTO_CREATE);
			}else{
				loading = false;
				handler.sendEmptyMessageDelayed(1, 1000);
			}
		}catch(Exception e){
			Log.w(TAG,"loadTeleService",e);
			loading = false;
			handler.sendEmptyMessageDelayed(1, 1000);
		}
	}
	
	private ServiceConnection tele = new ServiceConnection() {
		
		@Override
		public void onServiceDisconnected(ComponentName name) {
			// Clears the binder before notifying, so calls made from onDisconnect see it unbound;
			// message 1 then retries without delay.
			teleService = null;
			if (onConnectListener != null)
				onConnectListener.onDisconnect();
			handler.sendEmptyMessage(1);
		}
		
		@Override
		public void onServiceConnected(ComponentName name, IBinder binder) {
			// Clearing loading here lets a later disconnect start a new bind.
			loading = false;
			teleService = ITeleService.Stub.asInterface(binder);
			if (teleService != null && onConnectListener!= null) {
				onConnectListener.onConnected();
			}
		}
	};
	
	private static Intent getExplicitIntent(Context ctx,Intent service){
		Intent clone = null;
        // Retrieve all services that can match the given intent
        PackageManager pm = ctx.getPackageManager();
        List<ResolveInfo> resolveInfo = pm.queryIntentServices(service, 0);
        // Make sure only one match was found
        if (resolveInfo == null || resolveInfo.size() != 1) {
            // Zero or several matching services both give null, because the target would be
            // ambiguous or absent.
            return null;
        }
        // Get component info and create ComponentName
        ResolveInfo serviceInfo = resolveInfo.get(0);
        String packageName = serviceInfo.serviceInfo.packageName;
        String className = serviceInfo.serviceInfo.name;
        ComponentName component = new ComponentName(packageName, className);
        // Create a new intent. Use the old one for extras and such reuse
        clone = new Intent(service);
        // Set the component to be explicit
        clone.setComponent(component);
        return clone;
	}
	
	/**
	 * get tele timer description
	 * @param number
	 * @return the service reply, or null if unavailable
	 */
	public String getUiInfoDelays(String number){
		if (teleService != null){
            try {
				// The query is a prefixed string, e.g. number "100" is sent as "info_delays:100".
				return teleService.callManage("info_delays:"+number);
			} catch (RemoteException e) {
				LogUtils.e(TAG,e);
			}
		}
		return null;
	}
	/**
	 * get current tele info
	 * @param number
	 * @return the service reply, or null if unavailable
	 */
	public String getCallInfo(String number){
		if (teleService != null){
            try {
				return teleService.callManage("call_info:"+number);
			} catch (RemoteException e) {
				LogUtils.e(TAG,e);
			}
		}
		return null;
	}
}
