/*
 * Wraps a RelativeLayout-rooted row holding a baggage text view and a price text view. Both
 * inflate routes end in bind, which finds the two text views and reuses the root as the row-item
 * field. If either text view is absent, bind throws a NullPointerException naming it.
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

public final class PurchasableBaggageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView baggage;

  @NonNull
  public final RelativeLayout baggageOptionItem;

  @NonNull
  public final TextView price;

  /**
   * bind passes the same object as rootView and baggageOptionItem, so either reference reaches the
   * whole row.
   */
  private PurchasableBaggageItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView baggage,
      @NonNull RelativeLayout baggageOptionItem, @NonNull TextView price) {
    this.rootView = rootView;
    this.baggage = baggage;
    this.baggageOptionItem = baggageOptionItem;
    this.price = price;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchasableBaggageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the parent can supply layout parameters, then adds the root only when
   * attachToParent is true. That case needs a non-null parent.
   */
  @NonNull
  public static PurchasableBaggageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.purchasable_baggage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasableBaggageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.baggage;
      TextView baggage = ViewBindings.findChildViewById(rootView, id);
      if (baggage == null) {
        break missingId;
      }

      // The row item is the root itself, not a looked-up child, so it cannot be missing. A root of
      // another type fails this cast with a ClassCastException.
      RelativeLayout baggageOptionItem = (RelativeLayout) rootView;

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      return new PurchasableBaggageItemBinding((RelativeLayout) rootView, baggage,
          baggageOptionItem, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
