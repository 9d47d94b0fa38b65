/*
 * Binds one description row of the my_trip_details_view_insurance_description_item layout: a
 * RelativeLayout root with two text views. inflate creates the row, optionally attaches it, and
 * passes it to bind. bind looks up tvDescriptionItem and then tvMark by ID and reports the first
 * one that is absent. The binding only exposes the views; setting their text is left to callers.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class MyTripDetailsViewInsuranceDescriptionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDescriptionItem;

  @NonNull
  public final TextView tvMark;

  private MyTripDetailsViewInsuranceDescriptionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDescriptionItem, @NonNull TextView tvMark) {
    this.rootView = rootView;
    this.tvDescriptionItem = tvDescriptionItem;
    this.tvMark = tvMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTripDetailsViewInsuranceDescriptionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTripDetailsViewInsuranceDescriptionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row is returned rather than parent. parent, when given, only
    // shapes the row's layout params.
    View root = inflater.inflate(R.layout.my_trip_details_view_insurance_description_item, parent, false);
    if (attachToParent) {
      // Attaching happens only when asked, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTripDetailsViewInsuranceDescriptionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvDescriptionItem is checked before tvMark, so if both are missing, the error names
      // tvDescriptionItem.
      id = R.id.tvDescriptionItem;
      TextView tvDescriptionItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionItem == null) {
        break missingId;
      }

      id = R.id.tvMark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed; a root that is not a RelativeLayout
      // fails with a ClassCastException.
      return new MyTripDetailsViewInsuranceDescriptionItemBinding((RelativeLayout) rootView,
          tvDescriptionItem, tvMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
