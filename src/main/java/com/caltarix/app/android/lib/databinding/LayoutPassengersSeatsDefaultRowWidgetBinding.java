/*
 * Binds one default seats row made of a Button, a TextView and the LinearLayout root. The root is
 * exposed twice, through getRoot and as llSeatsDefaultRow. inflate builds the tree and calls bind.
 * bind resolves the button and the text view by ID and throws a NullPointerException naming
 * whichever is missing first.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class LayoutPassengersSeatsDefaultRowWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSelectSeat;

  @NonNull
  public final LinearLayout llSeatsDefaultRow;

  @NonNull
  public final TextView tvPersuasionSeats;

  private LayoutPassengersSeatsDefaultRowWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSelectSeat, @NonNull LinearLayout llSeatsDefaultRow,
      @NonNull TextView tvPersuasionSeats) {
    this.rootView = rootView;
    this.btnSelectSeat = btnSelectSeat;
    this.llSeatsDefaultRow = llSeatsDefaultRow;
    this.tvPersuasionSeats = tvPersuasionSeats;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPassengersSeatsDefaultRowWidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated without container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPassengersSeatsDefaultRowWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the addView below does it. That call requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_passengers_seats_default_row_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPassengersSeatsDefaultRowWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSelectSeat;
      Button btnSelectSeat = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectSeat == null) {
        break missingId;
      }

      // The root itself serves as llSeatsDefaultRow, so it is taken by a cast instead of a lookup.
      // id is not changed here and still holds R.id.btnSelectSeat, but the next step overwrites it
      // before any break.
      LinearLayout llSeatsDefaultRow = (LinearLayout) rootView;

      id = R.id.tvPersuasionSeats;
      TextView tvPersuasionSeats = ViewBindings.findChildViewById(rootView, id);
      if (tvPersuasionSeats == null) {
        break missingId;
      }

      // rootView and llSeatsDefaultRow are the same LinearLayout object.
      return new LayoutPassengersSeatsDefaultRowWidgetBinding((LinearLayout) rootView,
          btnSelectSeat, llSeatsDefaultRow, tvPersuasionSeats);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
