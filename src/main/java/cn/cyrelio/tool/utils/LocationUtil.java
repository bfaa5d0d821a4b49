/*
 * Decides whether a phone number belongs to the device's configured area. It compares the number
 * against a local province and city: these come from the call config bean when it has a province,
 * otherwise from system settings, and finally from a string resource. It does this by looking up
 * the number's first seven digits in a number-position database. Both area names are cut to two
 * characters before the lookup results are matched with contains or equals.
 */
package cn.cyrelio.tool.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import cn.cyrelio.callmodule.R;
import cn.cyrelio.pstndial.PSTNInit;
import cn.cyrelio.pstnmodule.bean.AutoCallConfigBean;
import cn.cyrelio.pstnmodule.db.NewNumberPositionDao;

import java.util.List;

public class LocationUtil {
    private static final String TAG = "LocationUtil";

    /**
     * Returns true for numbers of seven characters or fewer without any lookup, false when the
     * prefix is unknown, and otherwise the area match; a null number throws at number.length().
     */
    public static boolean isInterregionNumber(Context context, String number) {
        String locationProvince = null;
        String locationCity = null;

        AutoCallConfigBean autoCallConfigBean = PSTNInit.getInstance().getCallConfigBean();
        if (autoCallConfigBean != null && !TextUtils.isEmpty(autoCallConfigBean.getProvince())) {
            locationProvince = autoCallConfigBean.getProvince();
            locationCity = autoCallConfigBean.getCity();
        } else {
            ContentResolver contentResolver = context.getContentResolver();
            locationProvince = Settings.System.getString(contentResolver, "pstn_location_province");
            locationCity = Settings.System.getString(contentResolver, "pstn_location_city");
        }

        // An empty province replaces both province and city with the same resource string,
        // discarding any city that was read.
        if (StringUtils.isEmpty(locationProvince)) {
            locationProvince = context.getString(R.string.beijing);
            locationCity = context.getString(R.string.beijing);
        }

        // Matching uses only the leading two characters, so a five-character name keeps just its
        // first two and is then found by contains inside the longer database text.
        if (!StringUtils.isEmpty(locationProvince) && locationProvince.length() >= 2) {
            locationProvince = locationProvince.substring(0, 2);
        }

        if (!StringUtils.isEmpty(locationCity) && locationCity.length() >= 2) {
            locationCity = locationCity.substring(0, 2);
        }

        Log.d(TAG, "LocalCity:" + locationCity + "  LocalProvince:" + locationProvince);
        NewNumberPositionDao newNumberPositionDao = NewNumberPositionDao.getInstance(context);
        if (!(number.length() > 7)) {
            return true;
        } else {
            // The detail list holds the province at index 0 and, when present, the city at index
            // 1.
            List<String> detail = newNumberPositionDao.getPhoneNumberDetail(number.substring(0, 7));
            if (detail == null || detail.size() <= 0) {
                return false;
            }

            Log.i(TAG, "detail " + detail.get(0));
            if (detail.size() > 1) {
                Log.d(TAG, "" + detail.get(1));
            }

            // With only a province entry, the city cannot be checked, so the province alone
            // decides.
            if (detail.size() == 1) {
                Log.d(TAG, "" + detail.get(0));
                return detail.get(0).contains(locationProvince);
            }

            Log.d(TAG, "" + detail.get(0));

            Log.d(TAG, "LocalCity:" + locationCity + "  LocalProvince:" + locationProvince);

            if (!TextUtils.isEmpty(locationCity) && detail.size() >= 2) {
                // These two cities count as one area: if the local city and the number's city are
                // each either of them, the result is true whatever the province.
                if (locationCity.equals("开封") || locationCity.equals("郑州")) {
                    if (detail.get(1).equals("开封") || detail.get(1).equals("郑州")) {
                        return true;
                    }
                }
            }

            // Otherwise both must match, except that an empty local city skips the city check.
            return detail.get(0).contains(locationProvince)
                    && (TextUtils.isEmpty(locationCity) || detail.get(1).contains(locationCity));
        }
    }
}
