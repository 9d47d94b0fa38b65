/*
 * Binds the views of the layout_calendar_body layout. The inflate overloads inflate that layout
 * and pass its root to bind. bind looks up eight required child views by id and wraps them, with
 * the FrameLayout root, in a holder whose fields never change. Because bind stops at the first id
 * it cannot find and throws, a binding it returns has every field non-null. A caller may also call
 * bind directly on a view it inflated itself, as long as that view's root is a FrameLayout.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.calendar.CalendarPickerView;

public final class LayoutCalendarBodyBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as FrameLayout rather
   * than plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and set once from bind's lookups, so callers can hold on to these
   * references for as long as they keep the binding.
   */
  @NonNull
  public final CalendarPickerView calendarView;

  @NonNull
  public final RelativeLayout confirmationButton;

  @NonNull
  public final TextView confirmationButtonContinueText;

  @NonNull
  public final TextView confirmationButtonDatesText;

  @NonNull
  public final LinearLayout confirmationButtonLayout;

  @NonNull
  public final TextView skipReturnButton;

  @NonNull
  public final LinearLayout skipReturnLayout;

  @NonNull
  public final TextView skipReturnText;

  /**
   * Private so that every instance goes through bind and its null checks; the constructor only
   * stores what bind found.
   */
  private LayoutCalendarBodyBinding(@NonNull FrameLayout rootView,
      @NonNull CalendarPickerView calendarView, @NonNull RelativeLayout confirmationButton,
      @NonNull TextView confirmationButtonContinueText,
      @NonNull TextView confirmationButtonDatesText,
      @NonNull LinearLayout confirmationButtonLayout, @NonNull TextView skipReturnButton,
      @NonNull LinearLayout skipReturnLayout, @NonNull TextView skipReturnText) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.confirmationButton = confirmationButton;
    this.confirmationButtonContinueText = confirmationButtonContinueText;
    this.confirmationButtonDatesText = confirmationButtonDatesText;
    this.confirmationButtonLayout = confirmationButtonLayout;
    this.skipReturnButton = skipReturnButton;
    this.skipReturnLayout = skipReturnLayout;
    this.skipReturnText = skipReturnText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached anywhere and gets no layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so that inflate returns the layout's own root rather than the parent, which is
    // what bind needs. If attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.layout_calendar_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarBodyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if confirmation_button_dates_text is absent, id still holds that value when the
    // break runs, and the later lookups are skipped. The message then ends in
    // "<package>:id/confirmation_button_dates_text". When several views are missing, only the
    // first one in this order is named.
    missingId: {
      id = R.id.calendar_view;
      CalendarPickerView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.confirmation_button;
      RelativeLayout confirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationButton == null) {
        break missingId;
      }

      id = R.id.confirmation_button_continue_text;
      TextView confirmationButtonContinueText = ViewBindings.findChildViewById(rootView, id);
      if (confirmationButtonContinueText == null) {
        break missingId;
      }

      id = R.id.confirmation_button_dates_text;
      TextView confirmationButtonDatesText = ViewBindings.findChildViewById(rootView, id);
      if (confirmationButtonDatesText == null) {
        break missingId;
      }

      id = R.id.confirmation_button_layout;
      LinearLayout confirmationButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmationButtonLayout == null) {
        break missingId;
      }

      id = R.id.skip_return_button;
      TextView skipReturnButton = ViewBindings.findChildViewById(rootView, id);
      if (skipReturnButton == null) {
        break missingId;
      }

      id = R.id.skip_return_layout;
      LinearLayout skipReturnLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipReturnLayout == null) {
        break missingId;
      }

      id = R.id.skip_return_text;
      TextView skipReturnText = ViewBindings.findChildViewById(rootView, id);
      if (skipReturnText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. A root of any other type throws
      // ClassCastException here even after every child was found.
      return new LayoutCalendarBodyBinding((FrameLayout) rootView, calendarView,
          confirmationButton, confirmationButtonContinueText, confirmationButtonDatesText,
          confirmationButtonLayout, skipReturnButton, skipReturnLayout, skipReturnText);
    }
    // Reached only through a break, so id is always the lookup that returned null. getResourceName
    // gives the "package:type/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
