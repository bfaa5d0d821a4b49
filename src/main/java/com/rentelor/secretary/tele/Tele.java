/*
 * Shared constants for the tele code: call state names, account names, integer call status codes,
 * account sub ids, broadcast action names and a few command keys.
 */
package com.rentelor.secretary.tele;

public class Tele {

	/** teleState status */
	public  static final String RINGING = "RINGING";
	public  static final String OFFHOOK = "OFFHOOK";
	public  static final String IDLE = "IDLE";
	/** pstn tele account*/
	public  static final String pstn = "pstn";
	/** sip1tele account*/
	public  static final String sip = "sip";
	/**
	 * Upper-case account names kept as separate constants next to the lower-case ones.
	 */
	public  static final String SIP = "SIP";
	public  static final String PSTN = "PSTN";
	
	/**
	 * -1 is also what DialerHelper.getTeleState returns when no service is bound or the remote
	 * call fails.
	 */
	public  static final int STATUS_OFFLINE  = -1;
	public  static final int STATUS_IDLE     =  0;
	public  static final int STATUS_RINGING  =  1;
	public  static final int STATUS_DIALING  =  2;
	public  static final int STATUS_TALKING  =  3;
	public  static final int STATUS_ENDING   =  4;
	public  static final int STATUS_VTSDIALING  =  5;
	/**
	 * Hold and ringback sit at 16 and 17, apart from the sequential codes 0 to 5.
	 */
	public  static final int STATUS_HOLD     = 16;
	public  static final int STATUS_RINGBACK = 17;
	
	/** pstnAccount subid */
	public static final int pstnSubId = 90;
	/** sip1Account subid */
	public static final int sip1SubId = 91;
	/** out going call monitor intent.*/
	public static final String TELE_OUTGOING_CALL = "android.intent.action.NEW_OUTGOING_CALL2";
	/** voice call state changed intent*/
	public static final String TELE_STATE = "android.intent.action.PHONE_STATE2";
	
	/**
	 * Loopback address kept with the other shared tele values.
	 */
	public static final String LOCALHOST = "127.0.0.1";
	public static final String SAVE = "SAVE";
	
	public static final String VTS_EVENT     = "zicoo.tele.VTS_EVENT";
	public static final String HOOK_CTRL     = "zicoo.tele.HOOK_CTRL";
	
	
}
