/*
 * Binds the widget_trip_summary_card_travellers layout, whose root is a LinearLayoutCompat, to its
 * two text views, one for a traveller name and one for a type. The inflate overloads build the
 * tree and call bind. bind looks up both views by id in order and builds an instance only when
 * both exist; otherwise it throws a NullPointerException naming the first one absent.
 */
package com.caltarix.trip_summary_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.trip_summary_card.R;

public final class WidgetTripSummaryCardTravellersBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvTripSummaryCardTravellerName;

  @NonNull
  public final AppCompatTextView tvTripSummaryCardTravellerType;

  /**
   * Private, so instances come only from bind, after both text views have been found.
   */
  private WidgetTripSummaryCardTravellersBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvTripSummaryCardTravellerName,
      @NonNull AppCompatTextView tvTripSummaryCardTravellerType) {
    this.rootView = rootView;
    this.tvTripSummaryCardTravellerName = tvTripSummaryCardTravellerName;
    this.tvTripSummaryCardTravellerType = tvTripSummaryCardTravellerType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTripSummaryCardTravellersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTripSummaryCardTravellersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, but attaching happens only through addView below; a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.widget_trip_summary_card_travellers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTripSummaryCardTravellersBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // If the name view is missing, id still holds its id, so the error reports the name view even
    // when the type view is also absent.
    missingId: {
      id = R.id.tvTripSummaryCardTravellerName;
      AppCompatTextView tvTripSummaryCardTravellerName = ViewBindings.findChildViewById(rootView, id);
      if (tvTripSummaryCardTravellerName == null) {
        break missingId;
      }

      id = R.id.tvTripSummaryCardTravellerType;
      AppCompatTextView tvTripSummaryCardTravellerType = ViewBindings.findChildViewById(rootView, id);
      if (tvTripSummaryCardTravellerType == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after both lookups succeed; a root of another
      // type throws a ClassCastException here.
      return new WidgetTripSummaryCardTravellersBinding((LinearLayoutCompat) rootView,
          tvTripSummaryCardTravellerName, tvTripSummaryCardTravellerType);
    }
    // The numeric id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
