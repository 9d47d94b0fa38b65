/*
 * Wraps the activity_sticky_fast layout in a typed holder exposing its FrameLayout root and the
 * StickyListHeadersListView with id list. inflate loads the layout, optionally attaches it, and
 * hands the root to bind, which looks the list up under the root and throws at once if it is
 * absent.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class ActivityStickyFastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StickyListHeadersListView list;

  private ActivityStickyFastBinding(@NonNull FrameLayout rootView,
      @NonNull StickyListHeadersListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickyFastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickyFastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; the addView below attaches, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sticky_fast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if the list is missing the root stays added to parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityStickyFastBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.list;
      StickyListHeadersListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ActivityStickyFastBinding((FrameLayout) rootView, list);
    }
    // id still holds R.id.list here, and getResourceName turns it into a qualified name ending in
    // id/list for the message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
