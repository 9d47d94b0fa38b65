package com.caltarix.data.helpers;

import android.content.Context;

import com.caltarix.domain.entities.Market;
import com.caltarix.domain.helpers.DateHelperInterface;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

/**
 * Dates for the market's locale. Flight times travel as local times written in GMT, so the
 * fields of a flight date (its day, month, time) are read in GMT; "now" and durations are plain
 * instants.
 */
public class DateHelper implements DateHelperInterface {

  private static final TimeZone GMT = TimeZone.getTimeZone("GMT");
  private static final String TIME_FORMAT = "HH:mm";
  private static final String DAY_AND_MONTH_FORMAT = "d MMMM";
  private static final String DAY_AND_MONTH_SHORT_FORMAT = "d MMM";
  private static final String YEAR_MONTH_DAY_HOUR_MINUTES_SECONDS = "yyyy-MM-dd'T'HH:mm:ss";
  private static final String[] SERVER_DATE_PATTERNS = {
      "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"
  };
  private static final int DAYS_TO_WEEKEND_END = 2;

  private final Context context;
  private final Locale locale;
  private final String timeFormat;

  public DateHelper(Context context, Market market) {
    this.context = context;
    this.locale = market.getLocaleEntity().getCurrentLocale();
    this.timeFormat = market.getTimeFormat() == null || market.getTimeFormat().isEmpty()
        ? TIME_FORMAT : market.getTimeFormat();
  }

  @Override public Calendar getCalendar() {
    return Calendar.getInstance(locale);
  }

  @Override public String getTimeGMT(long millis) {
    return getGmtDateFormat(timeFormat).format(new Date(millis));
  }

  /**
   * Calendar days from the first date to the second, both read in GMT: 23:00 to 01:00 of the next
   * day is one day.
   */
  @Override public int getDifferenceDays(long firstMillis, long secondMillis) {
    return (int) (TimeUnit.MILLISECONDS.toDays(startOfDayGmt(secondMillis))
        - TimeUnit.MILLISECONDS.toDays(startOfDayGmt(firstMillis)));
  }

  @Override public int getDifferenceHours(long millis) {
    return (int) TimeUnit.MILLISECONDS.toHours(millis);
  }

  @Override public int getDifferenceMinutes(long millis) {
    return (int) (TimeUnit.MILLISECONDS.toMinutes(millis) % 60);
  }

  /**
   * The instant that the text stands for in this device's time zone, or 0 when it doesn't parse.
   */
  @Override public long dateToMiliseconds(String date, String format) {
    if (date == null) {
      return 0;
    }
    try {
      Date parsed = new SimpleDateFormat(format, locale).parse(date);
      return parsed == null ? 0 : parsed.getTime();
    } catch (ParseException e) {
      return 0;
    }
  }

  /**
   * A server date ("2024-01-31" or a full ISO date and time) in the market's date style (a
   * {@link DateFormat} style such as {@link DateFormat#SHORT}); the text as given when it doesn't
   * parse.
   */
  @Override public String parseStringDate(String dateString, int format) {
    Date date = parseServerDate(dateString, GMT);
    if (date == null) {
      return dateString;
    }
    DateFormat dateFormat = DateFormat.getDateInstance(format, locale);
    dateFormat.setTimeZone(GMT);
    return dateFormat.format(date);
  }

  @Override public List<String> getAllMonth() {
    List<String> months = new ArrayList<>();
    for (String month : new DateFormatSymbols(locale).getMonths()) {
      if (!month.isEmpty()) {
        months.add(month);
      }
    }
    return months;
  }

  @Override public int getYear(long millis) {
    return gmtCalendar(millis).get(Calendar.YEAR);
  }

  /**
   * The month, from 0 (January) as {@link Calendar} counts it.
   */
  @Override public int getMonth(long millis) {
    return gmtCalendar(millis).get(Calendar.MONTH);
  }

  @Override public int getDay(long millis) {
    return gmtCalendar(millis).get(Calendar.DAY_OF_MONTH);
  }

  /**
   * This month, from 1 (January) as card expiry dates count it.
   */
  @Override public int getCurrentMonth() {
    return Calendar.getInstance().get(Calendar.MONTH) + 1;
  }

