/*
 * Gives typed access to the date_picker_dialog_container layout, whose root FrameLayout is itself
 * the container view. bind does no child lookup; it casts the given view and stores it as both
 * root and datePickerContainer. Both inflate overloads end by calling bind on the inflated root.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltarix.app.android.lib.R;

public final class DatePickerDialogContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, since bind passes one view for both constructor arguments.
   */
  @NonNull
  public final FrameLayout datePickerContainer;

  private DatePickerDialogContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout datePickerContainer) {
    this.rootView = rootView;
    this.datePickerContainer = datePickerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerDialogContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached root, given no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerDialogContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching, when requested, is done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.date_picker_dialog_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerDialogContainerBinding bind(@NonNull View rootView) {
    // A null view fails here with the parameter name instead of later during the cast or
    // construction.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout; any other view type throws ClassCastException.
    FrameLayout view = (FrameLayout) rootView;
    return new DatePickerDialogContainerBinding(view, view);
  }
}
