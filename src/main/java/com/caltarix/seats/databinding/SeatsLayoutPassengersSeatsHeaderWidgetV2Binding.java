/*
 * Gives typed access to the views of the header_widget_v2 layout: a root ConstraintLayout, four
 * guidelines including a bottom one, an image and two text views. inflate builds the view tree and
 * passes it to bind, and bind can also be called on a view inflated elsewhere. bind resolves the
 * children in a fixed order, starting with guidebottom, and stops at the first one that is absent.
 * Every instance therefore holds non-null views, and the root is reachable both through getRoot
 * and through clSeatsHeader.
 */
package com.caltarix.seats.databinding;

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

import com.caltarix.seats.R;

public final class SeatsLayoutPassengersSeatsHeaderWidgetV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSeatsHeader;

  @NonNull
  public final Guideline guidebottom;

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
  public final TextView tvHeaderSeats;

  /**
   * The constructor is private, so each instance comes from bind after every lookup has succeeded.
   */
  private SeatsLayoutPassengersSeatsHeaderWidgetV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSeatsHeader, @NonNull Guideline guidebottom,
      @NonNull Guideline guideleft, @NonNull Guideline guideright, @NonNull Guideline guidetop,
      @NonNull ImageView ivSeats, @NonNull TextView tvContentSeats,
      @NonNull TextView tvHeaderSeats) {
    this.rootView = rootView;
    this.clSeatsHeader = clSeatsHeader;
    this.guidebottom = guidebottom;
    this.guideleft = guideleft;
    this.guideright = guideright;
    this.guidetop = guidetop;
    this.ivSeats = ivSeats;
    this.tvContentSeats = tvContentSeats;
    this.tvHeaderSeats = tvHeaderSeats;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatsLayoutPassengersSeatsHeaderWidgetV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatsLayoutPassengersSeatsHeaderWidgetV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, and parent.addView adds it only on request. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.seats_layout_passengers_seats_header_widget_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatsLayoutPassengersSeatsHeaderWidgetV2Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // The shared id variable tracks the lookup in progress. For example, if ivSeats is missing,
    // the break happens with id set to R.id.ivSeats, and the later text views are never searched.
    missingId: {
      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout clSeatsHeader = (ConstraintLayout) rootView;

      id = R.id.guidebottom;
      // The result type comes from the assignment, so a view of the wrong type under this id
      // throws ClassCastException rather than being counted as missing.
      Guideline guidebottom = ViewBindings.findChildViewById(rootView, id);
      if (guidebottom == null) {
        break missingId;
      }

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

      id = R.id.tvHeaderSeats;
      TextView tvHeaderSeats = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSeats == null) {
        break missingId;
      }

      return new SeatsLayoutPassengersSeatsHeaderWidgetV2Binding((ConstraintLayout) rootView,
          clSeatsHeader, guidebottom, guideleft, guideright, guidetop, ivSeats, tvContentSeats,
          tvHeaderSeats);
    }
    // The id is turned into its package:type/entry name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
