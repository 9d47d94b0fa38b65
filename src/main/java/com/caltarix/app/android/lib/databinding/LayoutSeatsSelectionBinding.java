/*
 * Holds typed references to the views of layout_seats_selection, whose root is a RelativeLayout.
 * bind looks up five children by id in a fixed order, stops at the first missing one with a
 * NullPointerException naming it, and otherwise builds the binding; inflate creates the tree and
 * delegates to bind. seatSelectionParentLayout is not looked up but is the root itself, so that
 * field and getRoot return the same object.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.ancillaries.presentation.view.bottombar.AncillariesTotalPriceWidget;

public final class LayoutSeatsSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cancelButton;

  @NonNull
  public final LinearLayout seatSelectionLayout;

  @NonNull
  public final RelativeLayout seatSelectionParentLayout;

  @NonNull
  public final ScrollView seatSelectionScrollView;

  @NonNull
  public final AncillariesTotalPriceWidget seatSelectionTotalPriceWidget;

  @NonNull
  public final TextView tvRemoval;

  /**
   * Private, so instances come only from bind, which checks every argument first.
   */
  private LayoutSeatsSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cancelButton, @NonNull LinearLayout seatSelectionLayout,
      @NonNull RelativeLayout seatSelectionParentLayout, @NonNull ScrollView seatSelectionScrollView,
      @NonNull AncillariesTotalPriceWidget seatSelectionTotalPriceWidget, @NonNull TextView tvRemoval) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.seatSelectionLayout = seatSelectionLayout;
    this.seatSelectionParentLayout = seatSelectionParentLayout;
    this.seatSelectionScrollView = seatSelectionScrollView;
    this.seatSelectionTotalPriceWidget = seatSelectionTotalPriceWidget;
    this.tvRemoval = tvRemoval;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeatsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeatsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false and handled below, so bind receives the layout root, which must be a
    // RelativeLayout for the casts in bind.
    View root = inflater.inflate(R.layout.layout_seats_selection, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeatsSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if seat_selection_layout is missing, cancel_button passes, id holds
    // R.id.seat_selection_layout at the break, the message names it, and the three later ids are
    // never checked.
    missingId: {
      id = R.id.cancel_button;
      LinearLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.seat_selection_layout;
      LinearLayout seatSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionLayout == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root of another type fails here with
      // ClassCastException even if all children exist.
      RelativeLayout seatSelectionParentLayout = (RelativeLayout) rootView;

      id = R.id.seat_selection_scrollView;
      ScrollView seatSelectionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionScrollView == null) {
        break missingId;
      }

      id = R.id.seat_selection_total_price_widget;
      // findChildViewById is generic, so the assignment carries an implicit cast; a view with this
      // id that is not an AncillariesTotalPriceWidget throws ClassCastException rather than
      // breaking to the missing-view path.
      AncillariesTotalPriceWidget seatSelectionTotalPriceWidget = ViewBindings.findChildViewById(rootView, id);
      if (seatSelectionTotalPriceWidget == null) {
        break missingId;
      }

      id = R.id.tvRemoval;
      TextView tvRemoval = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoval == null) {
        break missingId;
      }

      return new LayoutSeatsSelectionBinding((RelativeLayout) rootView, cancelButton,
          seatSelectionLayout, seatSelectionParentLayout, seatSelectionScrollView,
          seatSelectionTotalPriceWidget, tvRemoval);
    }
    // Only reached through a break, so id always holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
