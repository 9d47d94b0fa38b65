/*
 * Binds the my_past_booking_item row, whose ConstraintLayout root carries two images and two text
 * labels. inflate builds the row, optionally attaches it, then calls bind. bind looks up four
 * children by ID and takes pastTripLayout from the root by cast, so pastTripLayout and rootView
 * are the same object. The first absent ID ends the labeled block and is reported in a
 * NullPointerException.
 */
package com.caltarix.app.android.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.app.android.lib.R;

public final class MyPastBookingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookingBackgroundImage;

  @NonNull
  public final ImageView bookingTypeImg;

  @NonNull
  public final TextView originDestination;

  /**
   * This view is not found by lookup; it is assigned from the root cast and is identical to what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout pastTripLayout;

  @NonNull
  public final TextView tvDate;

  private MyPastBookingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookingBackgroundImage, @NonNull ImageView bookingTypeImg,
      @NonNull TextView originDestination, @NonNull ConstraintLayout pastTripLayout,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.bookingBackgroundImage = bookingBackgroundImage;
    this.bookingTypeImg = bookingTypeImg;
    this.originDestination = originDestination;
    this.pastTripLayout = pastTripLayout;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPastBookingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPastBookingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent, while still returning the row itself rather than parent.
    View root = inflater.inflate(R.layout.my_past_booking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so the bound views belong to the same tree that was added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static MyPastBookingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.booking_background_image;
      ImageView bookingBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (bookingBackgroundImage == null) {
        break missingId;
      }

      id = R.id.booking_type_img;
      ImageView bookingTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (bookingTypeImg == null) {
        break missingId;
      }

      id = R.id.originDestination;
      TextView originDestination = ViewBindings.findChildViewById(rootView, id);
      if (originDestination == null) {
        break missingId;
      }

      // This cast sits between lookups without changing id. A later failure, such as a missing
      // tvDate, still reports the right ID, and a root of the wrong type throws ClassCastException
      // here.
      ConstraintLayout pastTripLayout = (ConstraintLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new MyPastBookingItemBinding((ConstraintLayout) rootView, bookingBackgroundImage,
          bookingTypeImg, originDestination, pastTripLayout, tvDate);
    }
    // This is reached only by a break; the message names the first missing ID in the order
    // booking_background_image, booking_type_img, originDestination, tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
