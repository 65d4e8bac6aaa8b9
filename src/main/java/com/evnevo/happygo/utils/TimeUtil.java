/*
 * Turns Unix-second timestamps and dates into display strings, and answers simple date questions.
 * The display methods compare a timestamp with local midnight today and, where needed, midnight
 * yesterday. They then choose a localized today or yesterday label from the string resources, or a
 * yyyy-MM-dd date. getTimeShowString hands today's times to getTodayTimeBucket, which adds a
 * morning or afternoon label. The week helpers depend on Calendar's default locale and time zone.
 */
package com.evnevo.happygo.utils;

import android.content.Context;

import com.evnevo.happygo.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间处理工具类
 */
public class TimeUtil {

    /**
     * Returns true when endTime, parsed as yyyy-MM-dd HH:mm:ss in the default zone, is at or
     * before now. A future endTime or an unparsable string gives false.
     */
    public static boolean checkTimeIsvalid(String endTime) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dateTime = new Date();
        Date systemTime;
        try {
            systemTime = format.parse(endTime);
            if (dateTime.before(systemTime)) return false;
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public static String getDayShowString(Context context, long date) {
        // date is in seconds. Multiplying the long by 1000 gives the milliseconds that Date
        // expects, for example 1700000000 becomes 1700000000000.
        Date d = new Date(date * 1000);
        SimpleDateFormat sdf;
        Date today = new Date();
        Calendar calendar = Calendar.getInstance();
        // The calendar starts at the current time. Zeroing the time fields leaves local midnight
        // at the start of today.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        Date todayBegin = calendar.getTime();
        Date yesterdayBegin = new Date(
                todayBegin.getTime() - 24 * 3600 * 1000);

        // Any moment from today's midnight onward, including future times, shows the today label.
        // Earlier moments show only the date.
        if (!d.before(todayBegin)) {
            return context.getString(R.string.today);
        } else {
            sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            return sdf.format(d);
        }
    }

    public static String getTimeOfDayShowString(long date) {
        Date d = new Date(date * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return sdf.format(d);
    }

    public static String getTimeShowString(Context context, long date,
                                           boolean withYTD) {
        Date d = new Date(date * 1000);
        SimpleDateFormat sdf;
        Date today = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        Date todayBegin = calendar.getTime();
        // 24 * 3600 * 1000 = 86,400,000 fits in an int, so the product does not overflow before it
        // is subtracted.
        Date yesterdayBegin = new Date(
                todayBegin.getTime() - 24 * 3600 * 1000);
        Date preYesterdayBegin = new Date(
                yesterdayBegin.getTime() - 24 * 3600 * 1000);

        String time;
        String datetime;
        // Checked newest first: a time from today's midnight on is today, a time from yesterday's
        // midnight on is yesterday, and anything older falls through to the date.
        if (!d.before(todayBegin)) {
            datetime = context.getString(R.string.today);
        } else if (!d.before(yesterdayBegin)) {
            datetime = context.getString(R.string.yesterday);
        } else {
            sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            datetime = sdf.format(d);
        }
        sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        time = sdf.format(d);

        // With withYTD, a time today becomes an am/pm label, and an older one becomes the label or
        // date, a space, then HH:mm. Without it, today shows HH:mm only and older days show only
        // the label or date.
        if (withYTD) {
            if (!d.before(todayBegin)) {
                return getTodayTimeBucket(context, d);
            } else {
                return datetime + " " + time;
            }
        } else {
            if (!d.before(todayBegin)) {
                return time;
            } else {
                return datetime;
            }
        }
    }

    public static String getTodayTimeBucket(Context context, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // KK gives hours 00-11 and hh gives 01-12. So 00:30 shows as 00:30 with the morning label,
        // and 12:15 shows as 12:15 with the afternoon label.
        SimpleDateFormat amSDF = new SimpleDateFormat("KK:mm", Locale.getDefault());
        SimpleDateFormat pmSDF = new SimpleDateFormat("hh:mm", Locale.getDefault());
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // HOUR_OF_DAY is always 0-23, so one of these two branches returns.
        if (hour >= 0 && hour < 12) {
            return context.getString(R.string.am) + amSDF.format(date);
        } else if (hour >= 12 && hour < 24) {
            return context.getString(R.string.pm) + pmSDF.format(date);
        }
        return "";
    }

    public static String getWeekOfDate(Context context, Date date) {
        String[] weekOfDays = {
                context.getString(R.string.sunday), context.getString(R.string.monday), context.getString(R.string.tuesday),
                context.getString(R.string.wednesday), context.getString(R.string.thursday), context.getString(R.string.friday), context.getString(R.string.saturday)
        };
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Subtracting 1 indexes the array, which
        // starts with Sunday.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;

        return weekOfDays[dayOfWeek];
    }

    /**
     * Two dates count as the same week when WEEK_OF_YEAR matches in the same year. Across adjacent
     * years, they also count when the earlier date is in December, because Calendar can number a
     * late-December week as week 1 of the next year.
     */
    public static boolean isSameWeekDates(Date date1, Date date2) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(date1);
        cal2.setTime(date2);

        int subYear = cal1.get(Calendar.YEAR) - cal2.get(Calendar.YEAR);
        if (0 == subYear) {
            if (cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR))
                return true;
        } else if (1 == subYear && 11 == cal2.get(Calendar.MONTH)) {
            // 如果12月的最后一周横跨来年第一周的话则最后一周即算做来年的第一周
            if (cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR))
                return true;
        } else if (-1 == subYear && 11 == cal1.get(Calendar.MONTH)) {
            if (cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR))
                return true;
        }
        return false;
    }
}
