package com.caltarix.app.android.lib.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates of the flight search API, which are epoch milliseconds meant to be shown in GMT: a flight
 * leaving at 10:00 local time is sent as 10:00 GMT.
 */
public final class CaltarixDateUtils {

  private static final String GMT = "GMT";

  private CaltarixDateUtils() {
  }

  public static Date createDate(long millis) {
    return new Date(millis);
  }

  public static Calendar createCalendar(long millis) {
    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(GMT));
    calendar.setTimeInMillis(millis);
    return calendar;
  }

  /**
   * A formatter for the pattern in the market's locale ("es_ES", "pt-BR" or "de"), in GMT.
   */
  public static SimpleDateFormat getGmtDateFormat(String pattern, String locale) {
    SimpleDateFormat format = new SimpleDateFormat(pattern, toLocale(locale));
    format.setTimeZone(TimeZone.getTimeZone(GMT));
    return format;
  }

  private static Locale toLocale(String locale) {
    if (locale == null || locale.isEmpty()) {
      return Locale.getDefault();
    }
    String[] parts = locale.split("[_-]");
    return parts.length > 1 ? new Locale(parts[0].toLowerCase(Locale.ROOT),
        parts[1].toUpperCase(Locale.ROOT)) : new Locale(parts[0].toLowerCase(Locale.ROOT));
  }
}
