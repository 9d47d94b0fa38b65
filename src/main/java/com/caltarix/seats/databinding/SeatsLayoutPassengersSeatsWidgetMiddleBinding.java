/*
 * Wraps an inflated seat-widget layout whose root is a LinearLayout. It holds typed references to
 * its image, text, separator and container views, and bindings for four included sub-layouts. Both
 * inflate overloads end in bind, and callers may also pass an existing view tree to bind directly.
 * bind checks every required child id in a fixed order and throws a NullPointerException naming
 * the first one it cannot find, so a constructed instance never holds a null reference. All fields
 * are final and set once in the private constructor.
 */
package com.caltarix.seats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.seats.R;

public final class SeatsLayoutPassengersSeatsWidgetMiddleBinding implements ViewBinding {
  /**
   * This is the same object as llSeatsWidgetMiddle, because bind casts the view it was given to
   * LinearLayout for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSeatsMiddle;

  @NonNull
  public final LinearLayout layoutPassengersSeatsHeaderWidgetMiddle;

  @NonNull
  public final LinearLayout llDynamicsRows;

  @NonNull
  public final LinearLayout llSeatsWidgetMiddle;

  /**
   * Built by passing the view found under this include's id to that binding's own bind.
   */
  @NonNull
  public final SeatsLayoutPassengersSeatsHeaderWidgetBinding seatsHeaderWidget;

  @NonNull
  public final SeatsLayoutPassengersSeatsLegalRowBinding seatsLegalRow;

  @NonNull
  public final SeatsLayoutPassengersSeatsPriceMiddleRowBinding seatsPriceMiddleRow;

  @NonNull
  public final SeatsLayoutPassengersSeatsPriceRowBinding seatsPriceRow;

  @NonNull
  public final TextView tvContentSeatsMiddle;

  @NonNull
  public final TextView tvHeaderSeatsMiddle;

  @NonNull
  public final View vSeparator;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private SeatsLayoutPassengersSeatsWidgetMiddleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSeatsMiddle, @NonNull LinearLayout layoutPassengersSeatsHeaderWidgetMiddle,
      @NonNull LinearLayout llDynamicsRows, @NonNull LinearLayout llSeatsWidgetMiddle,
      @NonNull SeatsLayoutPassengersSeatsHeaderWidgetBinding seatsHeaderWidget,
      @NonNull SeatsLayoutPassengersSeatsLegalRowBinding seatsLegalRow,
      @NonNull SeatsLayoutPassengersSeatsPriceMiddleRowBinding seatsPriceMiddleRow,
      @NonNull SeatsLayoutPassengersSeatsPriceRowBinding seatsPriceRow,
      @NonNull TextView tvContentSeatsMiddle, @NonNull TextView tvHeaderSeatsMiddle,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ivSeatsMiddle = ivSeatsMiddle;
    this.layoutPassengersSeatsHeaderWidgetMiddle = layoutPassengersSeatsHeaderWidgetMiddle;
    this.llDynamicsRows = llDynamicsRows;
    this.llSeatsWidgetMiddle = llSeatsWidgetMiddle;
    this.seatsHeaderWidget = seatsHeaderWidget;
    this.seatsLegalRow = seatsLegalRow;
    this.seatsPriceMiddleRow = seatsPriceMiddleRow;
    this.seatsPriceRow = seatsPriceRow;
    this.tvContentSeatsMiddle = tvContentSeatsMiddle;
    this.tvHeaderSeatsMiddle = tvHeaderSeatsMiddle;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and the root stays detached.
   */
  @NonNull
  public static SeatsLayoutPassengersSeatsWidgetMiddleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static SeatsLayoutPassengersSeatsWidgetMiddleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, a non-null parent still supplies layout params for the root, and
    // adding the root is left to the explicit call below.
    View root = inflater.inflate(R.layout.seats_layout_passengers_seats_widget_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree and stops at the first required id it cannot find below
   * rootView. rootView must also be a LinearLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static SeatsLayoutPassengersSeatsWidgetMiddleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.ivSeatsMiddle;
      // A null result means no view with this id exists below rootView.
      ImageView ivSeatsMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatsMiddle == null) {
        break missingId;
      }

      id = R.id.layout_passengers_seats_header_widget_middle;
      LinearLayout layoutPassengersSeatsHeaderWidgetMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassengersSeatsHeaderWidgetMiddle == null) {
        break missingId;
      }

      id = R.id.llDynamicsRows;
      LinearLayout llDynamicsRows = ViewBindings.findChildViewById(rootView, id);
      if (llDynamicsRows == null) {
        break missingId;
      }

      // The root itself is this container, so it is not looked up. This cast runs after the first
      // three lookups, so a root that is not a LinearLayout but has those three children fails
      // here with ClassCastException.
      LinearLayout llSeatsWidgetMiddle = (LinearLayout) rootView;

      id = R.id.seatsHeaderWidget;
      View seatsHeaderWidget = ViewBindings.findChildViewById(rootView, id);
      if (seatsHeaderWidget == null) {
        break missingId;
      }
      // Only the include's own id is checked here, and the found view is then handed to the nested
      // binding's bind.
      SeatsLayoutPassengersSeatsHeaderWidgetBinding binding_seatsHeaderWidget = SeatsLayoutPassengersSeatsHeaderWidgetBinding.bind(seatsHeaderWidget);

      id = R.id.seatsLegalRow;
      View seatsLegalRow = ViewBindings.findChildViewById(rootView, id);
      if (seatsLegalRow == null) {
        break missingId;
      }
      SeatsLayoutPassengersSeatsLegalRowBinding binding_seatsLegalRow = SeatsLayoutPassengersSeatsLegalRowBinding.bind(seatsLegalRow);

      id = R.id.seatsPriceMiddleRow;
      View seatsPriceMiddleRow = ViewBindings.findChildViewById(rootView, id);
      if (seatsPriceMiddleRow == null) {
        break missingId;
      }
      SeatsLayoutPassengersSeatsPriceMiddleRowBinding binding_seatsPriceMiddleRow = SeatsLayoutPassengersSeatsPriceMiddleRowBinding.bind(seatsPriceMiddleRow);

      id = R.id.seatsPriceRow;
      View seatsPriceRow = ViewBindings.findChildViewById(rootView, id);
      if (seatsPriceRow == null) {
        break missingId;
      }
      SeatsLayoutPassengersSeatsPriceRowBinding binding_seatsPriceRow = SeatsLayoutPassengersSeatsPriceRowBinding.bind(seatsPriceRow);

      id = R.id.tvContentSeatsMiddle;
      TextView tvContentSeatsMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSeatsMiddle == null) {
        break missingId;
      }

      id = R.id.tvHeaderSeatsMiddle;
      TextView tvHeaderSeatsMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSeatsMiddle == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // Reached only when all lookups succeed, so every constructor argument is non-null.
      return new SeatsLayoutPassengersSeatsWidgetMiddleBinding((LinearLayout) rootView, ivSeatsMiddle,
          layoutPassengersSeatsHeaderWidgetMiddle, llDynamicsRows, llSeatsWidgetMiddle,
          binding_seatsHeaderWidget, binding_seatsLegalRow, binding_seatsPriceMiddleRow,
          binding_seatsPriceRow, tvContentSeatsMiddle, tvHeaderSeatsMiddle, vSeparator);
    }
    // id still holds the last id tried, which is the first missing one in lookup order. For
    // example, if tvContentSeatsMiddle is absent, every earlier check passed, and the message ends
    // with that id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
