/*
 * Holds typed references to the views of a seat-widget layout rooted at a LinearLayout, including
 * bindings for four included sub-layouts. Both inflate overloads end in bind. bind checks each
 * required id in field order, starting with the headerWidget include, and throws a
 * NullPointerException naming the first absent one. The private constructor is called only after
 * every check passes, so each public field is non-null for the life of the instance, and
 * llSeatsWidgetMiddle is the root itself.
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

public final class SeatsLayoutPassengersSeatsWidgetMiddleV2Binding implements ViewBinding {
  /**
   * getRoot returns this, and it is the same LinearLayout as llSeatsWidgetMiddle.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound first in bind, so a layout missing this include reports this id before any other.
   */
  @NonNull
  public final SeatsLayoutPassengersSeatsHeaderWidgetBinding headerWidget;

  @NonNull
  public final ImageView ivSeatsMiddle;

  @NonNull
  public final LinearLayout layoutPassengersSeatsHeaderWidgetMiddle;

  @NonNull
  public final LinearLayout llDynamicsRows;

  @NonNull
  public final LinearLayout llSeatsWidgetMiddle;

  @NonNull
  public final SeatsLayoutPassengersSeatsLegalRowBinding seatsLegalRowV2;

  @NonNull
  public final SeatsLayoutPassengersSeatsPriceMiddleRowBinding seatsPriceMiddleRowV2;

  @NonNull
  public final SeatsLayoutPassengersSeatsPriceRowBinding seatsPriceRowV2;

  @NonNull
  public final TextView tvContentSeatsMiddle;

  @NonNull
  public final TextView tvHeaderSeatsMiddle;

  @NonNull
  public final View vSeparator;

  /**
   * Only bind calls this, once every view has been found.
   */
  private SeatsLayoutPassengersSeatsWidgetMiddleV2Binding(@NonNull LinearLayout rootView,
      @NonNull SeatsLayoutPassengersSeatsHeaderWidgetBinding headerWidget,
      @NonNull ImageView ivSeatsMiddle, @NonNull LinearLayout layoutPassengersSeatsHeaderWidgetMiddle,
      @NonNull LinearLayout llDynamicsRows, @NonNull LinearLayout llSeatsWidgetMiddle,
      @NonNull SeatsLayoutPassengersSeatsLegalRowBinding seatsLegalRowV2,
      @NonNull SeatsLayoutPassengersSeatsPriceMiddleRowBinding seatsPriceMiddleRowV2,
      @NonNull SeatsLayoutPassengersSeatsPriceRowBinding seatsPriceRowV2,
      @NonNull TextView tvContentSeatsMiddle, @NonNull TextView tvHeaderSeatsMiddle,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.headerWidget = headerWidget;
    this.ivSeatsMiddle = ivSeatsMiddle;
    this.layoutPassengersSeatsHeaderWidgetMiddle = layoutPassengersSeatsHeaderWidgetMiddle;
    this.llDynamicsRows = llDynamicsRows;
    this.llSeatsWidgetMiddle = llSeatsWidgetMiddle;
    this.seatsLegalRowV2 = seatsLegalRowV2;
    this.seatsPriceMiddleRowV2 = seatsPriceMiddleRowV2;
    this.seatsPriceRowV2 = seatsPriceRowV2;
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
   * Uses no parent, so the root's layout params are not resolved against any container and the
   * root stays unattached.
   */
  @NonNull
  public static SeatsLayoutPassengersSeatsWidgetMiddleV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Set attachToParent only together with a non-null parent, which is dereferenced to add the
   * root.
   */
  @NonNull
  public static SeatsLayoutPassengersSeatsWidgetMiddleV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching inside inflate would make LayoutInflater return parent rather than the new root,
    // and bind would then cast and search the wrong view. The root is therefore added separately
    // below.
    View root = inflater.inflate(R.layout.seats_layout_passengers_seats_widget_middle_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing tree. The first absent id ends the labeled block and is reported in the
   * exception message. A root that is not a LinearLayout fails its cast with ClassCastException.
   */
  @NonNull
  public static SeatsLayoutPassengersSeatsWidgetMiddleV2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.headerWidget;
      View headerWidget = ViewBindings.findChildViewById(rootView, id);
      if (headerWidget == null) {
        break missingId;
      }
      // The include is bound through its own binding class, using the view found by id.
      SeatsLayoutPassengersSeatsHeaderWidgetBinding binding_headerWidget = SeatsLayoutPassengersSeatsHeaderWidgetBinding.bind(headerWidget);

      id = R.id.ivSeatsMiddle;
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

      // No lookup is needed here, because the root doubles as this container.
      LinearLayout llSeatsWidgetMiddle = (LinearLayout) rootView;

      id = R.id.seatsLegalRowV2;
      View seatsLegalRowV2 = ViewBindings.findChildViewById(rootView, id);
      if (seatsLegalRowV2 == null) {
        break missingId;
      }
      SeatsLayoutPassengersSeatsLegalRowBinding binding_seatsLegalRowV2 = SeatsLayoutPassengersSeatsLegalRowBinding.bind(seatsLegalRowV2);

      id = R.id.seatsPriceMiddleRowV2;
      View seatsPriceMiddleRowV2 = ViewBindings.findChildViewById(rootView, id);
      if (seatsPriceMiddleRowV2 == null) {
        break missingId;
      }
      SeatsLayoutPassengersSeatsPriceMiddleRowBinding binding_seatsPriceMiddleRowV2 = SeatsLayoutPassengersSeatsPriceMiddleRowBinding.bind(seatsPriceMiddleRowV2);

      id = R.id.seatsPriceRowV2;
      View seatsPriceRowV2 = ViewBindings.findChildViewById(rootView, id);
      if (seatsPriceRowV2 == null) {
        break missingId;
      }
      SeatsLayoutPassengersSeatsPriceRowBinding binding_seatsPriceRowV2 = SeatsLayoutPassengersSeatsPriceRowBinding.bind(seatsPriceRowV2);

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

      // Every local passed here was checked for null above.
      return new SeatsLayoutPassengersSeatsWidgetMiddleV2Binding((LinearLayout) rootView,
          binding_headerWidget, ivSeatsMiddle, layoutPassengersSeatsHeaderWidgetMiddle,
          llDynamicsRows, llSeatsWidgetMiddle, binding_seatsLegalRowV2,
          binding_seatsPriceMiddleRowV2, binding_seatsPriceRowV2, tvContentSeatsMiddle,
          tvHeaderSeatsMiddle, vSeparator);
    }
    // Suppose headerWidget and ivSeatsMiddle exist but
    // layout_passengers_seats_header_widget_middle is absent. Then id was last set to that id, so
    // getResourceName reports it in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
