/*
 * Wraps the debug_activity layout, whose root is a RecyclerView, so callers get it as a typed
 * field instead of looking it up. Both inflate overloads create the view and pass it to bind,
 * which casts the root and builds the holder.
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

public final class DebugActivityBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView debugList;

  private DebugActivityBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView debugList) {
    this.rootView = rootView;
    this.debugList = debugList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params; the view is
    // added below only on request, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.debug_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root itself, so debugList and getRoot() return the same object; a root of
    // any other type makes this cast throw ClassCastException.
    RecyclerView debugList = (RecyclerView) rootView;

    return new DebugActivityBinding((RecyclerView) rootView, debugList);
  }
}
