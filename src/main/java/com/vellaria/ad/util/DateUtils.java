/*
 * Date and time helpers built on Calendar and SimpleDateFormat that convert between local and
 * offset-shifted epoch millis, count whole days or hours between instants, build instants from
 * field values, split an instant into fields and format instants with the pattern constants.
 * Several methods share one static Calendar, so each call that sets it overwrites the state the
 * previous call left behind. Other methods create their own Calendar and do not touch that shared
 * state.
 */
package com.vellaria.ad.util;

import android.util.Pair;

import com.quaronia.accurate.weather.StringLookup;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateUtils {

    public static final String DATE_TIME_PATTERN = StringLookup.decode("", "");
    public static final String DATE_PATTERN = StringLookup.decode("", "");

    public static final String TIME_PATTERN = StringLookup.decode("", "");

    public static final String MONTH_DAY_PATTERN = StringLookup.decode("", "");

    public static final String YEAR_MONTH_PATTERN = StringLookup.decode("", "");

    public static final String WEEK_PATTERN = StringLookup.decode("", "");

    public static final String HOUR_MINUTE_PATTERN = StringLookup.decode("", "");

    /**
     * Shared mutable calendar used by toUtcMillis, toLocalMillis, buildDate, buildDateAdjusted,
     * getDateParts, getDaysInMonth and toMillis; its time zone is the default zone at class load.
     */
    private static Calendar calendar = Calendar.getInstance();

    private static SimpleDateFormat defaultFormat = new SimpleDateFormat("", Locale.getDefault());


    /**
     * Shifts by the zone's offset at that instant, so with a +2h offset the result is millis +
     * 7,200,000; toLocalMillis subtracts the same offset.
     */
    public static long toUtcMillis(long millis) {
        return millis + calendar.getTimeZone().getOffset(millis);
    }

    public static long toLocalMillis(long millis) {
        return millis - calendar.getTimeZone().getOffset(millis);
    }

    /**
     * Both instants are truncated to local midnight before subtracting, so 23:00 on one day and
     * 01:00 the next give 1. The result is negative when millis2 is earlier.
     */
    public static int daysBetween(long millis1, long millis2) {
        Calendar day1 = Calendar.getInstance();
        day1.setTimeInMillis(millis1);

        Calendar day2 = Calendar.getInstance();
        day2.setTimeInMillis(millis2);

        clearTimeOfDay(day1);
        clearTimeOfDay(day2);

        long diff = day2.getTimeInMillis() - day1.getTimeInMillis();

        return (int) TimeUnit.MILLISECONDS.toDays(diff);
    }

    /**
     * Truncates toward zero, so 90 minutes gives 1 and -90 minutes gives -1.
     */
    public static int hoursBetween(long millis1, long millis2) {
        return (int) TimeUnit.MILLISECONDS.toHours(millis2 - millis1);
    }

    private static void clearTimeOfDay(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Any formatting exception is printed and turned into an empty string, never thrown;
     * formatTime and formatDateTime behave the same way.
     */
    public static String formatDate(long millis) {
        try {
            return formatMillis(millis, DATE_PATTERN);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String formatTime(long millis) {
        try {
            return formatMillis(millis, TIME_PATTERN);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String formatDateTime(long millis) {
        try {
            return formatMillis(millis, DATE_TIME_PATTERN);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Month is zero-based as in Calendar. The milliseconds field is not reset, so it keeps
     * whatever the shared calendar last held.
     */
    public static Date buildDate(int y, int m, int d, int h, int min, int sec) {
        calendar.set(y, m, d, h, min, sec);
        return calendar.getTime();
    }

    public static Date buildDateAdjusted(int y, int m, int d, int h, int min, int sec, boolean adapted) {
        calendar.set(y, m, d, h, min, sec);
        // Moves the instant forward by the zone offset plus the DST offset, e.g. +1h zone and +1h
        // DST gives +2h.
        if (adapted) {
            calendar.add(Calendar.MILLISECOND, calendar.get(Calendar.ZONE_OFFSET));
            calendar.add(Calendar.MILLISECOND, calendar.get(Calendar.DST_OFFSET));
        }
        return calendar.getTime();
    }

    //year, month, day, hour, minute
    public static int[] getDateParts(long millis) {
        calendar.setTimeInMillis(millis);
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)};
    }

    /**
     * Sets the shared calendar to day 1 of the month via toMillis, then asks for the real month
     * length, so a leap-year February (month 1) gives 29.
     */
    public static int getDaysInMonth(int year, int month) {
        calendar.setTimeInMillis(toMillis(year, month, 1, 1, 1));
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Returns Calendar.SUNDAY (1) to Calendar.SATURDAY (7), or 0 if an exception is caught. A null
     * zone means the default zone.
     */
    public static int getDayOfWeek(long timeMillis, TimeZone timeZone) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeMillis);

            if (timeZone == null) {
                calendar.setTimeZone(TimeZone.getDefault());
            }else {
                calendar.setTimeZone(timeZone);
            }

            return calendar.get(Calendar.DAY_OF_WEEK);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Same truncation as clearTimeOfDay but on a fresh Calendar, giving local midnight of that
     * day.
     */
    public static long startOfDay(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Builds a new formatter each call with the default locale and default time zone.
     */
    public static String formatMillis(long time, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return sdf.format(calendar.getTime());
    }


    /**
     * Unlike buildDate, seconds and milliseconds are zeroed, so the same arguments always give the
     * same millis.
     */
    public static long toMillis(int year, int month, int day, int hour, int minute) {
        calendar.set(year, month, day, hour, minute, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static Pair<Integer, Integer> toHoursMinutes(long millis) {
        // Exactly 60000 skips both earlier branches and lands in the last one, giving (0, 1);
        // 5,400,000 gives (1, 30).
        if (millis < 60000) {// smaller than a minute
            return new Pair<>(0, 0);
        } else if (millis > 60000 && millis < 3600000) {//between a minute and an hour
            return new Pair<>(0, (int) (millis / 60000));
        } else {
            return new Pair<>((int) (millis / 3600000), (int) ((millis % 3600000) / 60000));
        }
    }

    public static String formatTimeDelta(long t1, long t2) {
        // Absolute difference, so argument order does not matter.
        long seconds = Math.abs(t2 - t1) / 1000L;

        String label = String.valueOf(seconds);

        // Up to 15 seconds the label is the bare count; above that it is a 5-second range, e.g. 37
        // seconds gives bucketStart 35 and a label of 35, a decoded separator, then 40.
        if (seconds > 15) {
            long bucketStart = seconds / 5 * 5;
            label = bucketStart + StringLookup.decode("", "") + (bucketStart + 5);
        }
        return label;
    }

    public static boolean isWithinHours(long millis, int hours) {
        // The long literal keeps the multiplication in long arithmetic. A timestamp in the future
        // gives a negative difference and so also returns true.
        return System.currentTimeMillis() - millis <=  hours * 3600000L;
    }
}
