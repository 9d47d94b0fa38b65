/*
 * Binds the layout_baggage_item_drop layout, which has the same two text ids as the baggage item
 * row, to typed fields for the option and price text. Inflation through either overload funnels
 * into bind. bind looks up the children in field order and returns a binding only when both exist;
 * otherwise it throws NullPointerException naming the first id it could not find.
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

public final class LayoutBaggageItemDropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtBaggageOption;

  @NonNull
  public final TextView txtPrice;

  private LayoutBaggageItemDropBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtBaggageOption, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.txtBaggageOption = txtBaggageOption;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaggageItemDropBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so no layout params are taken from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaggageItemDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is added manually instead. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_baggage_item_drop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaggageItemDropBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.txt_baggage_option;
      TextView txtBaggageOption = ViewBindings.findChildViewById(rootView, id);
      if (txtBaggageOption == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last step, so a wrongly typed root is reported as
      // ClassCastException only after both ids were found.
      return new LayoutBaggageItemDropBinding((RelativeLayout) rootView, txtBaggageOption,
          txtPrice);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
