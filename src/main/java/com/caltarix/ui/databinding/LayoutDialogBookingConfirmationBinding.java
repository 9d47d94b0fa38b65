/*
 * Binds the booking confirmation dialog layout, a LinearLayoutCompat root with two image views and
 * a text view. Both inflate overloads end in bind. bind looks up the three children by id and
 * throws with the name of the first one absent. The root is also exposed as rootLayout, so those
 * two fields refer to the same view.
 */
package com.caltarix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.ui.R;

public final class LayoutDialogBookingConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView flightsWaitingDialog;

  @NonNull
  public final AppCompatImageView flightsWaitingDialogWorld;

  /**
   * Same view as rootView: bind assigns the cast root here instead of looking up a child.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final AppCompatTextView textFlightDialog;

  private LayoutDialogBookingConfirmationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView flightsWaitingDialog,
      @NonNull AppCompatImageView flightsWaitingDialogWorld,
      @NonNull LinearLayoutCompat rootLayout, @NonNull AppCompatTextView textFlightDialog) {
    this.rootView = rootView;
    this.flightsWaitingDialog = flightsWaitingDialog;
    this.flightsWaitingDialogWorld = flightsWaitingDialogWorld;
    this.rootLayout = rootLayout;
    this.textFlightDialog = textFlightDialog;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBookingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still supplies layout params, then calls addView
    // only when attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_booking_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBookingConfirmationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Checked before flights_waiting_dialog_world, so if both image views are absent, the error
      // names this one.
      id = R.id.flights_waiting_dialog;
      AppCompatImageView flightsWaitingDialog = ViewBindings.findChildViewById(rootView, id);
      if (flightsWaitingDialog == null) {
        break missingId;
      }

      id = R.id.flights_waiting_dialog_world;
      AppCompatImageView flightsWaitingDialogWorld = ViewBindings.findChildViewById(rootView, id);
      if (flightsWaitingDialogWorld == null) {
        break missingId;
      }

      // This cast sits between the lookups. A root that is not a LinearLayoutCompat throws
      // ClassCastException only after both image views have been found.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.text_flight_dialog;
      AppCompatTextView textFlightDialog = ViewBindings.findChildViewById(rootView, id);
      if (textFlightDialog == null) {
        break missingId;
      }

      // All three children were found, so every field passed here is non-null.
      return new LayoutDialogBookingConfirmationBinding((LinearLayoutCompat) rootView,
          flightsWaitingDialog, flightsWaitingDialogWorld, rootLayout, textFlightDialog);
    }
    // id still holds the value assigned before the failed lookup. It is never the rootLayout cast,
    // which sets no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
