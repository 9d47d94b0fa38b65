/*
 * Binds the buttons debug screen, a LinearLayout root whose only bound child is a MaterialToolbar.
 * inflate creates the tree and passes it to bind. bind either returns a binding that holds both
 * views or throws a NullPointerException naming the toolbar's id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.caltarix.app.android.lib.R;

public final class ActivityButtonsDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar activityButtonsDebugToolbar;

  private ActivityButtonsDebugBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar activityButtonsDebugToolbar) {
    this.rootView = rootView;
    this.activityButtonsDebugToolbar = activityButtonsDebugToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityButtonsDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityButtonsDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.activity_buttons_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityButtonsDebugBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the exception below.
    int id;
    // With a single view the labeled block has one exit: the break skips the return and falls
    // through to the exception.
    missingId: {
      id = R.id.activityButtonsDebugToolbar;
      MaterialToolbar activityButtonsDebugToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityButtonsDebugToolbar == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root class throws a ClassCastException
      // here.
      return new ActivityButtonsDebugBinding((LinearLayout) rootView, activityButtonsDebugToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
