/*
 * View binding for the total-price layout: a RelativeLayout root with a checkout Button and two
 * TextViews for a price title and the price content. Both inflate overloads end in bind, which
 * looks up each child by ID in declaration order. It throws a NullPointerException naming the
 * first missing one, so a mismatched layout fails at bind time rather than on later field access.
 */
package com.caltarix.ancillaries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.ancillaries.R;

public final class LayoutAncillariesTotalPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ancillariesTotalPriceCheckoutButton;

  @NonNull
  public final TextView ancillariesTotalPricePriceContentText;

  @NonNull
  public final TextView ancillariesTotalPricePriceTitleText;

  private LayoutAncillariesTotalPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ancillariesTotalPriceCheckoutButton,
      @NonNull TextView ancillariesTotalPricePriceContentText,
      @NonNull TextView ancillariesTotalPricePriceTitleText) {
    this.rootView = rootView;
    this.ancillariesTotalPriceCheckoutButton = ancillariesTotalPriceCheckoutButton;
    this.ancillariesTotalPricePriceContentText = ancillariesTotalPricePriceContentText;
    this.ancillariesTotalPricePriceTitleText = ancillariesTotalPricePriceTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAncillariesTotalPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAncillariesTotalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate. The root is added by hand afterwards, so bind
    // still receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.layout_ancillaries_total_price, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAncillariesTotalPriceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookup order is checkout button, price content, price title; only the first absent ID
      // appears in the error.
      id = R.id.ancillaries_total_price_checkout_button;
      Button ancillariesTotalPriceCheckoutButton = ViewBindings.findChildViewById(rootView, id);
      if (ancillariesTotalPriceCheckoutButton == null) {
        break missingId;
      }

      id = R.id.ancillaries_total_price_price_content_text;
      TextView ancillariesTotalPricePriceContentText = ViewBindings.findChildViewById(rootView, id);
      if (ancillariesTotalPricePriceContentText == null) {
        break missingId;
      }

      id = R.id.ancillaries_total_price_price_title_text;
      TextView ancillariesTotalPricePriceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (ancillariesTotalPricePriceTitleText == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new LayoutAncillariesTotalPriceBinding((RelativeLayout) rootView,
          ancillariesTotalPriceCheckoutButton, ancillariesTotalPricePriceContentText,
          ancillariesTotalPricePriceTitleText);
    }
    // Only reached through a break, with id naming the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
