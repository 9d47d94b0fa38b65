/*
 * Binds the activity_caltarix layout into typed references: its root LinearLayout and the frl_root
 * FrameLayout. Both inflate overloads build the hierarchy unattached, add it to the parent if
 * asked, and pass the root to bind. bind looks up the child by id and either returns the binding
 * or throws, naming the id it could not find.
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

import com.caltarix.app.android.lib.R;

/**
 * Binding for activity_caltarix, whose root is a LinearLayout holding the frl_root FrameLayout.
 */
public final class ActivityCaltarixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frlRoot;

  private ActivityCaltarixBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frlRoot) {
    this.rootView = rootView;
    this.frlRoot = frlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaltarixBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and no attach, so no parent layout params are
    // applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaltarixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout's own root; with true the
    // inflater would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_caltarix, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaltarixBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.frl_root;
      FrameLayout frlRoot = ViewBindings.findChildViewById(rootView, id);
      if (frlRoot == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCaltarixBinding((LinearLayout) rootView, frlRoot);
    }
    // Reached only after a break, when id still holds frl_root, the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
