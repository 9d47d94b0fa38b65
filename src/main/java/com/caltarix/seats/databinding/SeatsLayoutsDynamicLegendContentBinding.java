/*
 * Binds a legend layout whose LinearLayout root holds five text views, and exposes the root a
 * second time as legendOptionsContainer. bind resolves the five text-view ids in order and throws
 * a NullPointerException naming the first one missing. inflate creates the tree and then calls
 * bind.
 */
package com.caltarix.seats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.seats.R;

public final class SeatsLayoutsDynamicLegendContentBinding implements ViewBinding {
  /**
   * This is the same object as legendOptionsContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout legendOptionsContainer;

  @NonNull
  public final TextView tvCheapest;

  @NonNull
  public final TextView tvExtraLeg;

  @NonNull
  public final TextView tvMostPopular;

  @NonNull
  public final TextView tvNotAvailable;

  @NonNull
  public final TextView tvStandard;

  /**
   * Reached only from bind, so each argument has already passed its null check.
   */
  private SeatsLayoutsDynamicLegendContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout legendOptionsContainer, @NonNull TextView tvCheapest,
      @NonNull TextView tvExtraLeg, @NonNull TextView tvMostPopular, @NonNull TextView tvNotAvailable,
      @NonNull TextView tvStandard) {
    this.rootView = rootView;
    this.legendOptionsContainer = legendOptionsContainer;
    this.tvCheapest = tvCheapest;
    this.tvExtraLeg = tvExtraLeg;
    this.tvMostPopular = tvMostPopular;
    this.tvNotAvailable = tvNotAvailable;
    this.tvStandard = tvStandard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatsLayoutsDynamicLegendContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false, because parent is dereferenced
   * when attaching.
   */
  @NonNull
  public static SeatsLayoutsDynamicLegendContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent separately, so bind still receives the inflated LinearLayout
    // rather than parent.
    View root = inflater.inflate(R.layout.seats_layouts_dynamic_legend_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any root that is not a LinearLayout fails the first cast with ClassCastException before any id
   * is checked.
   */
  @NonNull
  public static SeatsLayoutsDynamicLegendContentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // The root is the container, so unlike the text views it is never looked up and can never be
      // reported missing.
      LinearLayout legendOptionsContainer = (LinearLayout) rootView;

      id = R.id.tvCheapest;
      TextView tvCheapest = ViewBindings.findChildViewById(rootView, id);
      if (tvCheapest == null) {
        break missingId;
      }

      id = R.id.tvExtraLeg;
      TextView tvExtraLeg = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraLeg == null) {
        break missingId;
      }

      id = R.id.tvMostPopular;
      TextView tvMostPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvMostPopular == null) {
        break missingId;
      }

      id = R.id.tvNotAvailable;
      TextView tvNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAvailable == null) {
        break missingId;
      }

      id = R.id.tvStandard;
      TextView tvStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvStandard == null) {
        break missingId;
      }

      return new SeatsLayoutsDynamicLegendContentBinding((LinearLayout) rootView,
          legendOptionsContainer, tvCheapest, tvExtraLeg, tvMostPopular, tvNotAvailable,
          tvStandard);
    }
    // If tvCheapest and tvExtraLeg are present and tvMostPopular is absent, id was last set to
    // R.id.tvMostPopular, so that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
