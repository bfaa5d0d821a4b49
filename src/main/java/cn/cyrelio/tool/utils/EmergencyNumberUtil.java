/*
 * Checks whether a string exactly equals one entry in a fixed list of emergency and service
 * numbers.
 */
package cn.cyrelio.tool.utils;

import java.util.Arrays;

public class EmergencyNumberUtil {
    private static final String emergencyNumberArray[] = new String[]{"110", "112", "114",
            "119", "911", "120", "999", "122", "12395"};

    public static boolean isEmergencyNumber(String number) {
        // Matching is exact string equality, so null or padded input returns false.
        return Arrays.asList(emergencyNumberArray).contains(number);
    }
}
