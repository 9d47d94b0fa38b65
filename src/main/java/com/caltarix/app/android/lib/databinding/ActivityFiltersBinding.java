/*
 * Binds the activity_filters layout: a FilterTabsButtonWidget and a FrameLayout container, both
 * required, under a RelativeLayout root. inflate creates the tree and passes it to bind. bind
 * finds the two views in order and throws a NullPointerException naming the first one missing.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.FilterTabsButtonWidget;

public final class ActivityFiltersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The R.id constant read in bind is tied to the layout's id, so changing that id needs a
   * matching change in bind.
   */
  @NonNull
  public final FilterTabsButtonWidget filterTabsButtomFilters;

  @NonNull
  public final FrameLayout frameContainerFilters;

  private ActivityFiltersBinding(@NonNull RelativeLayout rootView,
      @NonNull FilterTabsButtonWidget filterTabsButtomFilters,
      @NonNull FrameLayout frameContainerFilters) {
    this.rootView = rootView;
    this.filterTabsButtomFilters = filterTabsButtomFilters;
    this.frameContainerFilters = frameContainerFilters;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the inflated RelativeLayout itself; parent only
    // supplies layout parameters and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFiltersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // If both views were missing, only filterTabsButtom_filters would be named, since the block
      // exits at the first failure.
      id = R.id.filterTabsButtom_filters;
      FilterTabsButtonWidget filterTabsButtomFilters = ViewBindings.findChildViewById(rootView, id);
      if (filterTabsButtomFilters == null) {
        break missingId;
      }

      id = R.id.frame_container_filters;
      FrameLayout frameContainerFilters = ViewBindings.findChildViewById(rootView, id);
      if (frameContainerFilters == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityFiltersBinding((RelativeLayout) rootView, filterTabsButtomFilters,
          frameContainerFilters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
