/*
 * Binds the layout_dialog_waiting_filghts layout, a LinearLayoutCompat root with two image views
 * and a text view. It looks up the same three child ids as the booking confirmation binding, but
 * inflates a different layout. bind resolves the children in order and throws with the resource
 * name of the first missing one. rootLayout and rootView end up as the same object.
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

public final class LayoutDialogWaitingFilghtsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView flightsWaitingDialog;

  @NonNull
  public final AppCompatImageView flightsWaitingDialogWorld;

  /**
   * Holds the cast root view itself, not a separate child found by id.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final AppCompatTextView textFlightDialog;

  private LayoutDialogWaitingFilghtsBinding(@NonNull LinearLayoutCompat rootView,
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
  public static LayoutDialogWaitingFilghtsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogWaitingFilghtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while the parent still shapes layout params.
    // The later addView runs only for attachToParent true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_waiting_filghts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogWaitingFilghtsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order decides the reported id: this view is named first if several children are
      // missing.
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

      // A root of any other type throws ClassCastException here, after the two image views are
      // found and before the text view is checked.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.text_flight_dialog;
      AppCompatTextView textFlightDialog = ViewBindings.findChildViewById(rootView, id);
      if (textFlightDialog == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so the binding holds no null views.
      return new LayoutDialogWaitingFilghtsBinding((LinearLayoutCompat) rootView,
          flightsWaitingDialog, flightsWaitingDialogWorld, rootLayout, textFlightDialog);
    }
    // Only a break reaches this line. id identifies the failed child, and its resource name goes
    // into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
