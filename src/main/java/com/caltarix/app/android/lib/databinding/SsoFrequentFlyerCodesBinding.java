/*
 * Binds a frequent-flyer codes screen whose root is a CoordinatorLayout holding a floating add
 * button, a RecyclerView list and a RelativeLayout container. inflate inflates without attaching,
 * optionally adds the view to the parent, then calls bind. bind looks up three children by id and
 * throws a NullPointerException naming the first one missing.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.caltarix.app.android.lib.R;

public final class SsoFrequentFlyerCodesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton buttonAddCode;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself instead of
   * searching the children.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView listFrequentFlyerCodes;

  @NonNull
  public final RelativeLayout rlContainer;

  private SsoFrequentFlyerCodesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton buttonAddCode, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RecyclerView listFrequentFlyerCodes, @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.buttonAddCode = buttonAddCode;
    this.coordinatorLayout = coordinatorLayout;
    this.listFrequentFlyerCodes = listFrequentFlyerCodes;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsoFrequentFlyerCodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsoFrequentFlyerCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the CoordinatorLayout root is returned; a true attachToParent with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.sso_frequent_flyer_codes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsoFrequentFlyerCodesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_add_code;
      FloatingActionButton buttonAddCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddCode == null) {
        break missingId;
      }

      // This view is taken from the root itself, so no lookup or null check is needed; the cast
      // throws a ClassCastException if the root is not a CoordinatorLayout, before the list and
      // container are looked up.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.list_frequent_flyer_codes;
      RecyclerView listFrequentFlyerCodes = ViewBindings.findChildViewById(rootView, id);
      if (listFrequentFlyerCodes == null) {
        break missingId;
      }

      // Looked up last, so a missing container is reported only when the button and the list were
      // both found.
      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      return new SsoFrequentFlyerCodesBinding((CoordinatorLayout) rootView, buttonAddCode,
          coordinatorLayout, listFrequentFlyerCodes, rlContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
