/*
 * Binds the weekend deals screen layout, exposing its app bar, toolbar, scroll view, two picker
 * widgets and two included sections. inflate inflates the layout and hands the root to bind. bind
 * looks up seven IDs in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. The views found for defaultScreen and mainContent are passed to their own binding
 * classes' bind methods, so callers reach those sections' children through nested bindings. The
 * root must be a ConstraintLayout for the final cast to succeed.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.weekenddeals.pickers.WidgetWeekendDealsPicker;

public final class ActivityWeekendDealsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds a nested binding built from the view with ID defaultScreen, not the raw view; that
   * view's children are resolved by WeekendDealsSelectOriginBinding.bind.
   */
  @NonNull
  public final WeekendDealsSelectOriginBinding defaultScreen;

  /**
   * Nested binding for the view with ID mainContent, built the same way as defaultScreen.
   */
  @NonNull
  public final WeekendDealsMainContentBinding mainContent;

  /**
   * pickerLocation and pickerPassengers share the WidgetWeekendDealsPicker type and differ only in
   * the ID each was found with.
   */
  @NonNull
  public final WidgetWeekendDealsPicker pickerLocation;

  @NonNull
  public final WidgetWeekendDealsPicker pickerPassengers;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityWeekendDealsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull WeekendDealsSelectOriginBinding defaultScreen,
      @NonNull WeekendDealsMainContentBinding mainContent,
      @NonNull WidgetWeekendDealsPicker pickerLocation,
      @NonNull WidgetWeekendDealsPicker pickerPassengers, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.defaultScreen = defaultScreen;
    this.mainContent = mainContent;
    this.pickerLocation = pickerLocation;
    this.pickerPassengers = pickerPassengers;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeekendDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeekendDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind; a true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_weekend_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeekendDealsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.travellink.R.id.defaultScreen;
      View defaultScreen = rootView.findViewById(id);
      if (defaultScreen == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found and before the remaining lookups, so
      // anything it throws surfaces before mainContent and the later IDs are checked.
      WeekendDealsSelectOriginBinding binding_defaultScreen = WeekendDealsSelectOriginBinding.bind(defaultScreen);

      id = com.travellink.R.id.mainContent;
      View mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }
      WeekendDealsMainContentBinding binding_mainContent = WeekendDealsMainContentBinding.bind(mainContent);

      id = com.travellink.R.id.pickerLocation;
      WidgetWeekendDealsPicker pickerLocation = rootView.findViewById(id);
      if (pickerLocation == null) {
        break missingId;
      }

      id = com.travellink.R.id.pickerPassengers;
      WidgetWeekendDealsPicker pickerPassengers = rootView.findViewById(id);
      if (pickerPassengers == null) {
        break missingId;
      }

      id = com.appsflyer.R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.travellink.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all seven lookups pass, so a wrong root
      // type shows up as ClassCastException rather than as the missing-ID message.
      return new ActivityWeekendDealsBinding((ConstraintLayout) rootView, appBarLayout,
          binding_defaultScreen, binding_mainContent, pickerLocation, pickerPassengers, scrollView,
          toolbar);
    }
    // id is left at the last ID tried, so the message names the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
