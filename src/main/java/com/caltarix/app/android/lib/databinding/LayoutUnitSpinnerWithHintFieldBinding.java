/*
 * Binds the layout_unit_spinner_with_hint_field layout, a LinearLayout root holding an EditText, a
 * Spinner and a CustomTextView, to final fields. inflate builds the tree and delegates to bind.
 * bind looks up the three children by id and throws on the first one absent; otherwise it
 * constructs the binding. The root itself is exposed twice, through getRoot() and as mainLinear.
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

public final class LayoutUnitSpinnerWithHintFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText errorText;

  /**
   * Same object as the root; bind casts rootView for this field rather than looking it up.
   */
  @NonNull
  public final LinearLayout mainLinear;

  @NonNull
  public final Spinner spinnerFormWidget;

  @NonNull
  public final CustomTextView txtSpinnerWithHintHint;

  private LayoutUnitSpinnerWithHintFieldBinding(@NonNull LinearLayout rootView,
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
  public static LayoutUnitSpinnerWithHintFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnitSpinnerWithHintFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params. Attaching happens below through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_unit_spinner_with_hint_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnitSpinnerWithHintFieldBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.errorText;
      EditText errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The cast sits between the errorText lookup and the spinner lookup, so a root that is not a
      // LinearLayout throws a ClassCastException only after errorText is found.
      LinearLayout mainLinear = (LinearLayout) rootView;

      id = R.id.spinnerFormWidget;
      Spinner spinnerFormWidget = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFormWidget == null) {
        break missingId;
      }

      id = R.id.txtSpinnerWithHint_hint;
      CustomTextView txtSpinnerWithHintHint = ViewBindings.findChildViewById(rootView, id);
      if (txtSpinnerWithHintHint == null) {
        break missingId;
      }

      return new LayoutUnitSpinnerWithHintFieldBinding((LinearLayout) rootView, errorText,
          mainLinear, spinnerFormWidget, txtSpinnerWithHintHint);
    }
    // Reached only through a break, with id holding the last id tried. For example, a missing
    // spinnerFormWidget with errorText present is reported as spinnerFormWidget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
