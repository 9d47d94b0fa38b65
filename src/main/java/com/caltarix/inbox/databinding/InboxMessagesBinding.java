/*
 * Binds the inbox messages layout, whose only view is a RecyclerView root. inflate builds it from
 * the layout and adds it to a parent if asked. bind does no child lookup and exposes the root as
 * messagesList.
 */
package com.caltarix.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caltarix.inbox.R;

import java.util.Objects;

public final class InboxMessagesBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView; getRoot and messagesList both return it.
   */
  @NonNull
  public final RecyclerView messagesList;

  private InboxMessagesBinding(@NonNull final RecyclerView rootView,
      @NonNull final RecyclerView messagesList) {
    this.rootView = rootView;
    this.messagesList = messagesList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; it is added below only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.inbox_messages, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxMessagesBinding bind(@NonNull View rootView) {
    // bind only checks for null, since there is no child to search for.
    Objects.requireNonNull(rootView, "rootView");
    // The cast throws ClassCastException if the view passed in is not a RecyclerView.
    RecyclerView messagesList = (RecyclerView) rootView;

    return new InboxMessagesBinding((RecyclerView) rootView, messagesList);
  }
}
