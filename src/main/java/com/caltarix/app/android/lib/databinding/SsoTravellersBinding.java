/*
 * Wraps the sso_travellers layout, a FrameLayout holding one RecyclerView, in a binding whose bind
 * method finds the RecyclerView by id and throws if it is absent; both inflate overloads route
 * through bind.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class SsoTravellersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView ssoTravellersRecyclerview;

  private SsoTravellersBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView ssoTravellersRecyclerview) {
    this.rootView = rootView;
    this.ssoTravellersRecyclerview = ssoTravellersRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsoTravellersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsoTravellersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params; attaching is left to addView,
    // which needs parent non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.sso_travellers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsoTravellersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.sso_travellers_recyclerview;
      RecyclerView ssoTravellersRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (ssoTravellersRecyclerview == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root is a FrameLayout.
      return new SsoTravellersBinding((FrameLayout) rootView, ssoTravellersRecyclerview);
    }
    // Only the single RecyclerView lookup can get here, so the message always names
    // sso_travellers_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
