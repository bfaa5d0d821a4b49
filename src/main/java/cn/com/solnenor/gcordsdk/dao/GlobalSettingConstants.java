/*
 * Defines the string keys for global settings: local area code, outside-line dial prefix,
 * smart-dial switch, maximum extension length, system dial mode and whether the system screen
 * saver may be used.
 */
package cn.com.solnenor.gcordsdk.dao;

/**
 * These static final String literals are compile-time constants, so classes that use them copy the
 * values in when compiled, and any changed value needs those classes rebuilt.
 */
public class GlobalSettingConstants {

    /**
     * 记录本地区号
     */
	public static final String PREF_LOCAL_AREA_CODE = "local_area_code";
	
	/**
	 * 本地电话拨号前缀
	 */
	public static final String PREF_SYSTEM_DIAL_PREFIX = "pstn_dial_prefix";

	/** 是否打开智能拨号模式 */
	public static final String PREF_IS_SMART_DIAL_ON = "is_smart_dial_on";
	
	/**分机号最大长度*/
	public static final String PREF_INNER_NUMBER_MAX_LENGTH="inner_number_max_length";
	
	/**系统拨号模式*/
	public static final String PREF_SYSTEM_DIAL_MODE="system_dial_mode";
	
	/**是否能使用系统的屏保功能*/
	public static final String PREF_ENABLE_SYS_SCREEN_SAVE="enable_sys_screen_save";

}
