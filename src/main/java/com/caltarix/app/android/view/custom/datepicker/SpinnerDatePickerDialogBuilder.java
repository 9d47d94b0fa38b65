package com.caltarix.app.android.view.custom.datepicker;

import android.content.Context;

import java.util.Calendar;

/**
 * Builds a wheel DatePickerDialog: it opens on the default date (today when none is given),
 * between the minimum and the maximum dates given (epoch milliseconds).
 */
public class SpinnerDatePickerDialogBuilder {

  private Context context;
  private boolean showTitle = true;
  private Calendar defaultDate = Calendar.getInstance();
  private Calendar minDate;
  private Calendar maxDate;
  private DatePickerDialog.OnDateSetListener callback;

  public SpinnerDatePickerDialogBuilder context(Context context) {
    this.context = context;
    return this;
  }

  public SpinnerDatePickerDialogBuilder showTitle(boolean showTitle) {
    this.showTitle = showTitle;
    return this;
  }

  public SpinnerDatePickerDialogBuilder defaultDateTimeStamp(long timeInMillis) {
    defaultDate = calendarOf(timeInMillis);
    return this;
  }

  public SpinnerDatePickerDialogBuilder minDateTimeStamp(long timeInMillis) {
    minDate = calendarOf(timeInMillis);
    return this;
  }

  public SpinnerDatePickerDialogBuilder maxDateTimeStamp(long timeInMillis) {
    maxDate = calendarOf(timeInMillis);
    return this;
  }

  public SpinnerDatePickerDialogBuilder callback(DatePickerDialog.OnDateSetListener callback) {
    this.callback = callback;
    return this;
  }

  public DatePickerDialog build() {
    return new DatePickerDialog(context, showTitle, defaultDate, minDate, maxDate, callback);
  }

  private static Calendar calendarOf(long timeInMillis) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(timeInMillis);
    return calendar;
  }
}
