/*
 * Binds a single message label, a TextView that is both the root and inboxMessagesItemLabel.
 * inflate builds it from its layout and adds it to a parent if asked. bind only null-checks and
 * casts the view.
 */
package com.caltarix.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltarix.inbox.R;

import java.util.Objects;

public final class LayoutInboxMessagesLabelItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * getRoot and this field give the same TextView.
   */
  @NonNull
  public final TextView inboxMessagesItemLabel;

  private LayoutInboxMessagesLabelItemBinding(@NonNull final TextView rootView,
      @NonNull final TextView inboxMessagesItemLabel) {
    this.rootView = rootView;
    this.inboxMessagesItemLabel = inboxMessagesItemLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInboxMessagesLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInboxMessagesLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the label's layout params; it is added below only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_inbox_messages_label_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInboxMessagesLabelItemBinding bind(@NonNull View rootView) {
    // Passing null throws NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");
    // A view that is not a TextView makes this cast throw ClassCastException.
    TextView inboxMessagesItemLabel = (TextView) rootView;

    return new LayoutInboxMessagesLabelItemBinding((TextView) rootView, inboxMessagesItemLabel);
  }
}
