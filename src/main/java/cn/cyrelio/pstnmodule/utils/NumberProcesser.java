/*
 * Works out where a number belongs and turns a typed number into the string that is actually
 * dialed. processFinalNumber reads the shared PSTNConf.configBean settings. It may put "0 " in
 * front when isInterregionNumber finds that the number's province or city differs from the
 * device's stored location. It may then put the outside-line number and a space in front of that.
 * getNumberRegion builds a display label from an area-code lookup or from the mobile-prefix
 * database. Both static lookups reassign the one shared NewNumberPositionDao field.
 */
package cn.cyrelio.pstnmodule.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;
import android.text.TextUtils;

import cn.cyrelio.callmodule.R;
import cn.cyrelio.pstnmodule.conf.PSTNConf;
import cn.cyrelio.pstnmodule.db.NewNumberPositionDao;
import cn.cyrelio.tool.log.LogUtil;
import cn.cyrelio.tool.utils.SharedConfig;
import cn.cyrelio.tool.utils.StringUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Description:
 * 分析号码是否异地号码，拨打号码是否加前缀
 */
public class NumberProcesser {

    private static final String TAG = "NumberProcesser";
    /**
     * Static and reassigned from NewNumberPositionDao.getInstance on every lookup, so all
     * instances and both static methods share it.
     */
    private static NewNumberPositionDao numberPositionDao;
    private Context mContext;

    public NumberProcesser(Context context) {
        mContext = context;
    }

    /**
     * Same result as processFinalNumber; the two can be used interchangeably.
     */
    public String getProcessedNumber(String number){
        return processFinalNumber(number);
    }

