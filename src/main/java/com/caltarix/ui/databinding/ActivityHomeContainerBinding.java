/*
 * Binds the home container layout, a RelativeLayout root holding a bottom navigation bar and a
 * frame container. Both inflate overloads end in bind. bind resolves the two children by id in
 * order and throws with the resource name of the first one absent. Callers get either a fully
 * populated binding or an exception, never a binding with a null field.
 */
package com.caltarix.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.caltarix.ui.R;

public final class ActivityHomeContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomBarNavigation;

  @NonNull
  public final FrameLayout container;

  private ActivityHomeContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomBarNavigation, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.bottomBarNavigation = bottomBarNavigation;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent still provides layout params, then attaches only on request.
    // Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Checked first, so if both children are missing, the message names bottomBarNavigation.
      id = R.id.bottomBarNavigation;
      BottomNavigationView bottomBarNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarNavigation == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a RelativeLayout
      // throws ClassCastException here, not the missing-view NullPointerException.
      return new ActivityHomeContainerBinding((RelativeLayout) rootView, bottomBarNavigation,
          container);
    }
    // Only a break reaches this line, and id then holds the id of the failed lookup, which is
    // converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
