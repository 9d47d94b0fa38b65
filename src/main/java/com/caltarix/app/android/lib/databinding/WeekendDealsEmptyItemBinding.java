/*
 * Binds an empty-state item whose root is a LinearLayout. It holds two guidelines, a background
 * image, a destination text and a header. The inflate overloads create the layout as its own root,
 * optionally add it to a parent, and then bind it, so getRoot returns that LinearLayout. bind
 * needs all five IDs under the root and needs the root itself to be a LinearLayout.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.caltarix.app.android.lib.R;

public final class WeekendDealsEmptyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final ImageView weekendBackground;

  @NonNull
  public final TextView weekendDestination;

  @NonNull
  public final TextView weekendHeader;

  private WeekendDealsEmptyItemBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideline11, @NonNull Guideline guideline14,
      @NonNull ImageView weekendBackground, @NonNull TextView weekendDestination,
      @NonNull TextView weekendHeader) {
    this.rootView = rootView;
    this.guideline11 = guideline11;
    this.guideline14 = guideline14;
    this.weekendBackground = weekendBackground;
    this.weekendDestination = weekendDestination;
    this.weekendHeader = weekendHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekendDealsEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekendDealsEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params for the root, but it defers
    // attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.weekend_deals_empty_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent here fails with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekendDealsEmptyItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. If guideline11 is found but guideline14 is not, id is
    // R.id.guideline14 when the block ends.
    missingId: {
      id = R.id.guideline11;
      Guideline guideline11 = rootView.findViewById(R.id.guideline11);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline14;
      Guideline guideline14 = rootView.findViewById(R.id.guideline14);
      if (guideline14 == null) {
        break missingId;
      }

      id = R.id.weekendBackground;
      ImageView weekendBackground = rootView.findViewById(R.id.weekendBackground);
      if (weekendBackground == null) {
        break missingId;
      }

      id = R.id.weekendDestination;
      TextView weekendDestination = rootView.findViewById(R.id.weekendDestination);
      if (weekendDestination == null) {
        break missingId;
      }

      id = R.id.weekendHeader;
      TextView weekendHeader = rootView.findViewById(R.id.weekendHeader);
      if (weekendHeader == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException here, after all five lookups have succeeded.
      return new WeekendDealsEmptyItemBinding((LinearLayout) rootView, guideline11, guideline14,
          weekendBackground, weekendDestination, weekendHeader);
    }
    // The int ID is converted to its resource name so that the message identifies the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