    // 判断是否常用号码
    public boolean isCommonNo(String number) {
        // The list of common numbers comes from the R.array.common_phoneno string resource, so it
        // needs a Context that can reach this module's resources.
        Resources res = mContext.getResources();
        List<String> commons = Arrays.asList(res.getStringArray(R.array.common_phoneno));
        //不需要截取
        if (commons.contains(number)) {
            return true;
        }
        //需要截取
        for (int i = 1; i < number.length(); i++) {
            if (commons.contains(number.substring(0, i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取用于拨打的号码
     */
    public String processFinalNumber(String number) {

        //未开启异地加0且未设置外线号码时，直接拨出号码；否则走如下流程！
        if (!PSTNConf.configBean.isInterRegional_Zero() && StringUtils.isEmpty(PSTNConf.configBean.getOutLineNumber())) {
            // With neither feature on, the number comes back untouched, with no spaces added and
            // no database lookup.
            return number;
        }
        LogUtil.debug(TAG, "autodialtag,处理智能拨号:" + number);
        // The prefixes are joined with single spaces in the order outside-line, zero, number; for
        // example "13812345678" with outside line "9" can become "9 0 13812345678", the layout
        // PhoneNumberUtils.getPhoneNumberBean splits apart.
        String finalNumber = number;
        // 处理0的情况
        if (PSTNConf.configBean.isInterRegional_Zero() && number.length() >= 7) {
            // The location lookup is reached only for numbers of seven or more characters, because
            // the database key is the first seven digits.
            LogUtil.debug(TAG, "autodialtag,判断异地号");
            boolean isInterRegional = isInterregionNumber(number, mContext);
            if (isInterRegional) {
                finalNumber = "0 " + finalNumber;
                LogUtil.debug(TAG, "autodialtag,是异地号");
            }else{
                LogUtil.debug(TAG, "autodialtag,不是异地号");
            }
        }

        /** 根据外线号码进行处理
         * 常用号码，或长度超过短号位数的号码，前面加外线号码拨出
         */
        if(!StringUtils.isEmpty(PSTNConf.configBean.getOutLineNumber())){
            // Both the common-number test and the length test use the original number, so a "0 "
            // added above does not push a short number over the limit.
            if (isCommonNo(number)) {
                // 如果是常用号码直接加线路号码拨出
                finalNumber = PSTNConf.configBean.getOutLineNumber() + " " + finalNumber;
            } else {
                // A number no longer than the configured short-number length, and not in the
                // common list, is dialed without the outside-line prefix.
                if (number.length() > PSTNConf.configBean.getShortNumberLength()) {
                    finalNumber = PSTNConf.configBean.getOutLineNumber() + " " + finalNumber;
                }
            }
        }
        LogUtil.debug(TAG, "PSTNCallPhoneHelper.processFinalNumber:" + finalNumber);
        return finalNumber;
    }

    /**
     * Returns the area region plus " 固话" when an area code is found and resolves. Otherwise, for a
     * mobile number, it returns every database detail joined, each followed by a space. Otherwise
     * it returns "".
     */
    public static String getNumberRegion(String number, Context context) {
        String region = "";
        String phoneareaNumber = PhoneAreaNumberUtils.existPhoneAreaNumber(number);
        if (phoneareaNumber.length() > 0) {
            String areaRegion = PhoneAreaNumberUtils.getAreaRegion(phoneareaNumber);
            if (areaRegion.length() > 0) {
                return areaRegion + " 固话";
            }
        }
        if (MobileNumberUtils.isMobileNONew(number)){
            // 是手机号码，则查询归属地
            numberPositionDao = NewNumberPositionDao.getInstance(context);
            String phone = number;
            // Only the first seven digits are used as the key for the number-position database.
            if (phone.length() > 7) {
                phone = phone.substring(0, 7);
            }
            List<String> areaDetail = numberPositionDao.getPhoneNumberDetailwithServiceProvicer(phone);
            if (areaDetail != null && areaDetail.size() > 0) {
                for (String detail : areaDetail) {
                    region += detail + " ";
                }
            }
        }
        return region;
    }

    /**
     * Returns true only when the database knows the number's first seven digits and its province,
     * or province and city, differ from the local ones; unknown numbers return false.
     */
    public static boolean isInterregionNumber(String number, Context context) {
        /** 省份城市名称*/
        String LocalProvince = SharedConfig.getInstance(context).readString("LOCATION_PROVINCE", "");
        String LocalCity = SharedConfig.getInstance(context).readString("LOCATION_CITY", "");
        if (StringUtils.isEmpty(LocalProvince) || StringUtils.isEmpty(LocalCity)) {
            ContentResolver Resolver = context.getContentResolver();
            if (StringUtils.isEmpty(LocalProvince))
                LocalProvince = Settings.System.getString(Resolver, "pstn_location_province");
            if (StringUtils.isEmpty(LocalCity))
                LocalCity = Settings.System.getString(Resolver, "pstn_location_city");
        }
        // If no province is stored anywhere, both province and city fall back to R.string.beijing,
        // so the comparison always has a local place.
        if (StringUtils.isEmpty(LocalProvince)) {
            LocalProvince = context.getString(R.string.beijing);
            LocalCity = context.getString(R.string.beijing);

        }

        // Both local names are cut to their first two characters, and the database entries are
        // compared with these by exact equality.
        if (!StringUtils.isEmpty(LocalProvince) && LocalProvince.length() >= 2) {
            LocalProvince = LocalProvince.substring(0, 2);
        }
        if (!StringUtils.isEmpty(LocalCity) && LocalCity.length() >= 2) {
            LocalCity = LocalCity.substring(0, 2);
        }
        LogUtil.debug(TAG, "LocalCity:" + LocalCity + "  LocalProvince:" + LocalProvince);
        numberPositionDao = NewNumberPositionDao.getInstance(context);
        String phone = number;
        if (phone.length() > 7) {
            phone = phone.substring(0, 7);
        }

        List<String> areaDetail = numberPositionDao.getPhoneNumberDetail(phone);
        if (areaDetail != null && areaDetail.size() > 0) {
            LogUtil.debug(TAG, "detail " + areaDetail.get(0));
            if (areaDetail.size() > 1) {
                LogUtil.debug(TAG, "" + areaDetail.get(1));
            }
            // A single entry is treated as province only, so only the province decides.
            if (areaDetail.size() == 1) {
                LogUtil.debug(TAG, "" + areaDetail.get(0));
                if (areaDetail.get(0).equals(LocalProvince)) {
                    return false;
                } else {
                    // 不是当前省份
                    return true;
                }
            } else {
                LogUtil.debug(TAG, "" + areaDetail.get(0));
                LogUtil.debug(TAG, "LocalCity:" + LocalCity + "  LocalProvince:" + LocalProvince);

                /**
                 * 当前城市为开封或郑州时，开封和郑州的号码都不算异地号码
                 * 否则省份或城市与当前的不一致则是异地
                 */
                if (!TextUtils.isEmpty(LocalCity) && areaDetail.size() >= 2) {
                    // Kaifeng and Zhengzhou count as one local area: a device in either city
                    // treats numbers from either as local.
                    if(LocalCity.equals("开封") || LocalCity.equals("郑州")) {
                        if(areaDetail.get(1).equals("开封") ||areaDetail.get(1).equals("郑州")){
                            // 表示周边号码
                            return false;
                        }
                    }
                }

                // With an empty local city a two-entry result is never treated as out of area, and
                // falls through to false.
                if (!TextUtils.isEmpty(LocalCity) && (!areaDetail.get(0).equals(LocalProvince) || !areaDetail.get(1).equals(LocalCity))) {
                    // 是异地号码
                    return true;
                }
            }
        }
        return false;
    }
}
