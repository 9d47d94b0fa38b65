package com.caltarix.app.android.view.dialogs;

import java.util.Date;

/**
 * Receives the date accepted in a DateDialog.
 */
public interface OnGetDateSelectedListener {
  void onGetDate(Date date);
}
