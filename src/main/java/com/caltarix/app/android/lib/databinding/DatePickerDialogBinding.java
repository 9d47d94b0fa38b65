/*
 * Gives typed access to the date_picker_dialog layout, whose root view is itself the DatePicker.
 * There are no children to look up. bind checks the argument, casts it and stores the same object
 * as both root and datePickerContainer. Inflation creates the tree and then delegates to bind.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.view.custom.datepicker.DatePicker;

public final class DatePickerDialogBinding implements ViewBinding {
  @NonNull
  private final DatePicker rootView;

  /**
   * Always the same instance as rootView, so getRoot and this field can be used interchangeably.
   */
  @NonNull
  public final DatePicker datePickerContainer;

  private DatePickerDialogBinding(@NonNull DatePicker rootView,
      @NonNull DatePicker datePickerContainer) {
    this.rootView = rootView;
    this.datePickerContainer = datePickerContainer;
  }

  @Override
  @NonNull
  public DatePicker getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.date_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerDialogBinding bind(@NonNull View rootView) {
    // This is the only failure check besides the cast. There is no child lookup, so the
    // missing-view message used elsewhere never appears.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not this DatePicker type throws ClassCastException.
    DatePicker view = (DatePicker) rootView;
    return new DatePickerDialogBinding(view, view);
  }
}
