/*
 * Binds the latest-search list section: a LinearLayout root with a RecyclerView, a title, a price
 * warning and two footers. The footers are exposed as nested
 * LayoutLatestSearchFooterSeeLessBinding and LayoutLatestSearchFooterSeeMoreBinding objects rather
 * than as raw views. Each is created by calling that class's bind on the view found here. A
 * missing view at either level ends in NullPointerException naming the absent ID.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

@SuppressWarnings("PMD")
public final class LayoutLatestSearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding whose getRoot is the view with ID layout_latest_search_see_less in this layout.
   */
  @NonNull
  public final LayoutLatestSearchFooterSeeLessBinding layoutLatestSearchSeeLess;

  @NonNull
  public final LayoutLatestSearchFooterSeeMoreBinding layoutLatestSearchSeeMore;

  @NonNull
  public final RecyclerView recyclerLatestSearch;

  @NonNull
  public final TextView textPriceWarning;

  @NonNull
  public final TextView tvTitle;

  private LayoutLatestSearchViewBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutLatestSearchFooterSeeLessBinding layoutLatestSearchSeeLess,
      @NonNull LayoutLatestSearchFooterSeeMoreBinding layoutLatestSearchSeeMore,
      @NonNull RecyclerView recyclerLatestSearch, @NonNull TextView textPriceWarning,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutLatestSearchSeeLess = layoutLatestSearchSeeLess;
    this.layoutLatestSearchSeeMore = layoutLatestSearchSeeMore;
    this.recyclerLatestSearch = recyclerLatestSearch;
    this.textPriceWarning = textPriceWarning;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLatestSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLatestSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is this layout's root rather than parent.
    // attachToParent true then calls parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_latest_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLatestSearchViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_latest_search_see_less;
      // Typed as a plain View because it is handed to the footer class's bind, which performs its
      // own root cast and child lookups.
      View layoutLatestSearchSeeLess = ViewBindings.findChildViewById(rootView, id);
      if (layoutLatestSearchSeeLess == null) {
        break missingId;
      }
      // This runs before the remaining lookups here. A see-less footer lacking one of its own
      // children therefore throws from the nested bind, naming that child, even if views further
      // down this method are also missing.
      LayoutLatestSearchFooterSeeLessBinding binding_layoutLatestSearchSeeLess = LayoutLatestSearchFooterSeeLessBinding.bind(layoutLatestSearchSeeLess);

      // If the see-more footer view itself is absent, id is layout_latest_search_see_more when the
      // block exits. A missing inner child instead fails in the nested bind a few lines below.
      id = R.id.layout_latest_search_see_more;
      View layoutLatestSearchSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutLatestSearchSeeMore == null) {
        break missingId;
      }
      LayoutLatestSearchFooterSeeMoreBinding binding_layoutLatestSearchSeeMore = LayoutLatestSearchFooterSeeMoreBinding.bind(layoutLatestSearchSeeMore);

      id = R.id.recycler_latest_search;
      RecyclerView recyclerLatestSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLatestSearch == null) {
        break missingId;
      }

      id = R.id.text_price_warning;
      TextView textPriceWarning = ViewBindings.findChildViewById(rootView, id);
      if (textPriceWarning == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Receives the nested bindings, not the footer views; the footer roots are reached through
      // their getRoot.
      return new LayoutLatestSearchViewBinding((LinearLayout) rootView,
          binding_layoutLatestSearchSeeLess, binding_layoutLatestSearchSeeMore, recyclerLatestSearch,
          textPriceWarning, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
