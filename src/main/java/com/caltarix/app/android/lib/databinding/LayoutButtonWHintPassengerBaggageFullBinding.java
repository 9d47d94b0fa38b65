/*
 * Binds a layout with a LinearLayout root holding a CustomNumberBaggagesPicker and two
 * CustomTextView fields to typed references. Both inflate overloads end in bind; bind can also be
 * called directly on an existing root. bind finds the three children in field order and constructs
 * the binding only when all three exist. Otherwise it throws NullPointerException carrying the
 * resource name of the first one absent.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.CustomNumberBaggagesPicker;
import com.caltarix.app.android.lib.ui.widgets.CustomTextView;

public final class LayoutButtonWHintPassengerBaggageFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomNumberBaggagesPicker baggagesPicker;

  @NonNull
  public final CustomTextView txtButtonWithHintHint;

  @NonNull
  public final CustomTextView txtButtonWithHintText;

  private LayoutButtonWHintPassengerBaggageFullBinding(@NonNull LinearLayout rootView,
      @NonNull CustomNumberBaggagesPicker baggagesPicker,
      @NonNull CustomTextView txtButtonWithHintHint, @NonNull CustomTextView txtButtonWithHintText) {
    this.rootView = rootView;
    this.baggagesPicker = baggagesPicker;
    this.txtButtonWithHintHint = txtButtonWithHintHint;
    this.txtButtonWithHintText = txtButtonWithHintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonWHintPassengerBaggageFullBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonWHintPassengerBaggageFullBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater; passing true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_button_w_hint_passenger_baggage_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonWHintPassengerBaggageFullBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The picker is checked first, then the hint text, then the main text; if both text views
      // are missing, the error names the hint id because its check runs first.
      id = R.id.baggages_picker;
      CustomNumberBaggagesPicker baggagesPicker = ViewBindings.findChildViewById(rootView, id);
      if (baggagesPicker == null) {
        break missingId;
      }

      id = R.id.txtButtonWithHint_hint;
      CustomTextView txtButtonWithHintHint = ViewBindings.findChildViewById(rootView, id);
      if (txtButtonWithHintHint == null) {
        break missingId;
      }

      id = R.id.txtButtonWithHint_text;
      CustomTextView txtButtonWithHintText = ViewBindings.findChildViewById(rootView, id);
      if (txtButtonWithHintText == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, after all lookups succeed, so a root of another type
      // with all three ids fails with ClassCastException.
      return new LayoutButtonWHintPassengerBaggageFullBinding((LinearLayout) rootView,
          baggagesPicker, txtButtonWithHintHint, txtButtonWithHintText);
    }
    // id is left at the value assigned just before the failing lookup, which is what the message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
