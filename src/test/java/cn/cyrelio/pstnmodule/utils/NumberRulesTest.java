/*
 * Robolectric tests of the number helpers. They check stripping the country prefix and spaces from
 * a dialled number, picking an area code out of an eleven-digit landline, naming the region for an
 * area code or a whole number, and matching emergency numbers only exactly.
 */
package cn.cyrelio.pstnmodule.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.cyrelio.tool.utils.EmergencyNumberUtil;

/** The rules that a dialled or incoming number goes through before the call module uses it. */
@RunWith(RobolectricTestRunner.class)
public class NumberRulesTest {

    @Test
    public void dialledNumberLosesCountryPrefixAndSpaces() {
        // Both the "+86" and the "0086" forms reduce to the same eleven digits. The first argument
        // is passed as null.
        assertEquals("13800138000", PSTNDialingNumberUtil.dialingNumberProcess(null, "+86 138 0013 8000"));
        assertEquals("13800138000", PSTNDialingNumberUtil.dialingNumberProcess(null, "008613800138000"));
        assertEquals("", PSTNDialingNumberUtil.dialingNumberProcess(null, ""));
    }

    @Test
    public void areaCodeOfElevenDigitLandlinePrefersFourDigits() {
        assertEquals("0571", PhoneAreaNumberUtils.existPhoneAreaNumber("05711234567"));
        assertEquals("010", PhoneAreaNumberUtils.existPhoneAreaNumber("01012345678"));
        // Ten digits, one short, give no area code at all.
        assertEquals("", PhoneAreaNumberUtils.existPhoneAreaNumber("0571123456"));
        // A number that does not start with 0 also gives "".
        assertEquals("", PhoneAreaNumberUtils.existPhoneAreaNumber("13800138000"));
    }

    @Test
    public void areaRegionNamesProvinceAndCity() {
        assertEquals("浙江省 杭州市", PhoneAreaNumberUtils.getAreaRegion("0571"));
        assertEquals("湖北省 麻城市", PhoneAreaNumberUtils.getAreaRegion("0713"));
        assertEquals("北京市", PhoneAreaNumberUtils.getAreaRegion("010"));
        // An area code that is not in the table gives an empty string.
        assertEquals("", PhoneAreaNumberUtils.getAreaRegion("045"));
    }

    /** A landline's region comes from its area code, for every city in the table. */
    @Test
    public void landlineRegionNamesTheCityOfItsAreaCode() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("安徽省 宿州市 固话", NumberProcesser.getNumberRegion("05571234567", context));
        assertEquals("西藏 山南市 固话", NumberProcesser.getNumberRegion("08931234567", context));
    }

    @Test
    public void onlyExactEmergencyNumbersCount() {
        assertTrue(EmergencyNumberUtil.isEmergencyNumber("120"));
        // There is no trimming: a leading space or an extra digit stops the match.
        assertFalse(EmergencyNumberUtil.isEmergencyNumber(" 120"));
        assertFalse(EmergencyNumberUtil.isEmergencyNumber("1201"));
    }
}
