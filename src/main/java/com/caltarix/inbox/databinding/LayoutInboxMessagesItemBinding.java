/*
 * Binds one inbox message row: a LinearLayout root holding an expandable body text, a
 * category-and-date line, a horizontal scroll view, a label container, a secondary action, a
 * new-subject indicator image and a title. inflate builds the row from its layout, adds it to a
 * parent if asked, and calls bind. bind looks up the seven children in a fixed order and builds
 * the binding only when all are found. A missing child stops the lookup at once with a
 * NullPointerException naming its id, so the children after it are not checked.
 */
package com.caltarix.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.inbox.R;
import com.caltarix.inbox.presentation.views.ExpandableMessageTextView;

public final class LayoutInboxMessagesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableMessageTextView inboxMessagesItemBody;

  @NonNull
  public final TextView inboxMessagesItemCategoryDate;

  @NonNull
  public final LinearLayout inboxMessagesItemLabelContainer;

  @NonNull
  public final HorizontalScrollView inboxMessagesItemLabelScroll;

  @NonNull
  public final TextView inboxMessagesItemSecondaryAction;

  @NonNull
  public final ImageView inboxMessagesItemSubjectNewIndicator;

  @NonNull
  public final TextView inboxMessagesItemTitle;

  private LayoutInboxMessagesItemBinding(@NonNull final LinearLayout rootView,
      @NonNull final ExpandableMessageTextView inboxMessagesItemBody,
      @NonNull final TextView inboxMessagesItemCategoryDate,
      @NonNull final LinearLayout inboxMessagesItemLabelContainer,
      @NonNull final HorizontalScrollView inboxMessagesItemLabelScroll,
      @NonNull final TextView inboxMessagesItemSecondaryAction,
      @NonNull final ImageView inboxMessagesItemSubjectNewIndicator,
      @NonNull final TextView inboxMessagesItemTitle) {
    this.rootView = rootView;
    this.inboxMessagesItemBody = inboxMessagesItemBody;
    this.inboxMessagesItemCategoryDate = inboxMessagesItemCategoryDate;
    this.inboxMessagesItemLabelContainer = inboxMessagesItemLabelContainer;
    this.inboxMessagesItemLabelScroll = inboxMessagesItemLabelScroll;
    this.inboxMessagesItemSecondaryAction = inboxMessagesItemSecondaryAction;
    this.inboxMessagesItemSubjectNewIndicator = inboxMessagesItemSubjectNewIndicator;
    this.inboxMessagesItemTitle = inboxMessagesItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInboxMessagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInboxMessagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater give the row layout params
    // suited to that parent without adding it.
    View root = inflater.inflate(R.layout.layout_inbox_messages_item, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; addView on null throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInboxMessagesItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several children are missing: the body
      // is checked first and the title last.
      id = R.id.inboxMessagesItemBody;
      ExpandableMessageTextView inboxMessagesItemBody = ViewBindings.findChildViewById(rootView, id);
      if (inboxMessagesItemBody == null) {
        break missingId;
      }

      id = R.id.inboxMessagesItemCategoryDate;
      TextView inboxMessagesItemCategoryDate = ViewBindings.findChildViewById(rootView, id);
      if (inboxMessagesItemCategoryDate == null) {
        break missingId;
      }

      id = R.id.inboxMessagesItemLabelContainer;
      LinearLayout inboxMessagesItemLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (inboxMessagesItemLabelContainer == null) {
        break missingId;
      }

      id = R.id.inboxMessagesItemLabelScroll;
      // Found by its own id like the other children, separately from the label container.
      HorizontalScrollView inboxMessagesItemLabelScroll = ViewBindings.findChildViewById(rootView, id);
      if (inboxMessagesItemLabelScroll == null) {
        break missingId;
      }

      id = R.id.inboxMessagesItemSecondaryAction;
      TextView inboxMessagesItemSecondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (inboxMessagesItemSecondaryAction == null) {
        break missingId;
      }

      id = R.id.inboxMessagesItemSubjectNewIndicator;
      ImageView inboxMessagesItemSubjectNewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (inboxMessagesItemSubjectNewIndicator == null) {
        break missingId;
      }

      id = R.id.inboxMessagesItemTitle;
      TextView inboxMessagesItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (inboxMessagesItemTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
      return new LayoutInboxMessagesItemBinding((LinearLayout) rootView, inboxMessagesItemBody,
          inboxMessagesItemCategoryDate, inboxMessagesItemLabelContainer,
          inboxMessagesItemLabelScroll, inboxMessagesItemSecondaryAction,
          inboxMessagesItemSubjectNewIndicator, inboxMessagesItemTitle);
    }
    // The int id is turned into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
