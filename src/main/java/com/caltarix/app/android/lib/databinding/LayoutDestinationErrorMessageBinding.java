/*
 * Binds the destination error message layout, a LinearLayout with a description TextView and a
 * title TextView, to typed fields. Both inflate overloads create the tree and pass its root to
 * bind. bind looks up the description first and the title second, returning a binding only when
 * both exist; otherwise it throws a NullPointerException named after the first absent id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class LayoutDestinationErrorMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDescriptionDestinationErrorMessage;

  @NonNull
  public final TextView txtTitleDestinationErrorMessage;

  private LayoutDestinationErrorMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDescriptionDestinationErrorMessage,
      @NonNull TextView txtTitleDestinationErrorMessage) {
    this.rootView = rootView;
    this.txtDescriptionDestinationErrorMessage = txtDescriptionDestinationErrorMessage;
    this.txtTitleDestinationErrorMessage = txtTitleDestinationErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDestinationErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDestinationErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root, which bind needs; attaching is
    // done by hand afterwards.
    View root = inflater.inflate(R.layout.layout_destination_error_message, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDestinationErrorMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      TextView txtDescriptionDestinationErrorMessage = ViewBindings.findChildViewById(rootView, R.id.txtDescriptionDestinationErrorMessage);
      if (txtDescriptionDestinationErrorMessage == null) {
        id = R.id.txtDescriptionDestinationErrorMessage;
        break missingId;
      }

      // Reached only when the description was found, so an absent title makes the message name
      // txtTitleDestinationErrorMessage.
      TextView txtTitleDestinationErrorMessage = ViewBindings.findChildViewById(rootView, R.id.txtTitleDestinationErrorMessage);
      if (txtTitleDestinationErrorMessage == null) {
        id = R.id.txtTitleDestinationErrorMessage;
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new LayoutDestinationErrorMessageBinding((LinearLayout) rootView,
          txtDescriptionDestinationErrorMessage, txtTitleDestinationErrorMessage);
    }
    // id is set on every path that reaches this line, since each break assigns it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
