/*
 * Binds the fragment_baggage_spinner_row_destination layout, a LinearLayout root with departure
 * and destination hint TextViews and a Spinner. inflate creates the layout and calls bind. bind
 * looks the three children up in order and throws at the first one not found. When all three exist
 * it returns a binding whose fields are all non-null.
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

public final class FragmentBaggageSpinnerRowDestinationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtRowHintDeparture;

  @NonNull
  public final TextView txtRowHintDestination;

  @NonNull
  public final Spinner txtRowSpinner;

  private FragmentBaggageSpinnerRowDestinationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtRowHintDeparture, @NonNull TextView txtRowHintDestination,
      @NonNull Spinner txtRowSpinner) {
    this.rootView = rootView;
    this.txtRowHintDeparture = txtRowHintDeparture;
    this.txtRowHintDestination = txtRowHintDestination;
    this.txtRowSpinner = txtRowSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is not attached, and with no parent its layout_ attributes are not resolved.
   */
  @NonNull
  public static FragmentBaggageSpinnerRowDestinationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaggageSpinnerRowDestinationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row's LinearLayout.
    View root = inflater.inflate(R.layout.fragment_baggage_spinner_row_destination, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaggageSpinnerRowDestinationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is departure, then destination, then spinner. With both hints missing, the message
      // names txt_row_hint_departure.
      id = R.id.txt_row_hint_departure;
      TextView txtRowHintDeparture = ViewBindings.findChildViewById(rootView, id);
      if (txtRowHintDeparture == null) {
        break missingId;
      }

      id = R.id.txt_row_hint_destination;
      TextView txtRowHintDestination = ViewBindings.findChildViewById(rootView, id);
      if (txtRowHintDestination == null) {
        break missingId;
      }

      // This id has the same name as the spinner id in fragment_baggage_spinner_row. The lookup is
      // limited to rootView's descendants, so each binding finds only its own row's spinner.
      id = R.id.txt_row_spinner;
      Spinner txtRowSpinner = ViewBindings.findChildViewById(rootView, id);
      if (txtRowSpinner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all three
      // lookups succeed.
      return new FragmentBaggageSpinnerRowDestinationBinding((LinearLayout) rootView,
          txtRowHintDeparture, txtRowHintDestination, txtRowSpinner);
    }
    // id still holds the failed lookup. For example, a missing destination hint yields a message
    // ending in id/txt_row_hint_destination.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
