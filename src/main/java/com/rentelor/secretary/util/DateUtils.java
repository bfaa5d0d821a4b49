package com.rentelor.secretary.util;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具：格式化、解析、加减天数、中文星期、时长。Dates are yyyy-MM-dd, date-times
 * yyyy-MM-dd HH:mm:ss unless a pattern is given.
 */
public class DateUtils {

    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** Patterns tried, in order, when a date text comes without its own pattern. */
    private static final String[] PARSE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd", "yyyyMMddHHmmss", "yyyyMMdd"};

    private static final String[] WEEK_SHORT = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static final String[] WEEK_LONG = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /** 当前日期 yyyy-MM-dd */
    public static String currentDate() {
        return formatDate(new Date(), DATE_PATTERN);
    }

    public static String currentDate(String pattern) {
        return formatDate(new Date(), pattern);
    }

    /** 当前时间 yyyy-MM-dd HH:mm:ss */
    public static String currentDatetime() {
        return formatDate(new Date(), DATETIME_PATTERN);
    }

    /** 当前时间 yyyyMMddHHmmss，用于文件名 */
    public static String currentDatetimeEx() {
        return formatDate(new Date(), "yyyyMMddHHmmss");
    }

    public static String getCurrentYear() {
        return formatDate(new Date(), "yyyy");
    }

    /** Two digits, e.g. "03". */
    public static String getCurrentMonth() {
        return formatDate(new Date(), "MM");
    }

    /** Two digits, e.g. "07". */
    public static String getCurrentDay() {
        return formatDate(new Date(), "dd");
    }

    public static String getCurrentTime(String pattern) {
        return formatDate(new Date(), pattern);
    }

    /** yyyy-MM-dd; "" for null. */
    public static String formatDate(Date date) {
        return formatDate(date, DATE_PATTERN);
    }

    /** "" for null. */
    public static String formatDate(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** Epoch milliseconds in the pattern. */
    public static String formatDate(long millis, String pattern) {
        return formatDate(new Date(millis), pattern);
    }

    /**
     * Re-formats a date text (yyyy-MM-dd, with or without a time) in the pattern; "" when it
     * cannot be read.
     */
    public static String formatDate(String date, String pattern) {
        return formatDate(getDate(date), pattern);
    }

    /** yyyy-MM-dd HH:mm:ss; "" for null. */
    public static String formatDatetime(Date date) {
        return formatDate(date, DATETIME_PATTERN);
    }

    public static String getFormatDateTime(Date date, String pattern) {
        return formatDate(date, pattern);
    }

    /**
     * Reads a date text, with or without a time; null when it cannot be read.
     */
    public static Date getDate(String date) {
        if (CommonUtil.isNull(date)) {
            return null;
        }
        String text = date.trim();
        for (String pattern : PARSE_PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date result = format.parse(text, position);
            if (result != null && position.getIndex() == text.length()) {
                return result;
            }
        }
        LogUtils.e("getDate: " + date);
        return null;
    }

    /** null when the text does not match the pattern. */
    public static Date getDate(String date, String pattern) {
        if (CommonUtil.isNull(date)) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setLenient(false);
        try {
            return format.parse(date.trim());
        } catch (ParseException e) {
            LogUtils.e("getDate: " + date + " / " + pattern);
            return null;
        }
    }

    /**
     * The date text plus days (negative goes back), in the same pattern; e.g.
     * addDay("2024-02-28", "yyyy-MM-dd", 2) gives "2024-03-01". The text itself when unreadable.
     */
    public static String addDay(String date, String pattern, int days) {
        Date d = getDate(date, pattern);
        if (d == null) {
            return date;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return formatDate(calendar.getTime(), pattern);
    }

    /** 周一 … 周日；"" for null. */
    public static String getChinaOfWeek(Date date) {
        if (date == null) {
            return "";
        }
        return WEEK_SHORT[dayOfWeek(date)];
    }

    /** 周一 … 周日 for a yyyy-MM-dd text; "" when unreadable. */
    public static String getChinaOfWeek(String date) {
        return getChinaOfWeek(getDate(date));
    }

    /** 星期一 … 星期日；"" for null. */
    public static String getChinaDayOfWeek(Date date) {
        if (date == null) {
            return "";
        }
        return WEEK_LONG[dayOfWeek(date)];
    }

    /** 0 for Sunday through 6 for Saturday. */
    private static int dayOfWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * Milliseconds as mm:ss, or H:mm:ss from one hour on; e.g. 75000 gives "01:15".
     */
    public static String formatMusicTime(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, secs);
    }

    /**
     * Milliseconds as a Chinese duration, e.g. 75000 gives "1分15秒", 3725000 "1小时2分5秒"; null is
     * "0秒".
     */
    public static String formatMusicTimeEx(Long millis) {
        long seconds = millis == null ? 0 : Math.max(0, millis) / 1000;
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        StringBuilder text = new StringBuilder();
        if (hours > 0) {
            text.append(hours).append("小时");
        }
        if (hours > 0 || minutes > 0) {
            text.append(minutes).append("分");
        }
        return text.append(secs).append("秒").toString();
    }

    /**
     * A picked date (yyyy-MM-dd) as the server's date-time, "yyyy-MM-dd 00:00:00". Texts that
     * already carry a time, and empty ones, are returned unchanged.
     */
    public static String setDateStr(String date) {
        if (CommonUtil.isNull(date)) {
            return date;
        }
        String text = date.trim();
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.CHINA);
        format.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        Date d = format.parse(text, position);
        return d == null || position.getIndex() != text.length() ? date : formatDate(d, DATETIME_PATTERN);
    }

    /**
     * The date part (yyyy-MM-dd) of a server date or date-time text, for display; "" for null.
     */
    public static String setDateMask(String date) {
        if (CommonUtil.isNull(date)) {
            return "";
        }
        Date d = getDate(date);
        return d == null ? date : formatDate(d, DATE_PATTERN);
    }
}
