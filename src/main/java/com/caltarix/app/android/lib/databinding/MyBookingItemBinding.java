/*
 * Binds the booking card layout my_booking_item, whose CardView root holds images, city and date
 * labels with their icons and containers, and a status row. inflate builds the tree without
 * attaching it, adds it to parent only on request, then calls bind. bind resolves fourteen views
 * by child ID lookup in a fixed order and takes cardContainer by casting the root. The first
 * failed lookup ends with a NullPointerException naming that ID; otherwise one binding holding all
 * fifteen views is returned.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class MyBookingItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bookingBackgroundImage;

  @NonNull
  public final ImageView bookingBackgroundImageGradient;

  @NonNull
  public final TextView bookingCity;

  @NonNull
  public final TextView bookingFromDate;

  @NonNull
  public final LinearLayout bookingFromDateContainer;

  @NonNull
  public final ImageView bookingInboundDateIcon;

  @NonNull
  public final ImageView bookingOutboundDateIcon;

  @NonNull
  public final TextView bookingStatus;

  @NonNull
  public final LinearLayout bookingStatusContainer;

  @NonNull
  public final ImageView bookingStatusIcon;

  @NonNull
  public final TextView bookingToDate;

  @NonNull
  public final LinearLayout bookingToDateContainer;

  /**
   * This is the same object as rootView: bind fills both from one cast of the root, so both
   * references point to the one CardView.
   */
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final TextView tripToLabel;

  private MyBookingItemBinding(@NonNull CardView rootView,
      @NonNull ImageView bookingBackgroundImage,
      @NonNull ImageView bookingBackgroundImageGradient, @NonNull TextView bookingCity,
      @NonNull TextView bookingFromDate, @NonNull LinearLayout bookingFromDateContainer,
      @NonNull ImageView bookingInboundDateIcon, @NonNull ImageView bookingOutboundDateIcon,
      @NonNull TextView bookingStatus, @NonNull LinearLayout bookingStatusContainer,
      @NonNull ImageView bookingStatusIcon, @NonNull TextView bookingToDate,
      @NonNull LinearLayout bookingToDateContainer, @NonNull CardView cardContainer,
      @NonNull FrameLayout imageContainer, @NonNull TextView tripToLabel) {
    this.rootView = rootView;
    this.bookingBackgroundImage = bookingBackgroundImage;
    this.bookingBackgroundImageGradient = bookingBackgroundImageGradient;
    this.bookingCity = bookingCity;
    this.bookingFromDate = bookingFromDate;
    this.bookingFromDateContainer = bookingFromDateContainer;
    this.bookingInboundDateIcon = bookingInboundDateIcon;
    this.bookingOutboundDateIcon = bookingOutboundDateIcon;
    this.bookingStatus = bookingStatus;
    this.bookingStatusContainer = bookingStatusContainer;
    this.bookingStatusIcon = bookingStatusIcon;
    this.bookingToDate = bookingToDate;
    this.bookingToDateContainer = bookingToDateContainer;
    this.cardContainer = cardContainer;
    this.imageContainer = imageContainer;
    this.tripToLabel = tripToLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBookingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBookingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the call returns the new root rather than parent.
    // Attaching is handled separately just below.
    View root = inflater.inflate(R.layout.my_booking_item, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBookingItemBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block, so after any break it still holds the ID of the failed
    // lookup for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and only the first missing view is reported. For example, with
      // both booking_city and trip_to_label absent, the message names booking_city.
      id = R.id.booking_background_image;
      ImageView bookingBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (bookingBackgroundImage == null) {
        break missingId;
      }

      id = R.id.booking_background_image_gradient;
      ImageView bookingBackgroundImageGradient = ViewBindings.findChildViewById(rootView, id);
      if (bookingBackgroundImageGradient == null) {
        break missingId;
      }

      id = R.id.booking_city;
      TextView bookingCity = ViewBindings.findChildViewById(rootView, id);
      if (bookingCity == null) {
        break missingId;
      }

      id = R.id.booking_from_date;
      TextView bookingFromDate = ViewBindings.findChildViewById(rootView, id);
      if (bookingFromDate == null) {
        break missingId;
      }

      id = R.id.booking_from_date_container;
      LinearLayout bookingFromDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingFromDateContainer == null) {
        break missingId;
      }

      id = R.id.booking_inbound_date_icon;
      ImageView bookingInboundDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookingInboundDateIcon == null) {
        break missingId;
      }

      id = R.id.booking_outbound_date_icon;
      ImageView bookingOutboundDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookingOutboundDateIcon == null) {
        break missingId;
      }

      id = R.id.booking_status;
      TextView bookingStatus = ViewBindings.findChildViewById(rootView, id);
      if (bookingStatus == null) {
        break missingId;
      }

      id = R.id.booking_status_container;
      LinearLayout bookingStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingStatusContainer == null) {
        break missingId;
      }

      id = R.id.booking_status_icon;
      ImageView bookingStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookingStatusIcon == null) {
        break missingId;
      }

      id = R.id.booking_to_date;
      TextView bookingToDate = ViewBindings.findChildViewById(rootView, id);
      if (bookingToDate == null) {
        break missingId;
      }

      id = R.id.booking_to_date_container;
      LinearLayout bookingToDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingToDateContainer == null) {
        break missingId;
      }

      // The root itself fills cardContainer, so there is no lookup and id is not updated here. A
      // root that is not a CardView fails with a ClassCastException instead of the missing-ID
      // message.
      CardView cardContainer = (CardView) rootView;

      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.trip_to_label;
      TextView tripToLabel = ViewBindings.findChildViewById(rootView, id);
      if (tripToLabel == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. The root is cast once more for rootView,
      // so rootView and cardContainer are identical.
      return new MyBookingItemBinding((CardView) rootView, bookingBackgroundImage,
          bookingBackgroundImageGradient, bookingCity, bookingFromDate, bookingFromDateContainer,
          bookingInboundDateIcon, bookingOutboundDateIcon, bookingStatus, bookingStatusContainer,
          bookingStatusIcon, bookingToDate, bookingToDateContainer, cardContainer, imageContainer,
          tripToLabel);
    }
    // This is reached only through a break. getResourceName turns the integer ID into
    // package:id/name text; for example, a missing status label gives a message ending in
    // id/booking_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
