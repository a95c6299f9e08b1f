/*
 * Time helpers that accept timestamps in either seconds or milliseconds. They tell the two apart
 * by comparing each value with the current time minus a fixed offset, then format or compare the
 * result with a Calendar in the default time zone.
 */
package com.welnomex.meiniuniu.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateUtils {
    private static final String TAG = DateUtils.class.getSimpleName();

    /**
     * Offset subtracted from the current millisecond time to get the cutoff below which a value
     * counts as seconds.
     */
    private static long baseTimeMillis = 1827387392;

    /**
     * 根据天数获取毫秒数
     *
     * @return
     */
    public static long getMillisAfterDays(int days) {
        // A lenient Calendar rolls days past the year's end into the next year. The 12-hour HOUR
        // field is set to 1, while AM/PM, minutes and seconds keep their current values.
        Calendar c = Calendar.getInstance();
        int currentDay = c.get(Calendar.DAY_OF_YEAR);
        c.set(Calendar.DAY_OF_YEAR, currentDay + days);
        c.set(Calendar.HOUR, 1);

        return c.getTimeInMillis();
    }

    /**
     * 时间秒数 转化为 时间毫秒数
     *
     * @return
     */
    public static long normalizeToMillis(long timestamp) {
        long currentTimeMillis = System.currentTimeMillis();

        // Values below the cutoff are treated as seconds and scaled up. normalizeToSeconds uses
        // the opposite test, so both methods agree on which side a value falls.
        if (currentTimeMillis - baseTimeMillis > timestamp) {
            return timestamp * 1000;
        }

        return timestamp;

    }

    /**
     * 按指定格式格式化时间
     *
     * @return
     */
    public static String formatTime(long timestamp, String pattern) {
        long millisTimestamp = DateUtils.normalizeToMillis(timestamp);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millisTimestamp);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String timeString = sdf.format(c.getTime());

        Logger.log(TAG, "----timeString = " + timeString);
        return timeString;
    }

    /**
     * 是否在同一天
     *
     * @return
     */
    public static boolean isSameDay(long timestamp1, long timestamp2) {
        // Both values are normalized first, so a seconds value and a milliseconds value for the
        // same day compare equal.
        long millisTimestamp1 = DateUtils.normalizeToMillis(timestamp1);

        long millisTimestamp2 = DateUtils.normalizeToMillis(timestamp2);

        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(millisTimestamp1);
        int year1 = c1.get(Calendar.YEAR);
        int month1 = c1.get(Calendar.MONTH);
        int day1 = c1.get(Calendar.DAY_OF_MONTH);

        Calendar c2 = Calendar.getInstance();
        c2.clear();
        c2.setTimeInMillis(millisTimestamp2);
        int year2 = c2.get(Calendar.YEAR);
        int month2 = c2.get(Calendar.MONTH);
        int day2 = c2.get(Calendar.DAY_OF_MONTH);

        return year1 == year2 && month1 == month2 && day1 == day2;
    }

    public static long normalizeToSeconds(long date) {
        long currentTimeMillis = System.currentTimeMillis();

        if (currentTimeMillis - baseTimeMillis <= date) {
            return date / 1000;
        }

        return date;
    }
}
