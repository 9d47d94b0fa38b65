/*
 * Gives typed access to a form row holding a SwitchCompat and a custom text label. Both inflate
 * overloads inflate without attaching and pass the root to bind. bind finds the switch and then
 * the text by id and throws a NullPointerException naming the first one missing. The text uses the
 * same id as the text-field bindings, txtButtonWithHint_text.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class LayoutFormSwitchWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchDefaultPassenger;

  @NonNull
  public final CustomTextView txtButtonWithHintText;

  private LayoutFormSwitchWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchDefaultPassenger,
      @NonNull CustomTextView txtButtonWithHintText) {
    this.rootView = rootView;
    this.switchDefaultPassenger = switchDefaultPassenger;
    this.txtButtonWithHintText = txtButtonWithHintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormSwitchWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormSwitchWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.layout_form_switch_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormSwitchWidgetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.switchDefaultPassenger;
      // The lookup result is cast to SwitchCompat at assignment, so another view type at this id
      // throws a ClassCastException rather than reporting a missing view.
      SwitchCompat switchDefaultPassenger = ViewBindings.findChildViewById(rootView, id);
      if (switchDefaultPassenger == null) {
        break missingId;
      }

      id = R.id.txtButtonWithHint_text;
      CustomTextView txtButtonWithHintText = ViewBindings.findChildViewById(rootView, id);
      if (txtButtonWithHintText == null) {
        break missingId;
      }

      // The LinearLayout cast of the root runs only once both lookups succeed.
      return new LayoutFormSwitchWidgetBinding((LinearLayout) rootView, switchDefaultPassenger,
          txtButtonWithHintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
