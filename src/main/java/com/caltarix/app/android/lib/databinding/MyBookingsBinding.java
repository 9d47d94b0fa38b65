/*
 * Binds the my_bookings screen, whose ConstraintLayout root holds a list, its refresh and
 * coordinator containers, an action button, a custom status bar view and a view stub. inflate
 * creates the tree detached, adds it to parent on request, and passes it to bind. bind looks up
 * six children by ID in field order and stops at the first that is absent. The binding only keeps
 * references and sets no adapters or listeners, so callers wire the list, the refresh and the
 * button after construction.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.caltarix.app.android.lib.R;
import com.caltarix.ui.widgets.NormalizedStatusBarView;

public final class MyBookingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bookingsListRecyclerView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton fabImportTrip;

  @NonNull
  public final NormalizedStatusBarView normalizedStatusBar;

  @NonNull
  public final SwipeRefreshLayout srlTrips;

  /**
   * This holds the ViewStub found at bind time. ViewStub.inflate replaces the stub in the
   * hierarchy, so after that call the inflated view must be taken from its return value, not from
   * this field.
   */
  @NonNull
  public final ViewStub viewStubTrips;

  private MyBookingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bookingsListRecyclerView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton fabImportTrip,
      @NonNull NormalizedStatusBarView normalizedStatusBar,
      @NonNull SwipeRefreshLayout srlTrips, @NonNull ViewStub viewStubTrips) {
    this.rootView = rootView;
    this.bookingsListRecyclerView = bookingsListRecyclerView;
    this.coordinatorLayout = coordinatorLayout;
    this.fabImportTrip = fabImportTrip;
    this.normalizedStatusBar = normalizedStatusBar;
    this.srlTrips = srlTrips;
    this.viewStubTrips = viewStubTrips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the convenience form with no parent and no attachment, so the root's layout_
    // attributes are not turned into layout params until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the new root; parent, when given, only provides layout
    // params.
    View root = inflater.inflate(R.layout.my_bookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBookingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bookingsListRecyclerView;
      RecyclerView bookingsListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookingsListRecyclerView == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fabImportTrip;
      FloatingActionButton fabImportTrip = ViewBindings.findChildViewById(rootView, id);
      if (fabImportTrip == null) {
        break missingId;
      }

      id = R.id.normalized_status_bar;
      NormalizedStatusBarView normalizedStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (normalizedStatusBar == null) {
        break missingId;
      }

      id = R.id.srlTrips;
      SwipeRefreshLayout srlTrips = ViewBindings.findChildViewById(rootView, id);
      if (srlTrips == null) {
        break missingId;
      }

      // This is the last lookup. The root is cast to ConstraintLayout only if this one also
      // succeeds, so a wrong root type surfaces only after all six IDs resolve.
      id = R.id.view_stub_trips;
      ViewStub viewStubTrips = ViewBindings.findChildViewById(rootView, id);
      if (viewStubTrips == null) {
        break missingId;
      }

      return new MyBookingsBinding((ConstraintLayout) rootView, bookingsListRecyclerView,
          coordinatorLayout, fabImportTrip, normalizedStatusBar, srlTrips, viewStubTrips);
    }
    // The message is built from the ID left in id by the break; for example, an absent refresh
    // layout yields text ending in id/srlTrips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
