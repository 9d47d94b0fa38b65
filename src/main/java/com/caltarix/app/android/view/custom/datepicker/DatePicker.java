package com.caltarix.app.android.view.custom.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.caltarix.app.android.lib.R;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * A date chosen with three spinning wheels: day, month and year. The date stays between the
 * minimum and the maximum; the days follow the month's length. Months are 0-11, as in Calendar.
 */
public class DatePicker extends FrameLayout {

  private final NumberPicker dayPicker;
  private final NumberPicker monthPicker;
  private final NumberPicker yearPicker;
  private final Calendar current = Calendar.getInstance();
  private Calendar minDate;
  private Calendar maxDate;
  private OnDateChangedListener onDateChangedListener;

  public DatePicker(Context context) {
    this(context, null);
  }

  public DatePicker(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.date_picker, this, true);
    dayPicker = findViewById(R.id.day);
    monthPicker = findViewById(R.id.month);
    yearPicker = findViewById(R.id.year);
    String[] monthNames = new DateFormatSymbols().getShortMonths();
    monthPicker.setFormatter(month -> monthNames[month]);
    NumberPicker.OnValueChangeListener onChange = (picker, oldValue, newValue) -> {
      int day = dayPicker.getValue();
      int month = monthPicker.getValue();
      int year = yearPicker.getValue();
      Calendar changed = Calendar.getInstance();
      changed.clear();
      changed.set(year, month, 1);
      changed.set(Calendar.DAY_OF_MONTH, Math.min(day, changed.getActualMaximum(Calendar.DAY_OF_MONTH)));
      setDate(changed);
      if (onDateChangedListener != null) {
        onDateChangedListener.onDateChanged(this, getYear(), getMonth(), getDayOfMonth());
      }
    };
    dayPicker.setOnValueChangedListener(onChange);
    monthPicker.setOnValueChangedListener(onChange);
    yearPicker.setOnValueChangedListener(onChange);
  }

  public void init(int year, int monthOfYear, int dayOfMonth, OnDateChangedListener listener) {
    onDateChangedListener = listener;
    Calendar date = Calendar.getInstance();
    date.clear();
    date.set(year, monthOfYear, dayOfMonth);
    setDate(date);
  }

  public void setMinDate(long minDate) {
    this.minDate = calendarOf(minDate);
    setDate(current);
  }

  public void setMaxDate(long maxDate) {
    this.maxDate = calendarOf(maxDate);
    setDate(current);
  }

  public int getYear() {
    return current.get(Calendar.YEAR);
  }

  public int getMonth() {
    return current.get(Calendar.MONTH);
  }

  public int getDayOfMonth() {
    return current.get(Calendar.DAY_OF_MONTH);
  }

  private static Calendar calendarOf(long timeInMillis) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(timeInMillis);
    return calendar;
  }

  /**
   * Keeps the date between the limits and sets each wheel's range to the days, months and years
   * the limits leave.
   */
  private void setDate(Calendar date) {
    current.setTimeInMillis(date.getTimeInMillis());
    if (minDate != null && current.before(minDate)) {
      current.setTimeInMillis(minDate.getTimeInMillis());
    }
    if (maxDate != null && current.after(maxDate)) {
      current.setTimeInMillis(maxDate.getTimeInMillis());
    }
    int year = getYear();
    int month = getMonth();
    boolean minYear = minDate != null && year == minDate.get(Calendar.YEAR);
    boolean maxYear = maxDate != null && year == maxDate.get(Calendar.YEAR);
    boolean minMonth = minYear && month == minDate.get(Calendar.MONTH);
    boolean maxMonth = maxYear && month == maxDate.get(Calendar.MONTH);

    yearPicker.setMinValue(minDate != null ? minDate.get(Calendar.YEAR) : year - 100);
    yearPicker.setMaxValue(maxDate != null ? maxDate.get(Calendar.YEAR) : year + 100);
    yearPicker.setValue(year);
    monthPicker.setMinValue(minYear ? minDate.get(Calendar.MONTH) : 0);
    monthPicker.setMaxValue(maxYear ? maxDate.get(Calendar.MONTH) : 11);
    monthPicker.setValue(month);
    dayPicker.setMinValue(minMonth ? minDate.get(Calendar.DAY_OF_MONTH) : 1);
    dayPicker.setMaxValue(maxMonth ? maxDate.get(Calendar.DAY_OF_MONTH)
        : current.getActualMaximum(Calendar.DAY_OF_MONTH));
    dayPicker.setValue(getDayOfMonth());
  }
}
