/*
 * Maps the SIM's operator code and the current radio network type to fixed label strings. It
 * checks those labels against JSON allow-lists, and it reports whether any call-capable phone
 * account can make video calls. The labels from getCardType and getCardNetwork are the exact
 * values that isBindCard and isBindNetwork compare with JSON array entries, so the constants and
 * the JSON text must agree character for character.
 */
package cn.cyrelio.tool.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

public class SIMCardUtil {

    private static final String TAG = "SIMCardUtil";

    /**
     * Carrier labels returned by getCardType; a bindOperators entry must equal one of these
     * exactly to match.
     */
    public static final String CHINA_MOBILE = "中国移动";
    public static final String CHINA_UNICOM = "中国联通";
    public static final String CHINA_TELECOM = "中国电信";

    /**
     * Network labels; getCardNetwork only ever returns the 2G, 3G or 4G label, or an empty string.
     */
    public static final String NETWORK_2G = "2G";
    public static final String NETWORK_3G = "3G";
    public static final String NETWORK_4G = "4G";
    public static final String NETWORK_5G = "5G";
    public static final String NETWORK_VOLTE = "VOLTE";


    /**
     * Switches on the operator code string from getSimOperator; any code not listed, including an
     * empty one, leaves operatorType as the empty string.
     */
    public static String getCardType(TelephonyManager manager) {
        String operatorType = "";
        String IMSI = manager.getSimOperator();
        String operator=IMSI;
        Log.d("SIM", "operator:" + operator);
        switch (operator) {
            case "46000":          //中国移动
            case "46002":          //中国移动
            case "46007":
            case "41004":
                operatorType=CHINA_MOBILE;
                break;
            case "46001":          //中国联通
            case "46006":
                operatorType=CHINA_UNICOM;
                break;
            case "46003":          //中国电信
            case "46011":
                operatorType=CHINA_TELECOM;
                break;
        }
        return operatorType;
    }

    /**
     * Expects JSON such as {"bindAllOperators":false,"bindOperators":[...]}; getBoolean throws
     * when bindAllOperators is absent, so that key is required and a missing key ends in false.
     */
    public static boolean isBindCard(String bindList, String cardType) {
        try{
            JSONObject jsonObject=new JSONObject(bindList);

            // A true flag accepts every card, even one whose type is the empty string.
            if(jsonObject.getBoolean("bindAllOperators")){
                return true;
            }

            JSONArray jsonArray=jsonObject.getJSONArray("bindOperators");
            for(int i=0;i<jsonArray.length();i++){
                String card=jsonArray.getString(i);
                if(card.equals(cardType)){
                    Log.d(TAG,"是绑定的卡");
                    return true;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            Log.e(TAG,e.getMessage());
        }
        // 是未绑定的卡


        return false;
    }

    public static String getCardNetwork(TelephonyManager manager) {
        // Only the listed network-type constants are classified; every other value, including
        // unknown types, gives an empty string that no allow-list entry is likely to equal.
        int netType=manager.getNetworkType();

        switch (netType){
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN://2G
                return NETWORK_2G;

                case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP://3G
                return NETWORK_3G;
            case TelephonyManager.NETWORK_TYPE_LTE://4G
                return NETWORK_4G;

        }
        return "";
    }

    /**
     * Same shape as isBindCard but with the keys bindAllNetwork and bindNetwork; bindAllNetwork
     * must exist, and any parse failure gives false.
     */
    public static boolean isBindNetwork(String bindNetwork, String cardNetwork) {

        try{
            JSONObject jsonObject=new JSONObject(bindNetwork);

            // With the all-networks flag set, even the empty label from an unrecognised network
            // type is accepted.
            if(jsonObject.getBoolean("bindAllNetwork")){
                return true;
            }

            JSONArray jsonArray=jsonObject.getJSONArray("bindNetwork");
            for(int i=0;i<jsonArray.length();i++){
                String network=jsonArray.getString(i);
                if(network.equals(cardNetwork)){
                    Log.d(TAG,"是允许的网路类型");
                    return true;
                }
            }

        }catch (Exception e){
            e.printStackTrace();
            Log.e(TAG,e.getMessage());
        }


        return false;
    }



    /**
     * 判断是否可以拨打视频电话
     */
    public static boolean getVideoCallingAvailability(Context context) {
        TelecomManager tm = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);


        if (tm == null) {
            // 获取不到服务返回 false
            return false;
        }
        //检查READ_PHONE_STATE权限

        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        // Returns true at the first account that has CAPABILITY_VIDEO_CALLING; with no
        // call-capable accounts, or none with that capability, the loop ends and the result is
        // false.
        for (PhoneAccountHandle phoneAccountHandle : tm.getCallCapablePhoneAccounts()) {
            PhoneAccount phoneAccount = tm.getPhoneAccount(phoneAccountHandle);
            if (phoneAccount != null && phoneAccount.hasCapabilities(PhoneAccount.CAPABILITY_VIDEO_CALLING)) {
                return true;
            }
        }
        return false;
    }
}
