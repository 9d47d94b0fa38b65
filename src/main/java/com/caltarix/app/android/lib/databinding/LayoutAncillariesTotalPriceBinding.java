/*
 * Wraps the layout_ancillaries_total_price tree, a RelativeLayout root holding a checkout button
 * and two text views for a price title and price content. inflate creates the views and passes the
 * root to bind. bind resolves the three children by id and builds the instance only if all are
 * found; otherwise it throws an error naming the first absent id.
 */
package com.caltarix.app.android.lib.databinding;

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

import com.caltarix.app.android.lib.R;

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
    // Creates a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAncillariesTotalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs layout params here; the next step handles attaching.
    View root = inflater.inflate(R.layout.layout_ancillaries_total_price, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAncillariesTotalPriceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports its resource name.
    int id;
    // Lookups go checkout button, content text, title text; if the content text is missing, the
    // checkout button has already been found and id stays at
    // ancillaries_total_price_price_content_text for the message.
    missingId: {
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

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutAncillariesTotalPriceBinding((RelativeLayout) rootView,
          ancillariesTotalPriceCheckoutButton, ancillariesTotalPricePriceContentText,
          ancillariesTotalPricePriceTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
