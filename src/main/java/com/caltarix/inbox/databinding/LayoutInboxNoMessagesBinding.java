/*
 * Gives typed access to the views of the empty-inbox layout. inflate builds
 * R.layout.layout_inbox_no_messages and hands its root to bind, or a caller passes an already
 * inflated view to bind directly. bind looks up the five required child views by ID and wraps
 * them, with the root, in an immutable instance. If any view is absent it throws a
 * NullPointerException naming the first missing ID. Callers then read the public final fields and
 * getRoot, and no lookup happens again after construction.
 */
package com.caltarix.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.inbox.R;

public final class LayoutInboxNoMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyInboxLabel;

  @NonNull
  public final TextView emptyInboxMoreInfoLabel;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final ImageView imageView;

  private LayoutInboxNoMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyInboxLabel, @NonNull TextView emptyInboxMoreInfoLabel,
      @NonNull Guideline guideline, @NonNull Guideline guidelineBottom,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.emptyInboxLabel = emptyInboxLabel;
    this.emptyInboxMoreInfoLabel = emptyInboxMoreInfoLabel;
    this.guideline = guideline;
    this.guidelineBottom = guidelineBottom;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInboxNoMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInboxNoMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. Passing false for
    // attach keeps inflate returning the layout root rather than the parent, and attaching is then
    // done by hand. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_inbox_no_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInboxNoMessagesBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break it still names the view that was
    // missing, so the error reports the first absent ID in lookup order.
    int id;
    missingId: {
      id = R.id.emptyInboxLabel;
      TextView emptyInboxLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyInboxLabel == null) {
        break missingId;
      }

      id = R.id.emptyInboxMoreInfoLabel;
      TextView emptyInboxMoreInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyInboxMoreInfoLabel == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LayoutInboxNoMessagesBinding((ConstraintLayout) rootView, emptyInboxLabel,
          emptyInboxMoreInfoLabel, guideline, guidelineBottom, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
