/*
 * Declares the date and time operations the domain layer relies on. These convert long timestamps
 * into calendar fields and formatted strings, parse strings back, compute differences between two
 * times and read the current time. Some methods come in GMT and local variants.
 */
package com.caltarix.domain.helpers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Pair;

public interface DateHelperInterface {

  /**
   * Interface fields are implicitly public static final. The pattern uses lowercase yyyy and
   * uppercase MM because, in SimpleDateFormat, YYYY means week year and mm means minutes.
   */
  String yyyy_MM_dd_format = "yyyy-MM-dd";

  Calendar getCalendar();

  String getTimeGMT(long millis);

  int getDifferenceDays(long firstMillis, long secondMillis);

  int getDifferenceHours(long millis);

  int getDifferenceMinutes(long millis);

  long dateToMiliseconds(String date, String format);

  String parseStringDate(String dateString, int format);

  List<String> getAllMonth();

  int getYear(long millis);

  int getMonth(long millis);

  int getDay(long millis);

  int getCurrentMonth();

  int getCurrentYear();

  int getCurrentYearLastTwoCharacters();

  List<Integer> getDayMonthYearFromTimeStamp(long timeStamp);

  int daysBetween(long initDate, long endDate);

  int minutesBetween(long initDate, long endDate);

  int hoursBetween(long initDate, long endDate);

  int monthsBetween(long initDate, long endDate);

  int yearsBetween(long initDate, long endDate);

  String getDayAndMonth(long millis);

  String getDayAndMonthShort(long millis);

  String getTime(long millis);

  long getCurrentSystemMillis();

  String getRangeDateFormatted(long initDate, long endDate, String format);

  long getTimeStampFromDayMonthYear(int day, int month, int year);

  /**
   * Unlike getCurrentSystemMillis, this returns a boxed Long, so arithmetic on the result unboxes
   * it.
   */
  Long now();

  int getMinute(long millis);

  int getHour(long millis);

  int getCurrentHour();

  int getCurrentMinutes();

  String convertToYearMonthDayHourMinutesSeconds(Date date);

  long minutesToMiliseconds(long minutes);

  int convertMillisInScaleDays(long millis);

  int convertMillisInScaleHours(long millis);

  int convertMillisInScaleMins(long millis);

  int getDaysElapsedSince(long  timeStamp);

  long millisecondsLeastOffset(long delayMidnight);

  /**
   * SimpleDateFormat is not thread-safe, so a returned instance should stay on one thread or be
   * guarded.
   */
  SimpleDateFormat getGmtDateFormat(String dateFormat);

  /**
   * kotlin.Pair comes from the Kotlin standard library, and Java callers read its two dates with
   * getFirst() and getSecond().
   */
  Pair<Date, Date> getNextWeekendDates(long offsetTime);

  String getTruncatedDayAndMonthGMT(long millis);

  String getSimpleDayAndMonthGMT(long millis);

  int getAge(long millis);

  List<String> getFollowingYearsFromNow(int years);

  String parseStringDateTimeInLocal(String date, int pattern, int dateFormat);

  /**
   * Transform given milliseconds to date using specified pattern
   * @param milliseconds
   * @return return date as string
   */
  String millisecondsToDate(long milliseconds, String pattern);

  String millisecondsToDateGMT(long milliseconds, String pattern);
}
