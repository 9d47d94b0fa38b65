/*
 * Binds the activity_price_freeze_debug layout: a LinearLayout root holding two required views,
 * each wrapped in a PriceFreezeCardViewBinding. bind finds each view by id and passes it to
 * PriceFreezeCardViewBinding.bind. The outer binding then exposes those nested bindings rather
 * than raw views. A missing outer view throws a NullPointerException naming its id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.pricefreeze.databinding.PriceFreezeCardViewBinding;

public final class ActivityPriceFreezeDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, so callers reach the card's children through it rather than through this
   * class.
   */
  @NonNull
  public final PriceFreezeCardViewBinding layoutPriceFreezeDeparture;

  @NonNull
  public final PriceFreezeCardViewBinding layoutPriceFreezeDepartureReturn;

  private ActivityPriceFreezeDebugBinding(@NonNull LinearLayout rootView,
      @NonNull PriceFreezeCardViewBinding layoutPriceFreezeDeparture,
      @NonNull PriceFreezeCardViewBinding layoutPriceFreezeDepartureReturn) {
    this.rootView = rootView;
    this.layoutPriceFreezeDeparture = layoutPriceFreezeDeparture;
    this.layoutPriceFreezeDepartureReturn = layoutPriceFreezeDepartureReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceFreezeDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceFreezeDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root that bind searches.
    View root = inflater.inflate(R.layout.activity_price_freeze_debug, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceFreezeDebugBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.layout_price_freeze_departure;
      // Looked up as a plain View because it is handed to another binding's bind instead of being
      // stored directly.
      View layoutPriceFreezeDeparture = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceFreezeDeparture == null) {
        break missingId;
      }
      // The departure view is bound before the return view is looked up. An exception thrown
      // inside this nested bind propagates as is and does not go through this method's missing-id
      // message.
      PriceFreezeCardViewBinding binding_layoutPriceFreezeDeparture = PriceFreezeCardViewBinding.bind(layoutPriceFreezeDeparture);

      // If departure is found and bound but this view is absent, id is
      // layout_price_freeze_departure_return at the break. The error names that id.
      id = R.id.layout_price_freeze_departure_return;
      View layoutPriceFreezeDepartureReturn = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceFreezeDepartureReturn == null) {
        break missingId;
      }
      PriceFreezeCardViewBinding binding_layoutPriceFreezeDepartureReturn = PriceFreezeCardViewBinding.bind(layoutPriceFreezeDepartureReturn);

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityPriceFreezeDebugBinding((LinearLayout) rootView,
          binding_layoutPriceFreezeDeparture, binding_layoutPriceFreezeDepartureReturn);
    }
    // Reached only when one of the two outer lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
