package com.caltarix.app.android.view.custom.datepicker;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.caltarix.app.android.lib.databinding.DatePickerDialogBinding;

import java.util.Calendar;

/**
 * A dialog with the wheel date picker; accepting hands the date to the callback.
 */
public class DatePickerDialog extends AlertDialog {

  /**
   * Receives the accepted date; the month is 0-11.
   */
  public interface OnDateSetListener {
    void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
  }

  DatePickerDialog(Context context, boolean showTitle, Calendar defaultDate, Calendar minDate,
      Calendar maxDate, OnDateSetListener callback) {
    super(context);
    DatePickerDialogBinding binding = DatePickerDialogBinding.inflate(LayoutInflater.from(context));
    DatePicker datePicker = binding.datePickerContainer;
    datePicker.init(defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH),
        defaultDate.get(Calendar.DAY_OF_MONTH), showTitle
            ? (view, year, month, day) -> setTitle(java.text.DateFormat.getDateInstance().format(dateOf(year, month, day)))
            : null);
    if (minDate != null) {
      datePicker.setMinDate(minDate.getTimeInMillis());
    }
    if (maxDate != null) {
      datePicker.setMaxDate(maxDate.getTimeInMillis());
    }
    setView(binding.getRoot());
    setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok),
        (dialog, which) -> {
          if (callback != null) {
            callback.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(),
                datePicker.getDayOfMonth());
          }
        });
    setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel),
        (dialog, which) -> dialog.dismiss());
  }

  private static java.util.Date dateOf(int year, int month, int day) {
    Calendar calendar = Calendar.getInstance();
    calendar.clear();
    calendar.set(year, month, day);
    return calendar.getTime();
  }
}
