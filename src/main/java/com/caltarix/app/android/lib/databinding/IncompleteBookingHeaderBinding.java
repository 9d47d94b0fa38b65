/*
 * Wraps the view tree inflated from R.layout.incomplete_booking_header and exposes its two child
 * views found by ID, so callers do not look them up again. Both inflate overloads build the tree
 * and hand its root to bind. bind resolves each child, stops with an exception if one is absent,
 * and otherwise builds an instance whose fields never change. bind can also be called directly on
 * a tree that was inflated elsewhere. getRoot returns the outer LinearLayout, which callers add to
 * a screen or list.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.lib.ui.widgets.ConfirmationInfoItem;

public final class IncompleteBookingHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewGroupIndicator;

  @NonNull
  public final ConfirmationInfoItem textViewBookingIncompleteHeader;

  private IncompleteBookingHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewGroupIndicator,
      @NonNull ConfirmationInfoItem textViewBookingIncompleteHeader) {
    this.rootView = rootView;
    this.imageViewGroupIndicator = imageViewGroupIndicator;
    this.textViewBookingIncompleteHeader = textViewBookingIncompleteHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncompleteBookingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncompleteBookingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout_ attributes become params for
    // that parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.incomplete_booking_header, parent, false);
    if (attachToParent) {
      // addView without an index appends root as the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncompleteBookingHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.imageView_group_indicator;
      ImageView imageViewGroupIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGroupIndicator == null) {
        break missingId;
      }

      id = R.id.textView_booking_incomplete_header;
      ConfirmationInfoItem textViewBookingIncompleteHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewBookingIncompleteHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's outer view is a LinearLayout.
      return new IncompleteBookingHeaderBinding((LinearLayout) rootView, imageViewGroupIndicator,
          textViewBookingIncompleteHeader);
    }
    // getResourceName turns the int ID into its package:type/name string and throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
