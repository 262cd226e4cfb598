/*
 * Formats timestamps and reads calendar fields in a given time zone, falling back to the device
 * default zone when the zone is null. Most methods reuse one static Calendar or one static
 * SimpleDateFormat and reset its zone, and where needed its pattern, on every call, because the
 * previous call may have left different settings. formatDate, formatFullDate and formatShortDate
 * build fresh instances on each call and leave the shared ones untouched. Pattern strings are read
 * from StringLookup when the class loads.
 */
package com.quaronia.accurate.weather.util;

import com.quaronia.accurate.weather.App;
import com.quaronia.accurate.weather.StringLookup;
import com.quaronia.accurate.weather.setting.AppSettings;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeUtils {
   public static final String timeFormat = StringLookup.decode("", "");
   public static final String timeFormat12h = StringLookup.decode("", "");
   public static final String monthFormat = StringLookup.decode("", "");
   public static final String weekdayFormat = StringLookup.decode("", "");
   public static final String dateFormat = StringLookup.decode("", "");
   public static final String fullDateFormat = StringLookup.decode("", "");
   public static final String shortDateFormat = StringLookup.decode("", "");
   public static final String timeOnlyFormat = StringLookup.decode("", "");
   /**
    * Shared by every calendar-field method, and its time and zone are overwritten on each call.
    */
   private static Calendar calendar = Calendar.getInstance();
   /**
    * Built with an empty pattern, so every user applies its own pattern before formatting.
    */
   private static SimpleDateFormat dateFormatter = new SimpleDateFormat("", Locale.getDefault());

   public static String formatTime(long time, TimeZone timeZone) {
      if (timeZone == null) {
         dateFormatter.setTimeZone(TimeZone.getDefault());
      } else {
         dateFormatter.setTimeZone(timeZone);
      }

      // applyLocalizedPattern reads the pattern letters in the default locale's localized form,
      // not the standard ASCII form.
      dateFormatter.applyLocalizedPattern(timeOnlyFormat);
      return dateFormatter.format(time);
   }

   public static String formatTimeAdaptive(long timestamp, TimeZone timeZone) {
      if (timeZone == null) {
         dateFormatter.setTimeZone(TimeZone.getDefault());
      } else {
         dateFormatter.setTimeZone(timeZone);
      }

      // The 12-hour pattern is tried first. If applying or formatting it throws, control falls
      // through to the 24-hour pattern.
      if (is12HourFormat()) {
         try {
            dateFormatter.applyLocalizedPattern(timeFormat12h);
            return dateFormatter.format(timestamp);
         } catch (Exception e) {
         }
      }

      dateFormatter.applyLocalizedPattern(timeFormat);
      return dateFormatter.format(timestamp);
   }

   public static String getMonthName(long date, TimeZone timeZone) {
      try {
         // Calendar keeps the instant when the zone changes and recomputes its fields, so setting
         // the time before the zone gives the same result.
         calendar.setTimeInMillis(date);
         if (timeZone == null) {
            calendar.setTimeZone(TimeZone.getDefault());
         } else {
            calendar.setTimeZone(timeZone);
         }

         // These are Calendar.MONTH and Calendar.LONG, so the result is the full month name, such
         // as "January" in an English locale.
         return calendar.getDisplayName(2, 2, Locale.getDefault());
      } catch (Exception e) {
         e.printStackTrace();
         return "";
      }
   }

   public static String getWeekdayName(long date, TimeZone timeZone) {
      try {
         calendar.setTimeInMillis(date);
         if (timeZone == null) {
            calendar.setTimeZone(TimeZone.getDefault());
         } else {
            calendar.setTimeZone(timeZone);
         }

         // These are Calendar.DAY_OF_WEEK and Calendar.SHORT, so the result is an abbreviated
         // weekday such as "Mon".
         return calendar.getDisplayName(7, 1, Locale.getDefault());
      } catch (Exception e) {
         e.printStackTrace();
         return "";
      }
   }

   public static int getCurrentYear() {
      try {
         calendar.setTimeInMillis(System.currentTimeMillis());
         calendar.setTimeZone(TimeZone.getDefault());
         // Calendar.YEAR; on failure a fixed year is returned instead.
         return calendar.get(1);
      } catch (Exception e) {
         e.printStackTrace();
         return 2022;
      }
   }

   public static int getDayOfWeek(long date, TimeZone timeZone) {
      try {
         calendar.setTimeInMillis(date);
         if (timeZone == null) {
            calendar.setTimeZone(TimeZone.getDefault());
         } else {
            calendar.setTimeZone(timeZone);
         }

         // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the 0 returned on failure lies
         // outside that range.
         return calendar.get(7);
      } catch (Exception e) {
         e.printStackTrace();
         return 0;
      }
   }

   public static String formatDate(long timestamp, String format, TimeZone timeZone) {
      // A pattern the formatter rejects throws IllegalArgumentException, which is not caught here.
      DateFormat dateFormatter = new SimpleDateFormat(format, Locale.getDefault());
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(timestamp);
      // With a null zone the new formatter keeps its own default zone, which matches the fallback
      // used elsewhere.
      if (timeZone != null) {
         dateFormatter.setTimeZone(timeZone);
      }

      String result = dateFormatter.format(calendar.getTime());
      return result;
   }

   public static String formatAmPm(long timestamp, TimeZone timeZone) {
      // "a" is the AM/PM marker, giving for example "PM" for 15:00 in an English locale.
      return formatDate(timestamp, "a", timeZone);
   }

   public static String formatFullDate(long timestamp, TimeZone timeZone) {
      DateFormat dateFormatter = new SimpleDateFormat(fullDateFormat, Locale.getDefault());
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(timestamp);
      if (timeZone != null) {
         dateFormatter.setTimeZone(timeZone);
      }

      String result = dateFormatter.format(calendar.getTime());
      return result;
   }

   public static String formatShortDate(long timestamp, TimeZone timeZone) {
      DateFormat dateFormatter = new SimpleDateFormat(shortDateFormat, Locale.getDefault());
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(timestamp);
      if (timeZone != null) {
         dateFormatter.setTimeZone(timeZone);
      }

      String result = dateFormatter.format(calendar.getTime());
      return result;
   }

   public static int getMonth(long timestamp, TimeZone timeZone) {
      try {
         calendar.setTimeInMillis(timestamp);
         if (timeZone == null) {
            calendar.setTimeZone(TimeZone.getDefault());
         } else {
            calendar.setTimeZone(timeZone);
         }

         // MONTH is zero-based, January 0 to December 11, so the 0 returned on failure looks the
         // same as January.
         return calendar.get(2);
      } catch (Exception e) {
         e.printStackTrace();
         return 0;
      }
   }

   public static int getWeekOfYear(long timestamp, TimeZone timeZone) {
      try {
         calendar.setTimeInMillis(timestamp);
         if (timeZone == null) {
            calendar.setTimeZone(TimeZone.getDefault());
         } else {
            calendar.setTimeZone(timeZone);
         }

         // WEEK_OF_YEAR depends on the default locale's first day of the week and its minimal-days
         // rule.
         return calendar.get(3);
      } catch (Exception e) {
         e.printStackTrace();
         return 0;
      }
   }

   /**
    * A setting of 0 means 12-hour, and any other value makes formatTimeAdaptive use the 24-hour
    * pattern.
    */
   public static boolean is12HourFormat() {
      return AppSettings.getTimeFormat(App.context()) == 0;
   }
}
