/*
 * Binds a seat-widget layout whose root is a LinearLayout to typed fields for one image, two text
 * views, a separator and three LinearLayout containers, one of which is the root itself. inflate
 * creates the tree and passes it to bind. bind resolves six child ids in order and throws a
 * NullPointerException carrying the resource name of the first one it cannot find.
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

public final class SeatsLayoutPassengersSeatsWidgetV2Binding implements ViewBinding {
  /**
   * Returned by getRoot, and identical to llSeatsWidgetMiddle.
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

  @NonNull
  public final TextView tvContentSeatsMiddle;

  @NonNull
  public final TextView tvHeaderSeatsMiddle;

  @NonNull
  public final View vSeparator;

  private SeatsLayoutPassengersSeatsWidgetV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSeatsMiddle, @NonNull LinearLayout layoutPassengersSeatsHeaderWidgetMiddle,
      @NonNull LinearLayout llDynamicsRows, @NonNull LinearLayout llSeatsWidgetMiddle,
      @NonNull TextView tvContentSeatsMiddle, @NonNull TextView tvHeaderSeatsMiddle,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ivSeatsMiddle = ivSeatsMiddle;
    this.layoutPassengersSeatsHeaderWidgetMiddle = layoutPassengersSeatsHeaderWidgetMiddle;
    this.llDynamicsRows = llDynamicsRows;
    this.llSeatsWidgetMiddle = llSeatsWidgetMiddle;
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
   * Shorthand for the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static SeatsLayoutPassengersSeatsWidgetV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static SeatsLayoutPassengersSeatsWidgetV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, because with true LayoutInflater returns parent instead of the
    // inflated view, and bind could not use parent as this layout's root.
    View root = inflater.inflate(R.layout.seats_layout_passengers_seats_widget_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing id, and ClassCastException if rootView is
   * not a LinearLayout.
   */
  @NonNull
  public static SeatsLayoutPassengersSeatsWidgetV2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, reported below.
    int id;
    missingId: {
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

      // This cast runs only after three successful lookups. The root is this container, so it
      // needs no id.
      LinearLayout llSeatsWidgetMiddle = (LinearLayout) rootView;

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

      return new SeatsLayoutPassengersSeatsWidgetV2Binding((LinearLayout) rootView, ivSeatsMiddle,
          layoutPassengersSeatsHeaderWidgetMiddle, llDynamicsRows, llSeatsWidgetMiddle,
          tvContentSeatsMiddle, tvHeaderSeatsMiddle, vSeparator);
    }
    // id names the first failing lookup. If only vSeparator is absent, the five earlier lookups
    // pass and the message names vSeparator's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
