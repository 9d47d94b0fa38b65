/*
 * View binding for the seat screen layout: a RelativeLayout root that also serves as
 * seatSelectionParentLayout, plus a ScrollView and a FrameLayout container. Inflation ends in
 * bind, which looks up the two real children by ID and throws a NullPointerException naming the
 * first one missing.
 */
package com.caltarix.ancillaries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.ancillaries.R;

public final class SeatScreenViewV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout seatSelectionParentLayout;

  @NonNull
  public final ScrollView seatSelectionScrollView;

  @NonNull
  public final FrameLayout seatsSelectionWidgetContainer;

  private SeatScreenViewV2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout seatSelectionParentLayout,
      @NonNull ScrollView seatSelectionScrollView,
      @NonNull FrameLayout seatsSelectionWidgetContainer) {
    this.rootView = rootView;
    this.seatSelectionParentLayout = seatSelectionParentLayout;
    this.seatSelectionScrollView = seatSelectionScrollView;
    this.seatsSelectionWidgetContainer = seatsSelectionWidgetContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatScreenViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeatScreenViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that gets passed on to bind.
    View root = inflater.inflate(R.layout.seat_screen_view_v2, parent, false);
    // attachToParent true presumes a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeatScreenViewV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The root itself fills this field without a lookup. A root that is not a RelativeLayout
      // throws ClassCastException here, before any ID check.
      RelativeLayout seatSelectionParentLayout = (RelativeLayout) rootView;

      id = R.id.seat_selection_scrollView;
      ScrollView seatSelectionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionScrollView == null) {
        break missingId;
      }

      // Reached only if the scroll view was found; a missing container leaves id at
      // R.id.seatsSelectionWidgetContainer for the error.
      id = R.id.seatsSelectionWidgetContainer;
      FrameLayout seatsSelectionWidgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (seatsSelectionWidgetContainer == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and seatSelectionParentLayout.
      return new SeatScreenViewV2Binding((RelativeLayout) rootView, seatSelectionParentLayout,
          seatSelectionScrollView, seatsSelectionWidgetContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
