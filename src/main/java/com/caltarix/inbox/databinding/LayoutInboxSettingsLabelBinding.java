/*
 * Binds the inbox settings label layout, whose root is a FrameLayout holding a text label and an
 * InboxUnreadCounterView. inflate builds R.layout.layout_inbox_settings_label and passes the root
 * to bind. bind looks up the two children by ID and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.caltarix.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.inbox.R;
import com.caltarix.inbox.presentation.views.InboxUnreadCounterView;

public final class LayoutInboxSettingsLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView inboxLabel;

  @NonNull
  public final FrameLayout inboxSettingsContainer;

  @NonNull
  public final InboxUnreadCounterView inboxSettingsCounter;

  private LayoutInboxSettingsLabelBinding(@NonNull FrameLayout rootView,
      @NonNull TextView inboxLabel, @NonNull FrameLayout inboxSettingsContainer,
      @NonNull InboxUnreadCounterView inboxSettingsCounter) {
    this.rootView = rootView;
    this.inboxLabel = inboxLabel;
    this.inboxSettingsContainer = inboxSettingsContainer;
    this.inboxSettingsCounter = inboxSettingsCounter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInboxSettingsLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInboxSettingsLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the same inflate-then-attach order as the other bindings: parent supplies the layout
    // params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_inbox_settings_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInboxSettingsLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inbox_label;
      TextView inboxLabel = ViewBindings.findChildViewById(rootView, id);
      if (inboxLabel == null) {
        break missingId;
      }

      // The container is the root view itself rather than a child lookup, so it needs no ID or
      // null check. As a result, rootView and inboxSettingsContainer refer to the same
      // FrameLayout.
      FrameLayout inboxSettingsContainer = (FrameLayout) rootView;

      id = R.id.inboxSettingsCounter;
      InboxUnreadCounterView inboxSettingsCounter = ViewBindings.findChildViewById(rootView, id);
      if (inboxSettingsCounter == null) {
        break missingId;
      }

      return new LayoutInboxSettingsLabelBinding((FrameLayout) rootView, inboxLabel,
          inboxSettingsContainer, inboxSettingsCounter);
    }
    // id still holds the last ID tried, which is either the inbox_label lookup or the
    // inboxSettingsCounter lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
