/*
 * Binds the debug inbox messages layout, a single FrameLayout that is both the root and
 * debugInboxMessagesList. inflate builds it and adds it to a parent if asked. bind only
 * null-checks and casts, with no child lookup.
 */
package com.caltarix.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltarix.inbox.R;

import java.util.Objects;

public final class LayoutInboxMessagesDebugBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; getRoot and this field return one FrameLayout.
   */
  @NonNull
  public final FrameLayout debugInboxMessagesList;

  private LayoutInboxMessagesDebugBinding(@NonNull final FrameLayout rootView,
      @NonNull final FrameLayout debugInboxMessagesList) {
    this.rootView = rootView;
    this.debugInboxMessagesList = debugInboxMessagesList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInboxMessagesDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInboxMessagesDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false; the parent, when given, only shapes the root's layout
    // params and is added below if asked.
    View root = inflater.inflate(R.layout.layout_inbox_messages_debug, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInboxMessagesDebugBinding bind(@NonNull View rootView) {
    // Passing null throws NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the view passed in is not a FrameLayout.
    FrameLayout debugInboxMessagesList = (FrameLayout) rootView;

    return new LayoutInboxMessagesDebugBinding((FrameLayout) rootView, debugInboxMessagesList);
  }
}
