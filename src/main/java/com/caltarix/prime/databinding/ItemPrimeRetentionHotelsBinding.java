/*
 * Binds the four text views of the item_prime_retention_hotels layout to final fields of one
 * holder whose root is a ConstraintLayout. Inflation and binding run in sequence: inflate creates
 * the tree, and bind resolves the children and constructs the holder. A failed lookup ends in an
 * exception rather than a holder with null fields.
 */
package com.caltarix.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.prime.R;

public final class ItemPrimeRetentionHotelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView retentionHotelsDestination;

  @NonNull
  public final TextView retentionHotelsDiscountContainer;

  @NonNull
  public final TextView retentionHotelsFullFarePrice;

  @NonNull
  public final TextView retentionHotelsPrimePrice;

  private ItemPrimeRetentionHotelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView retentionHotelsDestination,
      @NonNull TextView retentionHotelsDiscountContainer,
      @NonNull TextView retentionHotelsFullFarePrice, @NonNull TextView retentionHotelsPrimePrice) {
    this.rootView = rootView;
    this.retentionHotelsDestination = retentionHotelsDestination;
    this.retentionHotelsDiscountContainer = retentionHotelsDiscountContainer;
    this.retentionHotelsFullFarePrice = retentionHotelsFullFarePrice;
    this.retentionHotelsPrimePrice = retentionHotelsPrimePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrimeRetentionHotelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrimeRetentionHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added with
    // addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_prime_retention_hotels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrimeRetentionHotelsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in a fixed order and stop at the first null, so only one missing id is
    // ever reported even if several are absent.
    missingId: {
      id = R.id.retentionHotelsDestination;
      TextView retentionHotelsDestination = ViewBindings.findChildViewById(rootView, id);
      if (retentionHotelsDestination == null) {
        break missingId;
      }

      id = R.id.retentionHotelsDiscountContainer;
      TextView retentionHotelsDiscountContainer = ViewBindings.findChildViewById(rootView, id);
      if (retentionHotelsDiscountContainer == null) {
        break missingId;
      }

      id = R.id.retentionHotelsFullFarePrice;
      TextView retentionHotelsFullFarePrice = ViewBindings.findChildViewById(rootView, id);
      if (retentionHotelsFullFarePrice == null) {
        break missingId;
      }

      id = R.id.retentionHotelsPrimePrice;
      TextView retentionHotelsPrimePrice = ViewBindings.findChildViewById(rootView, id);
      if (retentionHotelsPrimePrice == null) {
        break missingId;
      }

      // All four references are non-null here. A root that is not a ConstraintLayout fails this
      // cast with a ClassCastException instead.
      return new ItemPrimeRetentionHotelsBinding((ConstraintLayout) rootView,
          retentionHotelsDestination, retentionHotelsDiscountContainer,
          retentionHotelsFullFarePrice, retentionHotelsPrimePrice);
    }
    // getResourceName turns the int id into a readable name, for example the
    // package:id/retentionHotelsPrimePrice form when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
