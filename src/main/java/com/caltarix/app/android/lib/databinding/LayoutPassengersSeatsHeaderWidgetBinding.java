/*
 * Binds the seats header layout. Its ConstraintLayout root doubles as the clSeatsHeader field and
 * holds three Guideline views, an ImageView and three TextView fields. Both inflate methods
 * produce the root and pass it to bind. bind checks the seven child IDs in a fixed order and
 * returns a binding only when all of them exist; otherwise it throws a NullPointerException
 * carrying the first missing ID's resource name. The guidelines are looked up like any other
 * child, so a layout without one of them makes bind fail.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class LayoutPassengersSeatsHeaderWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSeatsHeader;

  @NonNull
  public final Guideline guideleft;

  @NonNull
  public final Guideline guideright;

  @NonNull
  public final Guideline guidetop;

  @NonNull
  public final ImageView ivSeats;

  @NonNull
  public final TextView tvContentSeats;

  @NonNull
  public final TextView tvHeaderNews;

  @NonNull
  public final TextView tvHeaderSeats;

  private LayoutPassengersSeatsHeaderWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSeatsHeader, @NonNull Guideline guideleft,
      @NonNull Guideline guideright, @NonNull Guideline guidetop, @NonNull ImageView ivSeats,
      @NonNull TextView tvContentSeats, @NonNull TextView tvHeaderNews,
      @NonNull TextView tvHeaderSeats) {
    this.rootView = rootView;
    this.clSeatsHeader = clSeatsHeader;
    this.guideleft = guideleft;
    this.guideright = guideright;
    this.guidetop = guidetop;
    this.ivSeats = ivSeats;
    this.tvContentSeats = tvContentSeats;
    this.tvHeaderNews = tvHeaderNews;
    this.tvHeaderSeats = tvHeaderSeats;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPassengersSeatsHeaderWidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the header is inflated without container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPassengersSeatsHeaderWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater. When it is true, a
    // non-null parent is required.
    View root = inflater.inflate(R.layout.layout_passengers_seats_header_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPassengersSeatsHeaderWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as clSeatsHeader and is cast directly. If the root is not a
      // ConstraintLayout, the cast throws ClassCastException before any lookup runs.
      ConstraintLayout clSeatsHeader = (ConstraintLayout) rootView;

      // The guidelines come first in the lookup order. A layout missing both guideleft and a text
      // view therefore reports guideleft.
      id = R.id.guideleft;
      Guideline guideleft = ViewBindings.findChildViewById(rootView, id);
      if (guideleft == null) {
        break missingId;
      }

      id = R.id.guideright;
      Guideline guideright = ViewBindings.findChildViewById(rootView, id);
      if (guideright == null) {
        break missingId;
      }

      id = R.id.guidetop;
      Guideline guidetop = ViewBindings.findChildViewById(rootView, id);
      if (guidetop == null) {
        break missingId;
      }

      id = R.id.ivSeats;
      ImageView ivSeats = ViewBindings.findChildViewById(rootView, id);
      if (ivSeats == null) {
        break missingId;
      }

      id = R.id.tvContentSeats;
      TextView tvContentSeats = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSeats == null) {
        break missingId;
      }

      id = R.id.tvHeaderNews;
      TextView tvHeaderNews = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNews == null) {
        break missingId;
      }

      id = R.id.tvHeaderSeats;
      TextView tvHeaderSeats = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSeats == null) {
        break missingId;
      }

      // The root is passed twice: once as the value getRoot returns and once as clSeatsHeader.
      return new LayoutPassengersSeatsHeaderWidgetBinding((ConstraintLayout) rootView,
          clSeatsHeader, guideleft, guideright, guidetop, ivSeats, tvContentSeats, tvHeaderNews,
          tvHeaderSeats);
    }
    // Example: if only tvHeaderSeats is absent, the six earlier lookups pass and id ends as
    // R.id.tvHeaderSeats. The message then ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
