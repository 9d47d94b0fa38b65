/*
 * Binds the inbox toolbar views: a Toolbar, a CollapsingToolbarLayout, and title and subtitle
 * TextViews. Unlike the other bindings, inflate takes a required parent, inflates the layout
 * straight into it and binds the parent itself. The root is therefore the parent, and the four
 * views are looked up among its descendants. bind checks the toolbar, the collapsing toolbar, the
 * subtitle and the title in that order, and throws NullPointerException naming the first one it
 * cannot find.
 */
package com.caltarix.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.caltarix.inbox.R;

import java.util.Objects;

public final class InboxToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Toolbar InboxToolBar;

  @NonNull
  public final CollapsingToolbarLayout inboxCollapsingToolbar;

  @NonNull
  public final TextView inboxToolbarSubTitle;

  @NonNull
  public final TextView inboxToolbarTitle;

  private InboxToolbarBinding(@NonNull final View rootView, @NonNull final Toolbar InboxToolBar,
      @NonNull final CollapsingToolbarLayout inboxCollapsingToolbar,
      @NonNull final TextView inboxToolbarSubTitle, @NonNull final TextView inboxToolbarTitle) {
    this.rootView = rootView;
    this.InboxToolBar = InboxToolBar;
    this.inboxCollapsingToolbar = inboxCollapsingToolbar;
    this.inboxToolbarSubTitle = inboxToolbarSubTitle;
    this.inboxToolbarTitle = inboxToolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must not be null, because the layout is inflated into it and it becomes the
    // binding's root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate adds the inflated views to parent, so its return value is not kept.
    inflater.inflate(R.layout.inbox_toolbar, parent);
    // Binding starts from the parent rather than the inflated view, so getRoot returns the
    // caller's container.
    return bind(parent);
  }

  @NonNull
  public static InboxToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The lookup order decides which id is reported when more than one child is missing: the
      // toolbar is checked first, the title last.
      id = R.id.InboxToolBar;
      Toolbar InboxToolBar = ViewBindings.findChildViewById(rootView, id);
      if (InboxToolBar == null) {
        break missingId;
      }

      id = R.id.inboxCollapsingToolbar;
      CollapsingToolbarLayout inboxCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inboxCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.inboxToolbarSubTitle;
      TextView inboxToolbarSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (inboxToolbarSubTitle == null) {
        break missingId;
      }

      id = R.id.inboxToolbarTitle;
      TextView inboxToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (inboxToolbarTitle == null) {
        break missingId;
      }

      // rootView is kept as given, with no cast, unlike the bindings whose root has a fixed type.
      return new InboxToolbarBinding(rootView, InboxToolBar, inboxCollapsingToolbar,
          inboxToolbarSubTitle, inboxToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
