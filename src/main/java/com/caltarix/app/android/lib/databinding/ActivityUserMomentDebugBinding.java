/*
 * Wraps the activity_user_moment_debug layout, whose root is itself a RecyclerView, in a typed
 * holder. inflate loads the layout, optionally attaches it to parent, and calls bind, which casts
 * the root and stores it as both rootView and debugList, so bind needs no lookups by id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caltarix.app.android.lib.R;

public final class ActivityUserMomentDebugBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView debugList;

  private ActivityUserMomentDebugBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView debugList) {
    this.rootView = rootView;
    this.debugList = debugList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserMomentDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMomentDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout params; the addView below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_moment_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserMomentDebugBinding bind(@NonNull View rootView) {
    // A null view would otherwise pass both casts and produce a holder with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a RecyclerView.
    RecyclerView debugList = (RecyclerView) rootView;

    return new ActivityUserMomentDebugBinding((RecyclerView) rootView, debugList);
  }
}
