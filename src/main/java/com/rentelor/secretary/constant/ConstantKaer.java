/*
 * Broadcast action names for wireless hook-on and hook-off events; receivers must match these
 * exact strings.
 */
package com.rentelor.secretary.constant;

public class ConstantKaer {

	/**
	 * HOOK_ON 事件广播
	 */
	public static final String WIRELESS_HOOK_ON = "com.android.PhoneWinowManager.HOOK_ON";
	/**
	 * HOOK_OFF 事件广播
	 */
	public static final String WIRELESS_HOOK_OFF = "com.android.PhoneWinowManager.HOOK_OFF";
}
