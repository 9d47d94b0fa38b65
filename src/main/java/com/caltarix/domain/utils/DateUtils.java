package com.caltarix.domain.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates of a search are kept in GMT: a day chosen on the calendar, at local midnight, is stored as
 * the same wall-clock time in GMT, and turned back into local time to be shown.
 */
public final class DateUtils {

  private static final String HOLIDAYS_SEPARATOR = ",";
  private static final String HOLIDAYS_FORMAT = "dd/MM/yyyy";

  private DateUtils() {
  }

  /**
   * The GMT date carrying the same wall-clock time as the given local date.
   */
  public static Date convertToGmtTime(Date localDate) {
    if (localDate == null) {
      return null;
    }
    long time = localDate.getTime();
    return new Date(time + TimeZone.getDefault().getOffset(time));
  }

  /**
   * The local date carrying the same wall-clock time as the given GMT date.
   */
  public static Date convertToLocalTime(Date gmtDate) {
    if (gmtDate == null) {
      return null;
    }
    long time = gmtDate.getTime();
    return new Date(time - TimeZone.getDefault().getOffset(time));
  }

  /**
   * Converts each date and leaves out the missing ones.
   */
  public static List<Date> convertToLocalTime(List<Date> gmtDates) {
    List<Date> localDates = new ArrayList<>();
    if (gmtDates != null) {
      for (Date gmtDate : gmtDates) {
        if (gmtDate != null) {
          localDates.add(convertToLocalTime(gmtDate));
        }
      }
    }
    return localDates;
  }

  /**
   * Converts each date and keeps a missing one as null, so positions (segments) stay in place.
   */
  public static List<Date> convertToLocalTimeWithNulls(List<Date> gmtDates) {
    List<Date> localDates = new ArrayList<>();
    if (gmtDates != null) {
      for (Date gmtDate : gmtDates) {
        localDates.add(convertToLocalTime(gmtDate));
      }
    }
    return localDates;
  }

  /**
   * A date is expired once its day, read in GMT, is before today.
   */
  public static boolean isExpired(long gmtTime) {
    Calendar today = Calendar.getInstance();
    Calendar startOfTodayGmt = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
    startOfTodayGmt.clear();
    startOfTodayGmt.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH),
        today.get(Calendar.DAY_OF_MONTH));
    return gmtTime < startOfTodayGmt.getTimeInMillis();
  }

  public static boolean isBefore(Date date, Date other) {
    return date.before(other);
  }

  public static boolean isAfter(Date date, Date other) {
    return date.after(other);
  }

  public static boolean isBeforeOrEquals(Date date, Date other) {
    return !date.after(other);
  }

  public static boolean isAfterOrEquals(Date date, Date other) {
    return !date.before(other);
  }

  /**
   * Compares the days of both dates and ignores the time: negative, zero or positive as the first
   * day is before, the same as or after the second.
   */
  public static int compareDatesWithoutTime(Date date, Date other) {
    Calendar first = Calendar.getInstance();
    first.setTime(date);
    Calendar second = Calendar.getInstance();
    second.setTime(other);
    int byYear = Integer.compare(first.get(Calendar.YEAR), second.get(Calendar.YEAR));
    if (byYear != 0) {
      return byYear;
    }
    return Integer.compare(first.get(Calendar.DAY_OF_YEAR), second.get(Calendar.DAY_OF_YEAR));
  }

  /**
   * Reads a CMS list of days such as "25/12/2024,01/01/2025" into local midnights; null when there
   * is no list.
   */
  public static List<Date> convertToDate(String days) {
    if (days == null) {
      return null;
    }
    SimpleDateFormat format = new SimpleDateFormat(HOLIDAYS_FORMAT, Locale.US);
    List<Date> dates = new ArrayList<>();
    for (String day : days.split(HOLIDAYS_SEPARATOR)) {
      try {
        dates.add(format.parse(day.trim()));
      } catch (ParseException exception) {
        // A day that does not parse is left out of the list.
      }
    }
    return dates;
  }

  /**
   * Formats the time moved by amount units of calendarField, e.g. 30 MINUTE after an arrival.
   */
  public static String getDateFormatWithDiff(String pattern, long time, int calendarField, int amount) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(time);
    calendar.add(calendarField, amount);
    return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
  }

  /**
   * Rewrites a date from one pattern to another, e.g. "2024-05-01" from "yyyy-MM-dd" to
   * "dd/MM"; a date that does not match its pattern is returned as it is.
   */
  public static String convertDateToNewFormat(String date, String fromPattern, String toPattern) {
    try {
      Date parsed = new SimpleDateFormat(fromPattern, Locale.getDefault()).parse(date);
      return new SimpleDateFormat(toPattern, Locale.getDefault()).format(parsed);
    } catch (ParseException exception) {
      return date;
    }
  }
}
