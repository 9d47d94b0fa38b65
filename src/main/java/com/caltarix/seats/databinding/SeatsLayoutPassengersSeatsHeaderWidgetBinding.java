/*
 * Gives typed access to the views of the seats header widget layout: its root ConstraintLayout,
 * three guidelines, an image and three text views. Callers either inflate the layout through
 * inflate, which always finishes in bind, or pass an already inflated view to bind. bind looks up
 * each child by resource id and builds an instance only when all of them are found. So any binding
 * a caller holds has every view non-null, and it keeps no other state.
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

public final class SeatsLayoutPassengersSeatsHeaderWidgetBinding implements ViewBinding {
  /**
   * This is the same object as clSeatsHeader, because bind passes the root view for both fields.
   */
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

  /**
   * The constructor is private, so bind is the only way to get an instance and its null checks
   * always run first.
   */
  private SeatsLayoutPassengersSeatsHeaderWidgetBinding(@NonNull ConstraintLayout rootView,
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
  public static SeatsLayoutPassengersSeatsHeaderWidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatsLayoutPassengersSeatsHeaderWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the call returns the layout's own root rather than parent,
    // while a given parent still shapes its layout params. attachToParent true requires a non-null
    // parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.seats_layout_passengers_seats_header_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatsLayoutPassengersSeatsHeaderWidgetBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // id always holds the id most recently tried, so a break leaves it naming the missing view.
    // For example, if guidetop is absent, id is R.id.guidetop when the message is built, and
    // lookups after it never run.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // checked.
      ConstraintLayout clSeatsHeader = (ConstraintLayout) rootView;

      id = R.id.guideleft;
      // A view of another type under this id throws ClassCastException on assignment instead of
      // being reported as missing.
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

      return new SeatsLayoutPassengersSeatsHeaderWidgetBinding((ConstraintLayout) rootView,
          clSeatsHeader, guideleft, guideright, guidetop, ivSeats, tvContentSeats, tvHeaderNews,
          tvHeaderSeats);
    }
    // getResourceName returns the package:type/entry form, so the message carries the readable id
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
