/*
 * Binds a row layout whose root is a LinearLayout, holding a header text and a RecyclerView. The
 * inflate overloads create the layout as its own root, add it to a parent only when requested, and
 * bind it. getRoot returns that root.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caltarix.app.android.lib.R;

public final class WeekendDealsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView weekendDeal;

  @NonNull
  public final TextView weekendHeader;

  private WeekendDealsRowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView weekendDeal, @NonNull TextView weekendHeader) {
    this.rootView = rootView;
    this.weekendDeal = weekendDeal;
    this.weekendHeader = weekendHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekendDealsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false yields a detached root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekendDealsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the explicit addView below, while a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.weekend_deals_row, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekendDealsRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // weekendDeal is checked before weekendHeader, so if both are missing the message names
    // weekendDeal.
    missingId: {
      id = R.id.weekendDeal;
      RecyclerView weekendDeal = rootView.findViewById(R.id.weekendDeal);
      if (weekendDeal == null) {
        break missingId;
      }

      id = R.id.weekendHeader;
      TextView weekendHeader = rootView.findViewById(R.id.weekendHeader);
      if (weekendHeader == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other type throws
      // ClassCastException.
      return new WeekendDealsRowBinding((LinearLayout) rootView, weekendDeal, weekendHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
