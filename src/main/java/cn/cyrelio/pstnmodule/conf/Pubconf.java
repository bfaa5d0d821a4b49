/*
 * Holds process-wide flags and tunables, plus string keys and a database file name, all as public
 * statics shared across the module.
 */
package cn.cyrelio.pstnmodule.conf;

public class Pubconf {

	public static boolean DEBUG = true;

	public static boolean debugElecRegister = false;

	public static boolean needshowDialTimeCounterView = false;

	public static boolean callflashflag = false;

	public static String outofareaNumber = "";

	public static String addzeroNumber = "0";

	public static boolean needWriteLogFile = false;

	/**
	 * The def_ pair and the pair below start with identical values, 400 and 180. All four are
	 * non-final, so nothing here stops either pair from changing.
	 */
	public static int def_outgoingParm_outofnumberInterval = 400;

	public static int def_outgoingParm_phonenumberInterval = 180;

    public static int outgoingParm_outofnumberInterval = 400;

    public static int outgoingParm_phonenumberInterval = 180;

	//=============================================PSTN================================================
	public static final String PSTN_LOCATION_PROVINCE = "pstn_location_province";

	public static final String PSTN_LOCATION_CITY = "pstn_location_city";


	/**
	 * The PSTN_-prefixed keys and these plain keys are different strings, so a value stored under
	 * one pair can't be read back under the other.
	 */
	public static final String LOCATION_PROVINCE = "LOCATION_PROVINCE";

	public static final String LOCATION_CITY = "LOCATION_CITY";


	public static final String NP_DB_NAME = "PhoneNumber.db";

}
