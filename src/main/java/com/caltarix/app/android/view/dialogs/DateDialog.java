package com.caltarix.app.android.view.dialogs;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * A date picker with localized accept and cancel buttons. The accepted day is handed on as its
 * midnight in GMT, the zone its callers format dates in.
 */
public class DateDialog {

  private final Context context;
  private final String okText;
  private final String cancelText;
  private Date minDate;
  private DatePickerDialog datePickerDialog;

  public DateDialog(Context context, String okText, String cancelText) {
    this.context = context;
    this.okText = okText;
    this.cancelText = cancelText;
  }

  /**
   * Days before this one cannot be picked; it applies to dialogs created afterwards.
   */
  public void setMinDate(Date minDate) {
    this.minDate = minDate;
  }

  /**
   * Creates the dialog opened on the given day (month from 0). It must run before showDialog.
   */
  public void createDateDialog(int year, int month, int dayOfMonth) {
    datePickerDialog = new DatePickerDialog(context, null, year, month, dayOfMonth);
    if (minDate != null) {
      datePickerDialog.getDatePicker().setMinDate(minDate.getTime());
    }
  }

  /**
   * Sets the buttons: accepting hands the picked day to the listener, cancelling closes the
   * dialog. Returns the dialog for the caller to show.
   */
  public DatePickerDialog showDialog(final OnGetDateSelectedListener listener) {
    datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, okText, (dialog, which) -> {
      DatePicker picker = datePickerDialog.getDatePicker();
      Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
      calendar.clear();
      calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
      listener.onGetDate(calendar.getTime());
    });
    datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancelText,
        (dialog, which) -> dialog.dismiss());
    return datePickerDialog;
  }
}
