/*
 * Wraps one price breakdown line from the price_breakdown_items layout, holding amount,
 * description and quantity text views under a LinearLayout root. inflate produces the line's view
 * tree and passes its root to bind. bind checks the three views in amount, description, quantity
 * order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

/**
 * Each instance ties its three final fields to one inflated line, so several lines need one
 * binding each.
 */
public final class PriceBreakdownItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView pbdSectionItemAmount;

  @NonNull
  public final AppCompatTextView pbdSectionItemDescription;

  @NonNull
  public final AppCompatTextView pbdSectionItemQuantity;

  private PriceBreakdownItemsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView pbdSectionItemAmount,
      @NonNull AppCompatTextView pbdSectionItemDescription,
      @NonNull AppCompatTextView pbdSectionItemQuantity) {
    this.rootView = rootView;
    this.pbdSectionItemAmount = pbdSectionItemAmount;
    this.pbdSectionItemDescription = pbdSectionItemDescription;
    this.pbdSectionItemQuantity = pbdSectionItemQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceBreakdownItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, giving a line that is not attached and has no
    // layout params from its root attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceBreakdownItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that bind always receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.price_breakdown_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceBreakdownItemsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // On any null lookup, the break jumps past the constructor with id still set to that view's
    // id.
    missingId: {
      id = R.id.pbdSectionItemAmount;
      AppCompatTextView pbdSectionItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (pbdSectionItemAmount == null) {
        break missingId;
      }

      id = R.id.pbdSectionItemDescription;
      AppCompatTextView pbdSectionItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (pbdSectionItemDescription == null) {
        break missingId;
      }

      id = R.id.pbdSectionItemQuantity;
      AppCompatTextView pbdSectionItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (pbdSectionItemQuantity == null) {
        break missingId;
      }

      return new PriceBreakdownItemsBinding((LinearLayout) rootView, pbdSectionItemAmount,
          pbdSectionItemDescription, pbdSectionItemQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
