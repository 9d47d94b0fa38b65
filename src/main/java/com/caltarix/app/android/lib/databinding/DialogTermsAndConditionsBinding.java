/*
 * Wraps the dialog_terms_and_conditions layout: a LinearLayout root with two required buttons.
 * inflate builds the tree, optionally adds it to a parent and calls bind. bind resolves
 * airlineConditions and then paymentConditions, and builds the binding only when both are found.
 * Otherwise it throws NullPointerException naming the first id that is missing.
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

public final class DialogTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button airlineConditions;

  @NonNull
  public final Button paymentConditions;

  private DialogTermsAndConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button airlineConditions, @NonNull Button paymentConditions) {
    this.rootView = rootView;
    this.airlineConditions = airlineConditions;
    this.paymentConditions = paymentConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand only when asked. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermsAndConditionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order. If both buttons are missing, the message names
      // airlineConditions, because the block is left at the first null.
      id = R.id.airlineConditions;
      Button airlineConditions = ViewBindings.findChildViewById(rootView, id);
      if (airlineConditions == null) {
        break missingId;
      }

      id = R.id.paymentConditions;
      Button paymentConditions = ViewBindings.findChildViewById(rootView, id);
      if (paymentConditions == null) {
        break missingId;
      }

      // The root is cast only after both buttons are found. A non-LinearLayout root then fails
      // with ClassCastException, not with the missing-view message.
      return new DialogTermsAndConditionsBinding((LinearLayout) rootView, airlineConditions,
          paymentConditions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
