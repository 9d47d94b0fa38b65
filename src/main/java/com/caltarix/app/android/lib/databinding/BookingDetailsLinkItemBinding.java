/*
 * Binds the booking_details_link_item layout, whose root is itself a single TextView. No child
 * lookup is done, so bind cannot fail for a missing id.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltarix.app.android.lib.R;

import java.util.Objects;

@SuppressWarnings("PMD")
public final class BookingDetailsLinkItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView, since the layout's only view is its root.
   */
  @NonNull
  public final TextView itemLink;

  private BookingDetailsLinkItemBinding(@NonNull TextView rootView, @NonNull TextView itemLink) {
    this.rootView = rootView;
    this.itemLink = itemLink;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingDetailsLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingDetailsLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.booking_details_link_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingDetailsLinkItemBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException naming rootView. Without this
    // check, the casts below would let null through into the holder.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a TextView throws ClassCastException here.
    TextView itemLink = (TextView) rootView;

    return new BookingDetailsLinkItemBinding((TextView) rootView, itemLink);
  }
}
