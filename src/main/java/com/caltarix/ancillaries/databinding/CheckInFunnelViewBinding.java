/*
 * View binding for the check-in funnel layout: a RelativeLayout root holding an AppBarLayout, a
 * FrameLayout container and a CheckinAncillariesFunnelToolbar. Inflation goes through bind, which
 * resolves the children by ID and throws a NullPointerException naming the first one absent.
 */
package com.caltarix.ancillaries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.caltarix.ancillaries.R;
import com.caltarix.ancillaries.presentation.view.checkin.CheckinAncillariesFunnelToolbar;

public final class CheckInFunnelViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout funnelContainer;

  @NonNull
  public final RelativeLayout seatSelectionParentLayout;

  @NonNull
  public final CheckinAncillariesFunnelToolbar toolbar;

  private CheckInFunnelViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout funnelContainer,
      @NonNull RelativeLayout seatSelectionParentLayout, @NonNull CheckinAncillariesFunnelToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.funnelContainer = funnelContainer;
    this.seatSelectionParentLayout = seatSelectionParentLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInFunnelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with neither a parent nor attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckInFunnelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root, which bind expects.
    // Attaching is done afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.check_in_funnel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckInFunnelViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in the order appBarLayout, funnel_container, toolbar, so if several are absent
      // only the first is reported.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.funnel_container;
      FrameLayout funnelContainer = ViewBindings.findChildViewById(rootView, id);
      if (funnelContainer == null) {
        break missingId;
      }

      // The root doubles as this field, so no lookup is needed. The cast throws ClassCastException
      // before the toolbar is searched if the root is not a RelativeLayout.
      RelativeLayout seatSelectionParentLayout = (RelativeLayout) rootView;

      id = R.id.toolbar;
      CheckinAncillariesFunnelToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // getRoot and seatSelectionParentLayout end up returning the same object.
      return new CheckInFunnelViewBinding((RelativeLayout) rootView, appBarLayout, funnelContainer,
          seatSelectionParentLayout, toolbar);
    }
    // id still holds the value set just before the failed lookup, for example R.id.toolbar when
    // only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
