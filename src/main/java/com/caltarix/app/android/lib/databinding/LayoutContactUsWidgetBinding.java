/*
 * Binds the contact-us widget layout, a ConstraintLayout holding four CustomTextView children and
 * one Button, to public final fields. inflate builds the tree from the resource and passes its
 * root to bind, and bind may also be called directly on a view inflated elsewhere. bind looks up
 * all five children by id in a fixed order and builds the binding only when every lookup succeeds.
 * Otherwise it throws with the first absent id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

/**
 * Instances are created only through bind, so every field is non-null once a binding is returned.
 */
public final class LayoutContactUsWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView customerSupportPhoneAbroad;

  @NonNull
  public final CustomTextView customerSupportPhoneAbroadFees;

  @NonNull
  public final Button customerSupportPhoneButton;

  @NonNull
  public final CustomTextView customerSupportSchedule;

  @NonNull
  public final CustomTextView customerSupportTitle;

  private LayoutContactUsWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView customerSupportPhoneAbroad,
      @NonNull CustomTextView customerSupportPhoneAbroadFees, @NonNull Button customerSupportPhoneButton,
      @NonNull CustomTextView customerSupportSchedule, @NonNull CustomTextView customerSupportTitle) {
    this.rootView = rootView;
    this.customerSupportPhoneAbroad = customerSupportPhoneAbroad;
    this.customerSupportPhoneAbroadFees = customerSupportPhoneAbroadFees;
    this.customerSupportPhoneButton = customerSupportPhoneButton;
    this.customerSupportSchedule = customerSupportSchedule;
    this.customerSupportTitle = customerSupportTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactUsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no parent layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactUsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root rather than the parent, which is
    // what bind expects; here the parent only contributes layout params.
    View root = inflater.inflate(R.layout.layout_contact_us_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactUsWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if both the phone-abroad text and
      // the title are absent, the exception names customerSupportPhoneAbroad because it is checked
      // first.
      CustomTextView customerSupportPhoneAbroad = ViewBindings.findChildViewById(rootView, R.id.customerSupportPhoneAbroad);
      if (customerSupportPhoneAbroad == null) {
        id = R.id.customerSupportPhoneAbroad;
        break missingId;
      }
      CustomTextView customerSupportPhoneAbroadFees = ViewBindings.findChildViewById(rootView, R.id.customerSupportPhoneAbroadFees);
      if (customerSupportPhoneAbroadFees == null) {
        id = R.id.customerSupportPhoneAbroadFees;
        break missingId;
      }
      Button customerSupportPhoneButton = ViewBindings.findChildViewById(rootView, R.id.customerSupportPhoneButton);
      if (customerSupportPhoneButton == null) {
        id = R.id.customerSupportPhoneButton;
        break missingId;
      }
      CustomTextView customerSupportSchedule = ViewBindings.findChildViewById(rootView, R.id.customerSupportSchedule);
      if (customerSupportSchedule == null) {
        id = R.id.customerSupportSchedule;
        break missingId;
      }
      CustomTextView customerSupportTitle = ViewBindings.findChildViewById(rootView, R.id.customerSupportTitle);
      if (customerSupportTitle == null) {
        id = R.id.customerSupportTitle;
        break missingId;
      }
      // The cast fails with a ClassCastException if the root is not a ConstraintLayout.
      return new LayoutContactUsWidgetBinding((ConstraintLayout) rootView, customerSupportPhoneAbroad,
          customerSupportPhoneAbroadFees, customerSupportPhoneButton, customerSupportSchedule,
          customerSupportTitle);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so the
    // message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
