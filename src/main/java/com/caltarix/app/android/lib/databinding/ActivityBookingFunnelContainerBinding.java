/*
 * Holds typed references to the views of the booking funnel container layout: a LinearLayout root
 * with an app bar, a fragment container frame, top and bottom bar widgets, a timeout counter and a
 * trip summary toolbar. Callers get an instance from one of the inflate methods, which build the
 * view tree and pass it to bind, or they call bind on a tree they already have. bind resolves
 * every child by id before it calls the private constructor, so an instance either holds all six
 * views or is never created.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.caltarix.app.android.bookingflow.view.TimeoutCounterWidget;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.BottomBarWidget;
import com.caltarix.app.android.lib.ui.widgets.TopBriefWidget;
import com.caltarix.trip_summary_toolbar.presentation.view.TripSummaryToolbar;

public final class ActivityBookingFunnelContainerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, which bind casts to LinearLayout, so a layout with any other root
   * class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout bookingFunnelFragmentContainer;

  @NonNull
  public final BottomBarWidget bottomBarBookingFunnelContainer;

  @NonNull
  public final TimeoutCounterWidget timeoutCounterWidget;

  @NonNull
  public final TripSummaryToolbar toolbarBookingFunnelContainer;

  @NonNull
  public final TopBriefWidget topBriefBookingFunnelContainer;

  /**
   * Private, so bind is the only place an instance is built, and only after every view has passed
   * its null check.
   */
  private ActivityBookingFunnelContainerBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout bookingFunnelFragmentContainer,
      @NonNull BottomBarWidget bottomBarBookingFunnelContainer,
      @NonNull TimeoutCounterWidget timeoutCounterWidget,
      @NonNull TripSummaryToolbar toolbarBookingFunnelContainer,
      @NonNull TopBriefWidget topBriefBookingFunnelContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bookingFunnelFragmentContainer = bookingFunnelFragmentContainer;
    this.bottomBarBookingFunnelContainer = bottomBarBookingFunnelContainer;
    this.timeoutCounterWidget = timeoutCounterWidget;
    this.toolbarBookingFunnelContainer = toolbarBookingFunnelContainer;
    this.topBriefBookingFunnelContainer = topBriefBookingFunnelContainer;
  }

  /**
   * Narrows the View return type declared by ViewBinding to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingFunnelContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingFunnelContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attachment is
    // always left to addView below. When attachToParent is true, parent must therefore be
    // non-null.
    View root = inflater.inflate(R.layout.activity_booking_funnel_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingFunnelContainerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the exception below.
    int id;
    // Lookups run in declaration order, so if several views are absent only the first in this
    // order is reported. For example, appBarLayout is named before bookingFunnelFragmentContainer.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bookingFunnelFragmentContainer;
      FrameLayout bookingFunnelFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingFunnelFragmentContainer == null) {
        break missingId;
      }

      id = R.id.bottomBarBookingFunnelContainer;
      BottomBarWidget bottomBarBookingFunnelContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarBookingFunnelContainer == null) {
        break missingId;
      }

      id = R.id.timeoutCounterWidget;
      TimeoutCounterWidget timeoutCounterWidget = ViewBindings.findChildViewById(rootView, id);
      if (timeoutCounterWidget == null) {
        break missingId;
      }

      id = R.id.toolbarBookingFunnelContainer;
      TripSummaryToolbar toolbarBookingFunnelContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBookingFunnelContainer == null) {
        break missingId;
      }

      id = R.id.topBriefBookingFunnelContainer;
      TopBriefWidget topBriefBookingFunnelContainer = ViewBindings.findChildViewById(rootView, id);
      if (topBriefBookingFunnelContainer == null) {
        break missingId;
      }

      return new ActivityBookingFunnelContainerBinding((LinearLayout) rootView, appBarLayout,
          bookingFunnelFragmentContainer, bottomBarBookingFunnelContainer, timeoutCounterWidget,
          toolbarBookingFunnelContainer, topBriefBookingFunnelContainer);
    }
    // Reached only through a break, when id still holds the id of the view that was not found.
    // getResourceName turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
