/*
 * Binds the inbox error banner layout to typed fields: a LinearLayout root with an action TextView
 * and a message TextView. inflate builds the tree and adds it to a parent if asked. bind finds the
 * action view, then the message view, and throws NullPointerException naming the first id it
 * cannot find.
 */
package com.caltarix.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.inbox.R;

public final class LayoutInboxErrorBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inboxParentErrorAction;

  @NonNull
  public final TextView inboxParentErrorMessage;

  /**
   * Private; bind creates an instance only after both TextViews have been found.
   */
  private LayoutInboxErrorBannerBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView inboxParentErrorAction,
      @NonNull final TextView inboxParentErrorMessage) {
    this.rootView = rootView;
    this.inboxParentErrorAction = inboxParentErrorAction;
    this.inboxParentErrorMessage = inboxParentErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInboxErrorBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInboxErrorBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the root happens below, and only when
    // asked.
    View root = inflater.inflate(R.layout.layout_inbox_error_banner, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInboxErrorBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.inbox_parent_error_action;
      TextView inboxParentErrorAction = ViewBindings.findChildViewById(rootView, id);
      if (inboxParentErrorAction == null) {
        break missingId;
      }

      id = R.id.inbox_parent_error_message;
      TextView inboxParentErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (inboxParentErrorMessage == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      return new LayoutInboxErrorBannerBinding((LinearLayout) rootView, inboxParentErrorAction,
          inboxParentErrorMessage);
    }
    // The int id becomes its package:type/entry resource name, so the message names the view that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
