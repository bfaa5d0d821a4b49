/*
 * Parses and formats numeric strings for display; most helpers return fallback values instead of
 * throwing on bad input. formatNumber does the main work: it rounds half-up with BigDecimal and
 * cuts the text to the requested number of decimals, and the Double, formatNum1 and formatNum2
 * overloads convert their input and call it. formatTwo and formatZero round or trim trailing zeros
 * and print any zero as "0".
 */
package com.rentelor.secretary.util;

import java.math.BigDecimal;

public class NumberUtils {
    /**
     * 验证数字，只能输入digital位小数
     */
    public static boolean validateDigital(String editValue, int digital){
        // A null editValue throws. Only input with exactly two parts is checked: "3.145" with 2
        // gives false, while "3." (split drops the empty tail) and "1.2.3" both give true.
        String vals[] = editValue.trim().split("\\.");
        if(vals.length == 2){
            if(vals[1].length() > digital){
                return false;
            }
        }
        return true;
    }

    /**
     * 把输入的数字格式化为特定位数
     * @param number
     * @param num
     * @return
     */
    public static String formatNumber(String number, int num) {
        // Null or empty input is treated as "0.0".
        if (CommonUtil.isNull(number)) {
            number = "0.0";
        }
        // 无法解析时按0.0处理
        String result = "0.0";
        try {
            // Example: "2.345" with num 2 rounds half-up to "2.35".
            BigDecimal decimal = new BigDecimal(number);
            result = decimal.setScale(num, BigDecimal.ROUND_HALF_UP)
                    .toString();
        } catch (Exception e) {
        }
        // For parsed values this cut changes nothing, since setScale already fixed the decimals.
        // Unparseable input keeps "0.0": with num 2 the min caps the cut at its length, and with
        // num 0 "0.0" comes back unchanged.
        if (num != 0) {
            result = result.substring(0, Math.min(result.length(), result.indexOf(".") + num + 1));
        }
        return result;
    }

    /**
     * 把输入的数字格式化为特定位数
     * @param number
     * @param num
     * @return
     */
    public static String formatNumber(Double number, int num) {
        if (number == null) {
            number = 0D;
        }
        // Double.toString can give exponent form such as "1.0E7"; BigDecimal still parses it, so
        // 1.0E7 with 2 gives "10000000.00".
        String finlAmount = number + "";
        return formatNumber(finlAmount, num);
    }

    /**
     * 将数字后留一位
     * @param number
     * @return
     */
    public static String formatNum1(String number) {
        return formatNumber(number, 1);
    }

    /**
     * 将数字后留一位
     * @param number
     * @return
     */
    public static String formatNum1(Double number) {
        // Null returns "0", while formatNumber(Double) would give "0.0".
        if (number == null) {
            return "0";
        }
        return formatNumber(number, 1);
    }

    /**
     * 将数字后留俩位
     * @param number
     * @return
     */
    public static String formatNum2(String number) {
        return formatNumber(number, 2);
    }

    /**
     * 将数字后留俩位
     * @param number
     * @return
     */
    public static String formatNum2(Double number) {
        if (number == null) {
            return "0";
        }
        return formatNumber(number, 2);
    }

    /**
     * 比较两个数字的大小
     * @param aValue
     * @param bValue
     * @return
     */
    public static boolean isLarge(String aValue, String bValue) {
        // Fractional parts are compared too, so "2.9" vs "2.1" is true.
        return parseDouble(aValue) > parseDouble(bValue);
    }

    /**
     * 将字符转换为整数
     * @param value
     * @return
     */
    public static int parseInt(String value) {
        // Decimal strings are truncated toward zero: "3.9" gives 3 and "-3.9" gives -3, and
        // unparseable text gives 0. A null value throws here.
        if (value.contains(".")) {
            return (int) parseDouble(value);
        }
        try {
            // An out-of-range integer such as "3000000000" throws and maps to 0, while
            // "3000000000.5" goes through the double cast and clamps to Integer.MAX_VALUE.
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 将字符转换为双精度，异常按0处理
     * @param value
     * @return
     */
    public static double parseDouble(String value) {
        try {
            // Null or non-numeric input falls back to 0.
            return Double.parseDouble(value);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 保留最多num位小数（四舍五入），去掉末尾的0：10.00 → "10"，2.50 → "2.5"；null按0处理
     */
    public static String formatTwo(BigDecimal number, int num) {
        if (number == null) {
            return "0";
        }
        BigDecimal value = number.setScale(num, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
        // After stripTrailingZeros, toString would print 10 as "1E+1", so toPlainString is used; a
        // zero of any scale prints as "0".
        return value.signum() == 0 ? "0" : value.toPlainString();
    }

    /**
     * 去掉数字末尾多余的0："3.0" → "3"，"2.50" → "2.5"；不是数字时原样返回，null按"0"处理
     */
    public static String formatZero(String number) {
        if (CommonUtil.isNull(number)) {
            return "0";
        }
        try {
            // Input is trimmed before parsing, so " 2.50 " gives "2.5" and "1E3" gives "1000"; a
            // non-numeric string is returned untrimmed.
            BigDecimal value = new BigDecimal(number.trim()).stripTrailingZeros();
            return value.signum() == 0 ? "0" : value.toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }
}
