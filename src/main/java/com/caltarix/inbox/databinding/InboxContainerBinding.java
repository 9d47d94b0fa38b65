/*
 * Binds the inbox container layout to typed fields: a SwipeRefreshLayout root holding a toolbar,
 * an error banner and a FrameLayout. inflate builds the view tree from the layout, adds it to a
 * parent if asked, and passes the root to bind. bind looks up each required child by id and throws
 * if one is absent. The swipe-refresh field is the root itself, so getRoot and
 * inboxSwipeRefreshLayout return the same object.
 */
package com.caltarix.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.inbox.R;
import com.caltarix.inbox.presentation.views.InboxErrorBannerView;
import com.caltarix.inbox.presentation.views.InboxToolbar;

public final class InboxContainerBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final InboxToolbar inboxAppbar;

  @NonNull
  public final InboxErrorBannerView inboxErrorBanner;

  @NonNull
  public final FrameLayout inboxFragment;

  @NonNull
  public final SwipeRefreshLayout inboxSwipeRefreshLayout;

  /**
   * Private, so instances come only from bind, after every child view has been found.
   */
  private InboxContainerBinding(@NonNull final SwipeRefreshLayout rootView,
      @NonNull final InboxToolbar inboxAppbar, @NonNull final InboxErrorBannerView inboxErrorBanner,
      @NonNull final FrameLayout inboxFragment,
      @NonNull final SwipeRefreshLayout inboxSwipeRefreshLayout) {
    this.rootView = rootView;
    this.inboxAppbar = inboxAppbar;
    this.inboxErrorBanner = inboxErrorBanner;
    this.inboxFragment = inboxFragment;
    this.inboxSwipeRefreshLayout = inboxSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller adds it
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can give the root layout
    // params that suit the parent while leaving the adding to the next step.
    View root = inflater.inflate(R.layout.inbox_container, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.inboxAppbar;
      // Lookups run in the order toolbar, error banner, fragment container, which decides the
      // reported id when several children are missing.
      InboxToolbar inboxAppbar = ViewBindings.findChildViewById(rootView, id);
      if (inboxAppbar == null) {
        break missingId;
      }

      id = R.id.inboxErrorBanner;
      InboxErrorBannerView inboxErrorBanner = ViewBindings.findChildViewById(rootView, id);
      if (inboxErrorBanner == null) {
        break missingId;
      }

      id = R.id.inboxFragment;
      FrameLayout inboxFragment = ViewBindings.findChildViewById(rootView, id);
      if (inboxFragment == null) {
        break missingId;
      }

      // No lookup is done here because the root view is this field. The cast throws
      // ClassCastException if the layout's root is not a SwipeRefreshLayout.
      SwipeRefreshLayout inboxSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new InboxContainerBinding((SwipeRefreshLayout) rootView, inboxAppbar, inboxErrorBanner,
          inboxFragment, inboxSwipeRefreshLayout);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
