/*
 * Binds the button and four CustomTextView fields of the button_confirmation_schedule_info layout,
 * whose root is a LinearLayout. The inflate overloads build a detached root, attach it to parent
 * only on request, and hand it to bind. bind finds the five views in a fixed order. It returns a
 * binding only when all exist, and otherwise throws a NullPointerException that names the first
 * missing id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class ButtonConfirmationScheduleInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonPhoneAboutContact;

  @NonNull
  public final CustomTextView txtForeignContact;

  @NonNull
  public final CustomTextView txtPhoneAbroadText;

  @NonNull
  public final CustomTextView txtPhoneText;

  @NonNull
  public final CustomTextView txtSchedule;

  /**
   * Reachable only from bind, which has already confirmed every argument is non-null.
   */
  private ButtonConfirmationScheduleInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonPhoneAboutContact, @NonNull CustomTextView txtForeignContact,
      @NonNull CustomTextView txtPhoneAbroadText, @NonNull CustomTextView txtPhoneText,
      @NonNull CustomTextView txtSchedule) {
    this.rootView = rootView;
    this.buttonPhoneAboutContact = buttonPhoneAboutContact;
    this.txtForeignContact = txtForeignContact;
    this.txtPhoneAbroadText = txtPhoneAbroadText;
    this.txtPhoneText = txtPhoneText;
    this.txtSchedule = txtSchedule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonConfirmationScheduleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonConfirmationScheduleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, while a non-null parent still supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.button_confirmation_schedule_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonConfirmationScheduleInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out to the throw below with id still holding the failing view's
    // id. A missing txtPhoneText is reported even if txtSchedule is also absent, because
    // txtSchedule is never checked.
    missingId: {
      id = R.id.button_phone_about_contact;
      Button buttonPhoneAboutContact = ViewBindings.findChildViewById(rootView, id);
      if (buttonPhoneAboutContact == null) {
        break missingId;
      }

      id = R.id.txtForeignContact;
      CustomTextView txtForeignContact = ViewBindings.findChildViewById(rootView, id);
      if (txtForeignContact == null) {
        break missingId;
      }

      id = R.id.txtPhoneAbroadText;
      CustomTextView txtPhoneAbroadText = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneAbroadText == null) {
        break missingId;
      }

      id = R.id.txtPhoneText;
      CustomTextView txtPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneText == null) {
        break missingId;
      }

      id = R.id.txtSchedule;
      CustomTextView txtSchedule = ViewBindings.findChildViewById(rootView, id);
      if (txtSchedule == null) {
        break missingId;
      }

      // ClassCastException results if the root handed to bind is not a LinearLayout.
      return new ButtonConfirmationScheduleInfoBinding((LinearLayout) rootView,
          buttonPhoneAboutContact, txtForeignContact, txtPhoneAbroadText, txtPhoneText,
          txtSchedule);
    }
    // getResourceName gives the package:type/entry form, which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
