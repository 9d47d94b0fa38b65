/*
 * Wraps a layout whose root is a WeekendDealItemView; there are no child references, so the
 * binding only gives typed access to that root. inflate inflates the layout and passes it to bind,
 * which casts the root.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.weekenddeals.WeekendDealItemView;

public final class LayoutWeekendDealItemCardBinding implements ViewBinding {
  @NonNull
  private final WeekendDealItemView rootView;

  private LayoutWeekendDealItemCardBinding(@NonNull WeekendDealItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public WeekendDealItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeekendDealItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeekendDealItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_weekend_deal_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeekendDealItemCardBinding bind(@NonNull View rootView) {
    // There is no lookup here that would fail first, so a null root is rejected explicitly with a
    // NullPointerException carrying the message rootView. A non-null root of another type fails at
    // the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutWeekendDealItemCardBinding((WeekendDealItemView) rootView);
  }
}
