/*
 * Binds the latest-search holder layout, a ConstraintLayout root wrapping a single
 * LatestSearchItemView, so a caller gets the item view without its own lookup. Both inflate
 * overloads end in bind, which either finds that one child or throws NullPointerException naming
 * latest_search_item.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.view.custom.search.LatestSearchItemView;

@SuppressWarnings("PMD")
public final class LayoutLatestSearchHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LatestSearchItemView latestSearchItem;

  private LayoutLatestSearchHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LatestSearchItemView latestSearchItem) {
    this.rootView = rootView;
    this.latestSearchItem = latestSearchItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLatestSearchHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLatestSearchHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root, not parent, depends on attachToRoot being false; bind needs
    // that root. Attaching afterward requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_latest_search_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLatestSearchHolderBinding bind(@NonNull View rootView) {
    // The lookup records its ID so a missing view can be reported by name.
    int id;
    // With only one lookup, any exit from this block means latest_search_item was not found.
    missingId: {
      id = R.id.latest_search_item;
      LatestSearchItemView latestSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (latestSearchItem == null) {
        break missingId;
      }

      // Requires the bound root to be a ConstraintLayout.
      return new LayoutLatestSearchHolderBinding((ConstraintLayout) rootView, latestSearchItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
