/*
 * Holds shared constants for the PSTN module: hook states, call states, audio states, a cache key
 * and five string names under the cn.cyrelio prefix. The call-state codes are the keys
 * CallStateMap translates into titles.
 */
package cn.cyrelio.pstnmodule.conf;

public class PSTNKeys {


    /**
     * The HOOK_* values reuse 0 and 1, which CALL_STAT_NOCALL and CALL_STAT_DIALING_OUT also use,
     * so a value only has meaning within the group it was read for.
     */
    public static final int HOOK_OFF = 0;

    public static final int HOOK_ON = 1;

    public static final int CALL_STAT_NOCALL = 0;

    public static final int CALL_STAT_DIALING_OUT = 1;

    public static final int CALL_STAT_DIALING = 2;

    public static final int CALL_STAT_INCALL_COMING = 3;

    public static final int CALL_STAT_INCALL = 4;

    public static final int CALL_STAT_HANGUP = 5;

    public static final int CALL_STAT_OFFLINE = 6;

    /**
     * These codes start at 4097, so they never overlap the 0 to 6 range above.
     * CALL_STAT_ANTIPOLE_INCOMINGCALL is the one call state here with no entry in CallStateMap.
     */
    public static final int CALL_STAT_ANWSERING = 4097;

    public static final int CALL_STAT_ADVERSARY_HANGUPED = 4098;

	public static final int CALL_STAT_ADVERSARY_ACCEPTED = 4099;

    public static final int CALL_STAT_ANTIPOLE_INCOMINGCALL = 4100;

	public static final int CALL_STAT_NUMBERINBLACKLIST = 4101;

	public static final int AUDIO_STAT_OPEN = 8;

	public static final int AUDIO_STAT_CLOSE = 9;

	public static final int AUDIO_STAT_PAD_HOOK = 48;

	public static final int AUDIO_STAT_PAD_HANDFREE = 49;

	public static final int AUDIO_STAT_PSTN_HOOK = 50;

	public static final int AUDIO_STAT_PSTN_HANDFREE = 51;

	/**
	 * Unlike the other members this key is not final, so any code can reassign it at runtime.
	 */
	public static String offhookFirstCachekey = "cn.cyrelio.pstn.offhookfirstcachekey";

	public static final String PSTN_GPIO_HANGUP = "cn.cyrelio.pstn_hangup";

	public static final String PSTN_GPIO_ACCEPTCALL = "cn.cyrelio.pstn_acceptcall";

	public static final String PSTN_GPIO_LINECHANGE = "cn.cyrelio.pstn_change";

	public static final String PSTN_GPIO_ONLINE = "cn.cyrelio.pstn_online";

	public static final String PSTN_GPIO_OFFLINE = "cn.cyrelio.pstn_offline";
}
