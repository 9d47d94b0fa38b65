/*
 * Composes two nested bindings for the home_search_card_content layout, whose views are inflated
 * into a required parent. That parent is then bound as the root. bind finds the rootProducts and
 * rootSearch containers and hands each to its own binding class. The result exposes those two
 * sub-bindings rather than individual views, and any missing view, at either level, ends in an
 * exception.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

import java.util.Objects;

public final class HomeSearchCardContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HomeSearchCardExtendedProductsBinding rootProducts;

  @NonNull
  public final HomeSearchCardContentItemBinding rootSearch;

  private HomeSearchCardContentBinding(@NonNull View rootView,
      @NonNull HomeSearchCardExtendedProductsBinding rootProducts,
      @NonNull HomeSearchCardContentItemBinding rootSearch) {
    this.rootView = rootView;
    this.rootProducts = rootProducts;
    this.rootSearch = rootSearch;
  }

  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  @SuppressWarnings("ResourceType")
  public static HomeSearchCardContentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent. Binding parent afterwards
    // makes it the root returned by getRoot.
    inflater.inflate(R.layout.home_search_card_content, parent);
    return bind(parent);
  }

  @androidx.annotation.NonNull
  public static HomeSearchCardContentBinding bind(@androidx.annotation.NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // rootProducts is located and fully bound before rootSearch is looked up. If a view inside
      // rootProducts is missing, that nested bind throws its own exception, naming the inner view,
      // and rootSearch is never checked.
      id = R.id.rootProducts;
      View rootProducts = ViewBindings.findChildViewById(rootView, id);
      if (rootProducts == null) {
        break missingId;
      }
      HomeSearchCardExtendedProductsBinding binding_rootProducts = HomeSearchCardExtendedProductsBinding.bind(rootProducts);

      id = R.id.rootSearch;
      View rootSearch = ViewBindings.findChildViewById(rootView, id);
      if (rootSearch == null) {
        break missingId;
      }
      // The nested bind casts the found view to ConstraintLayout and checks its children. A wrong
      // type or a missing child fails there, not here.
      HomeSearchCardContentItemBinding binding_rootSearch = HomeSearchCardContentItemBinding.bind(rootSearch);

      return new HomeSearchCardContentBinding(rootView, binding_rootProducts, binding_rootSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
