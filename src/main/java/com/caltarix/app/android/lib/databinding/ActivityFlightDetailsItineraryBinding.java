/*
 * Binds the activity_flight_details_itinerary layout, giving typed access to a ViewPager, a
 * TabLayout and a Toolbar under a LinearLayout root. The inflate methods build the tree and call
 * bind. bind checks all three views in a fixed order and throws a NullPointerException with the
 * resource name of the first missing one; otherwise it constructs the binding. Fields are final,
 * so the same three views are returned for the binding's lifetime.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.caltarix.app.android.lib.R;

public final class ActivityFlightDetailsItineraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager bookingDetailsPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is the AndroidX Toolbar class, so the layout's view with id toolbar must be of that type
   * or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityFlightDetailsItineraryBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager bookingDetailsPager, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bookingDetailsPager = bookingDetailsPager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlightDetailsItineraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightDetailsItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; attaching is done by hand so that the inflated
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_flight_details_itinerary, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlightDetailsItineraryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run pager, then tabs, then toolbar, and the first one that returns null ends the
      // block.
      id = R.id.booking_details_pager;
      ViewPager bookingDetailsPager = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityFlightDetailsItineraryBinding((LinearLayout) rootView, bookingDetailsPager,
          tabLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
