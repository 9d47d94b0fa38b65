/*
 * Binds the baggage_option_item layout, a LinearLayout root holding a description text view and a
 * price text view. inflate creates the tree from the resource and passes its root to bind, which
 * fetches both children by id and throws with the missing view's resource name if either is
 * absent.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

@SuppressWarnings("PMD")
public final class BaggageOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBaggageDescription;

  @NonNull
  public final TextView tvBaggagePrice;

  private BaggageOptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBaggageDescription, @NonNull TextView tvBaggagePrice) {
    this.rootView = rootView;
    this.tvBaggageDescription = tvBaggageDescription;
    this.tvBaggagePrice = tvBaggagePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaggageOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no container layout parameters and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaggageOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the layout root rather than parent. The
    // optional addView below does the attaching, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.baggage_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaggageOptionItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tvBaggageDescription;
      TextView tvBaggageDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBaggageDescription == null) {
        break missingId;
      }

      // Reached only once the description view was found. A failure here leaves id at
      // tvBaggagePrice for the error message.
      id = R.id.tvBaggagePrice;
      TextView tvBaggagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBaggagePrice == null) {
        break missingId;
      }

      return new BaggageOptionItemBinding((LinearLayout) rootView, tvBaggageDescription,
          tvBaggagePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
