/*
 * Binds the search_results_filters_summary layout, whose views are inflated straight into a
 * caller's parent, and exposes two TextViews, btClearFilters and tvResultsCount. inflate requires
 * a non-null parent, adds the layout's content to it and binds against parent itself, so getRoot
 * returns the parent. bind looks the two ids up in order and throws NullPointerException naming
 * the first one not found.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

import java.util.Objects;

public final class SearchResultsFiltersSummaryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btClearFilters;

  @NonNull
  public final TextView tvResultsCount;

  private SearchResultsFiltersSummaryBinding(@NonNull View rootView,
      @NonNull TextView btClearFilters, @NonNull TextView tvResultsCount) {
    this.rootView = rootView;
    this.btClearFilters = btClearFilters;
    this.tvResultsCount = tvResultsCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static SearchResultsFiltersSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, the inflater attaches the content to parent, which
    // is why parent is what gets passed to bind.
    inflater.inflate(R.layout.search_results_filters_summary, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchResultsFiltersSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btClearFilters;
      TextView btClearFilters = ViewBindings.findChildViewById(rootView, id);
      if (btClearFilters == null) {
        break missingId;
      }

      id = R.id.tvResultsCount;
      TextView tvResultsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResultsCount == null) {
        break missingId;
      }

      // Any View containing both ids is accepted, since rootView is stored without a cast.
      return new SearchResultsFiltersSummaryBinding(rootView, btClearFilters, tvResultsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
