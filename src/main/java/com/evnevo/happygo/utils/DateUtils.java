package com.evnevo.happygo.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers for the maintenance window, the push list and the event log ids.
 */
public class DateUtils {

    /**
     * True when nowTime lies within [startTime, endTime], both ends included.
     */
    public static boolean isEffectiveDate(Date nowTime, Date startTime, Date endTime) {
        if (nowTime.getTime() == startTime.getTime() || nowTime.getTime() == endTime.getTime()) {
            return true;
        }
        return nowTime.after(startTime) && nowTime.before(endTime);
    }

    /**
     * Reformats a server date such as "2024-03-05 10:00:00" (the date part is read) with pattern,
     * e.g. "yyyy.MM.dd" gives "2024.03.05". An unreadable date gives "".
     */
    public static String formatDate(String date, String pattern) {
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
            return new SimpleDateFormat(pattern, Locale.US).format(d);
        } catch (Exception e) {
            return "";
        }
    }

    /** The current time as yyyyMMddHHmmss. */
    public static String getNowDateTimeLong() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
    }

    /** Whole days from startMillis to endMillis. */
    public static long getDays(long startMillis, long endMillis) {
        return (endMillis - startMillis) / (24L * 60 * 60 * 1000);
    }

    /** Today as yyyy-MM-dd. */
    public static String getStringDateShort() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
