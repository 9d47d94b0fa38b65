/*
 * Gives typed access to the home_search_card_extended_products layout: a ConstraintLayout root
 * with a header TextView and two LinearLayout rows. Both inflate overloads end in bind, which
 * checks the header, takes the root itself as rootProducts, then checks both rows.
 * HomeSearchCardContentBinding reaches this bind through a view it has already found, so failures
 * here surface from that caller's bind too.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class HomeSearchCardExtendedProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView productHeader;

  /**
   * This is the same object as rootView; the root view carries the rootProducts role itself.
   */
  @NonNull
  public final ConstraintLayout rootProducts;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  private HomeSearchCardExtendedProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView productHeader, @NonNull ConstraintLayout rootProducts,
      @NonNull LinearLayout row1, @NonNull LinearLayout row2) {
    this.rootView = rootView;
    this.productHeader = productHeader;
    this.rootProducts = rootProducts;
    this.row1 = row1;
    this.row2 = row2;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static HomeSearchCardExtendedProductsBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static HomeSearchCardExtendedProductsBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached, with parent used only for layout params, and added when
    // attachToParent is true. That case requires a non-null parent.
    View root = inflater.inflate(R.layout.home_search_card_extended_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static HomeSearchCardExtendedProductsBinding bind(
      @androidx.annotation.NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.productHeader;
      TextView productHeader = ViewBindings.findChildViewById(rootView, id);
      if (productHeader == null) {
        break missingId;
      }

      // The root is reused without any lookup. The cast happens after productHeader is confirmed
      // but before the rows, so a wrong root type throws ClassCastException ahead of any row
      // check.
      ConstraintLayout rootProducts = (ConstraintLayout) rootView;

      id = R.id.row1;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      // Rows are checked row1 then row2. If both are missing, the message names row1.
      id = R.id.row2;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      // rootView and rootProducts receive the same cast root.
      return new HomeSearchCardExtendedProductsBinding((ConstraintLayout) rootView, productHeader,
          rootProducts, row1, row2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
