/*
 * Binds a cabin class selector layout with a LinearLayout root to a typed Spinner and a
 * CustomTextView title. Both inflate overloads delegate to bind, and bind can also be called on an
 * existing root. It checks the spinner first and then the title. If either is missing it throws
 * NullPointerException naming the first missing id; otherwise it returns the binding.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class LayoutCabinclassSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain Spinner, so its adapter and selection are set up by whoever holds this binding.
   */
  @NonNull
  public final Spinner spinnerFormWidget;

  @NonNull
  public final CustomTextView titleClassTripWidget;

  private LayoutCabinclassSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner spinnerFormWidget, @NonNull CustomTextView titleClassTripWidget) {
    this.rootView = rootView;
    this.spinnerFormWidget = spinnerFormWidget;
    this.titleClassTripWidget = titleClassTripWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCabinclassSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCabinclassSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; adding happens below via addView, which
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_cabinclass_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCabinclassSpinnerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The spinner is checked before the title, so when both are missing the message names the
      // spinner id.
      id = R.id.spinnerFormWidget;
      Spinner spinnerFormWidget = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFormWidget == null) {
        break missingId;
      }

      id = R.id.title_class_tripWidget;
      CustomTextView titleClassTripWidget = ViewBindings.findChildViewById(rootView, id);
      if (titleClassTripWidget == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a root of another type with both ids
      // yields ClassCastException instead of the missing-view error.
      return new LayoutCabinclassSpinnerBinding((LinearLayout) rootView, spinnerFormWidget,
          titleClassTripWidget);
    }
    // id holds the value assigned just before the failed lookup, which is resolved here into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