  @Override public int getCurrentYear() {
    return Calendar.getInstance().get(Calendar.YEAR);
  }

  @Override public int getCurrentYearLastTwoCharacters() {
    return getCurrentYear() % 100;
  }

  /**
   * Day, month (from 0) and year of the date, read in GMT, in that order.
   */
  @Override public List<Integer> getDayMonthYearFromTimeStamp(long timeStamp) {
    Calendar calendar = gmtCalendar(timeStamp);
    return Arrays.asList(calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.MONTH),
        calendar.get(Calendar.YEAR));
  }

  @Override public int daysBetween(long initDate, long endDate) {
    return (int) TimeUnit.MILLISECONDS.toDays(endDate - initDate);
  }

  @Override public int minutesBetween(long initDate, long endDate) {
    return (int) TimeUnit.MILLISECONDS.toMinutes(endDate - initDate);
  }

  @Override public int hoursBetween(long initDate, long endDate) {
    return (int) TimeUnit.MILLISECONDS.toHours(endDate - initDate);
  }

  /**
   * Calendar months from the first date's month to the second's.
   */
  @Override public int monthsBetween(long initDate, long endDate) {
    Calendar init = gmtCalendar(initDate);
    Calendar end = gmtCalendar(endDate);
    return (end.get(Calendar.YEAR) - init.get(Calendar.YEAR)) * 12
        + end.get(Calendar.MONTH) - init.get(Calendar.MONTH);
  }

  /**
   * Whole years from the first date to the second: a year counts once its day has come.
   */
  @Override public int yearsBetween(long initDate, long endDate) {
    Calendar init = gmtCalendar(initDate);
    Calendar end = gmtCalendar(endDate);
    int years = end.get(Calendar.YEAR) - init.get(Calendar.YEAR);
    if (end.get(Calendar.MONTH) < init.get(Calendar.MONTH)
        || (end.get(Calendar.MONTH) == init.get(Calendar.MONTH)
        && end.get(Calendar.DAY_OF_MONTH) < init.get(Calendar.DAY_OF_MONTH))) {
      years--;
    }
    return years;
  }

  @Override public String getDayAndMonth(long millis) {
    return getGmtDateFormat(DAY_AND_MONTH_FORMAT).format(new Date(millis));
  }

  @Override public String getDayAndMonthShort(long millis) {
    return getGmtDateFormat(DAY_AND_MONTH_SHORT_FORMAT).format(new Date(millis));
  }

  /**
   * The time of the instant on this device's clock.
   */
  @Override public String getTime(long millis) {
    return new SimpleDateFormat(timeFormat, locale).format(new Date(millis));
  }

  @Override public long getCurrentSystemMillis() {
    return System.currentTimeMillis();
  }

  /**
   * Both dates' day and month put into the format, e.g. "%s - %s" gives "5 Jan - 7 Jan".
   */
  @Override public String getRangeDateFormatted(long initDate, long endDate, String format) {
    return String.format(locale, format, getSimpleDayAndMonthGMT(initDate),
        getSimpleDayAndMonthGMT(endDate));
  }

  /**
   * Midnight GMT of the day, month (from 1) and year given, in that order: year first.
   */
  @Override public long getTimeStampFromDayMonthYear(int year, int month, int day) {
    Calendar calendar = Calendar.getInstance(GMT, locale);
    calendar.clear();
    calendar.set(year, month - 1, day);
    return calendar.getTimeInMillis();
  }

  @Override public Long now() {
    return System.currentTimeMillis();
  }

  @Override public int getMinute(long millis) {
    return gmtCalendar(millis).get(Calendar.MINUTE);
  }

  @Override public int getHour(long millis) {
    return gmtCalendar(millis).get(Calendar.HOUR_OF_DAY);
  }

  @Override public int getCurrentHour() {
    return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
  }

  @Override public int getCurrentMinutes() {
    return Calendar.getInstance().get(Calendar.MINUTE);
  }

  @Override public String convertToYearMonthDayHourMinutesSeconds(Date date) {
    return getGmtDateFormat(YEAR_MONTH_DAY_HOUR_MINUTES_SECONDS).format(date);
  }

  @Override public long minutesToMiliseconds(long minutes) {
    return TimeUnit.MINUTES.toMillis(minutes);
  }

  @Override public int convertMillisInScaleDays(long millis) {
    return (int) TimeUnit.MILLISECONDS.toDays(millis);
  }

  @Override public int convertMillisInScaleHours(long millis) {
    return (int) (TimeUnit.MILLISECONDS.toHours(millis) % 24);
  }

  @Override public int convertMillisInScaleMins(long millis) {
    return (int) (TimeUnit.MILLISECONDS.toMinutes(millis) % 60);
  }

  @Override public int getDaysElapsedSince(long timeStamp) {
    return daysBetween(timeStamp, System.currentTimeMillis());
  }

  /**
   * A local time written in GMT, turned into the instant at which this device's clock shows it.
   */
  @Override public long millisecondsLeastOffset(long delayMidnight) {
    return delayMidnight - TimeZone.getDefault().getOffset(delayMidnight);
  }

  @Override public SimpleDateFormat getGmtDateFormat(String dateFormat) {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, locale);
    simpleDateFormat.setTimeZone(GMT);
    return simpleDateFormat;
  }

  /**
   * The first weekend after the given instant: its Friday and the Sunday after it, both at the
   * time of day of the instant.
   */
  @Override public Pair<Date, Date> getNextWeekendDates(long offsetTime) {
    Calendar calendar = Calendar.getInstance(locale);
    calendar.setTimeInMillis(offsetTime);
    do {
      calendar.add(Calendar.DAY_OF_MONTH, 1);
    } while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.FRIDAY);
    Date friday = calendar.getTime();
    calendar.add(Calendar.DAY_OF_MONTH, DAYS_TO_WEEKEND_END);
    return new Pair<>(friday, calendar.getTime());
  }

  /**
   * Day and short month without the period some languages put after the month ("5 janv").
   */
  @Override public String getTruncatedDayAndMonthGMT(long millis) {
    return getSimpleDayAndMonthGMT(millis).replace(".", "");
  }

  @Override public String getSimpleDayAndMonthGMT(long millis) {
    return getGmtDateFormat(DAY_AND_MONTH_SHORT_FORMAT).format(new Date(millis));
  }

  @Override public int getAge(long millis) {
    return yearsBetween(millis, System.currentTimeMillis());
  }

  @Override public List<String> getFollowingYearsFromNow(int years) {
    List<String> following = new ArrayList<>();
    int currentYear = getCurrentYear();
    for (int i = 0; i < years; i++) {
      following.add(String.valueOf(currentYear + i));
    }
    return following;
  }

  /**
   * A server date and time in the market's date style and time style ({@link DateFormat} styles),
   * on this device's clock; the text as given when it doesn't parse.
   */
  @Override public String parseStringDateTimeInLocal(String date, int pattern, int dateFormat) {
    Date parsed = parseServerDate(date, GMT);
    if (parsed == null) {
      return date;
    }
    return DateFormat.getDateTimeInstance(pattern, dateFormat, locale).format(parsed);
  }

  @Override public String millisecondsToDate(long milliseconds, String pattern) {
    return new SimpleDateFormat(pattern, locale).format(new Date(milliseconds));
  }

  @Override public String millisecondsToDateGMT(long milliseconds, String pattern) {
    return getGmtDateFormat(pattern).format(new Date(milliseconds));
  }

  private Calendar gmtCalendar(long millis) {
    Calendar calendar = Calendar.getInstance(GMT, locale);
    calendar.setTimeInMillis(millis);
    return calendar;
  }

  private long startOfDayGmt(long millis) {
    Calendar calendar = gmtCalendar(millis);
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    return calendar.getTimeInMillis();
  }

  private Date parseServerDate(String dateString, TimeZone timeZone) {
    if (dateString == null) {
      return null;
    }
    for (String pattern : SERVER_DATE_PATTERNS) {
      SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
      format.setTimeZone(timeZone);
      format.setLenient(false);
      try {
        return format.parse(dateString);
      } catch (ParseException ignored) {
        // Tries the next pattern.
      }
    }
    return null;
  }
}
