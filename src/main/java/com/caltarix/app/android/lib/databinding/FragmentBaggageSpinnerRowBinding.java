/*
 * Binds the fragment_baggage_spinner_row layout, a LinearLayout root with a hint TextView and a
 * Spinner. inflate creates the layout and passes it to bind. bind requires both children and
 * returns the binding only when both are found. Otherwise it throws, naming the first missing id:
 * the hint first, then the spinner.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class FragmentBaggageSpinnerRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtRowHint;

  @NonNull
  public final Spinner txtRowSpinner;

  private FragmentBaggageSpinnerRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtRowHint, @NonNull Spinner txtRowSpinner) {
    this.rootView = rootView;
    this.txtRowHint = txtRowHint;
    this.txtRowSpinner = txtRowSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaggageSpinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaggageSpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the row's LinearLayout so bind gets the row, not the parent.
    View root = inflater.inflate(R.layout.fragment_baggage_spinner_row, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaggageSpinnerRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The hint is checked before the spinner, so with both missing the message names
      // txt_row_hint.
      id = R.id.txt_row_hint;
      TextView txtRowHint = ViewBindings.findChildViewById(rootView, id);
      if (txtRowHint == null) {
        break missingId;
      }

      id = R.id.txt_row_spinner;
      // The field is a Spinner although its id starts with txt. A view with this id of another
      // type fails with ClassCastException rather than the missing-view message.
      Spinner txtRowSpinner = ViewBindings.findChildViewById(rootView, id);
      if (txtRowSpinner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentBaggageSpinnerRowBinding((LinearLayout) rootView, txtRowHint,
          txtRowSpinner);
    }
    // For example, a missing spinner gives a message ending in id/txt_row_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
