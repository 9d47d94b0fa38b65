/*
 * Binds the my_booking_header layout by finding the stroke view and the tvHeader text view under
 * its RelativeLayout root. inflate creates the tree, attaches it to parent only on request, and
 * hands it to bind. The lookups run inside a labeled block, so the first missing ID breaks out
 * with id still set to it, and that ID becomes the text of the exception.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class MyBookingHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View stroke;

  @NonNull
  public final TextView tvHeader;

  private MyBookingHeaderBinding(@NonNull RelativeLayout rootView, @NonNull View stroke,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.stroke = stroke;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBookingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBookingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_booking_header, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBookingHeaderBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.stroke;
      View stroke = ViewBindings.findChildViewById(rootView, id);
      if (stroke == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new MyBookingHeaderBinding((RelativeLayout) rootView, stroke, tvHeader);
    }
    // getResourceName gives text of the form package:id/entry, so a missing tvHeader produces a
    // message ending in id/tvHeader instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
