/*
 * Gives typed access to a spinner form field with a hint text and an error text, with the root
 * serving as mainLinear. It adds one lookup to the plain spinner field binding: after errorText
 * and spinnerFormWidget, bind also requires txtSpinnerWithHint_hint. Both inflate overloads
 * inflate without attaching and hand the root to bind. The first missing id is reported in a
 * NullPointerException.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class LayoutFormSpinnerWithHintFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText errorText;

  @NonNull
  public final LinearLayout mainLinear;

  @NonNull
  public final Spinner spinnerFormWidget;

  @NonNull
  public final CustomTextView txtSpinnerWithHintHint;

  private LayoutFormSpinnerWithHintFieldBinding(@NonNull LinearLayout rootView,
      @NonNull EditText errorText, @NonNull LinearLayout mainLinear,
      @NonNull Spinner spinnerFormWidget, @NonNull CustomTextView txtSpinnerWithHintHint) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.mainLinear = mainLinear;
    this.spinnerFormWidget = spinnerFormWidget;
    this.txtSpinnerWithHintHint = txtSpinnerWithHintHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormSpinnerWithHintFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormSpinnerWithHintFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_form_spinner_with_hint_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormSpinnerWithHintFieldBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.errorText;
      EditText errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // mainLinear is the root itself. The cast runs after errorText is found, so a root of
      // another type throws a ClassCastException before the spinner or the hint is looked up.
      LinearLayout mainLinear = (LinearLayout) rootView;

      id = R.id.spinnerFormWidget;
      Spinner spinnerFormWidget = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFormWidget == null) {
        break missingId;
      }

      // The hint is checked last, so a layout missing both the spinner and the hint reports
      // spinnerFormWidget.
      id = R.id.txtSpinnerWithHint_hint;
      CustomTextView txtSpinnerWithHintHint = ViewBindings.findChildViewById(rootView, id);
      if (txtSpinnerWithHintHint == null) {
        break missingId;
      }

      return new LayoutFormSpinnerWithHintFieldBinding((LinearLayout) rootView, errorText,
          mainLinear, spinnerFormWidget, txtSpinnerWithHintHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
