/*
 * Binds the change password layout, whose single bound view is the FrameLayout root itself. bind
 * does no child lookup, so it fails only on a null root or a root that is not a FrameLayout.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltarix.app.android.lib.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout activityChangePasswordContainer;

  private ActivityChangePasswordBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityChangePasswordContainer) {
    this.rootView = rootView;
    this.activityChangePasswordContainer = activityChangePasswordContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only check in bind, and its message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root view itself, so this field and getRoot return the same object.
    FrameLayout activityChangePasswordContainer = (FrameLayout) rootView;

    return new ActivityChangePasswordBinding((FrameLayout) rootView, activityChangePasswordContainer);
  }
}
