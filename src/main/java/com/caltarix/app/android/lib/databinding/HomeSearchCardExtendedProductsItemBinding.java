/*
 * Gives typed access to the home_search_card_extended_products_item layout: a ConstraintLayout
 * root with a badge image, a product image, a Space and a title TextView. Either inflate overload
 * inflates the layout and hands the root to bind. bind requires all four children before it builds
 * the binding, and it throws naming the first one absent.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class HomeSearchCardExtendedProductsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView primeBadge;

  @NonNull
  public final ImageView product;

  /**
   * The Space is exposed alongside the visible views and is just as mandatory. Removing it from
   * the layout makes bind throw.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView title;

  private HomeSearchCardExtendedProductsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView primeBadge, @NonNull ImageView product, @NonNull Space space,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.primeBadge = primeBadge;
    this.product = product;
    this.space = space;
    this.title = title;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static HomeSearchCardExtendedProductsItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static HomeSearchCardExtendedProductsItemBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // The item is inflated detached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.home_search_card_extended_products_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static HomeSearchCardExtendedProductsItemBinding bind(
      @androidx.annotation.NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // Lookup order is primeBadge, product, space, title. For example, if product and title are
      // missing, id holds product's id and the exception names product.
      id = R.id.primeBadge;
      ImageView primeBadge = ViewBindings.findChildViewById(rootView, id);
      if (primeBadge == null) {
        break missingId;
      }

      id = R.id.product;
      ImageView product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all four children were found.
      return new HomeSearchCardExtendedProductsItemBinding((ConstraintLayout) rootView, primeBadge,
          product, space, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
