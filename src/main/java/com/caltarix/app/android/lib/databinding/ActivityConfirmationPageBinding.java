/*
 * Binds the activity_confirmation_page layout, whose root must be a ConstraintLayout, to final
 * typed fields for its six child views. inflate creates the views and hands the root to bind. bind
 * finds each child by id in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first view that is absent.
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
import com.caltarix.mytripdetails.view.MyTripDetailListStatusView;

public final class ActivityConfirmationPageBinding implements ViewBinding {
  /**
   * No public field refers to the root, so getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTripDetailListStatusView bookingStatusContainer;

  @NonNull
  public final ImageView destinationImage;

  @NonNull
  public final ImageView destinationImageGradient;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusSubtitle;

  @NonNull
  public final TextView statusTitle;

  private ActivityConfirmationPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTripDetailListStatusView bookingStatusContainer,
      @NonNull ImageView destinationImage, @NonNull ImageView destinationImageGradient,
      @NonNull ImageView statusIcon, @NonNull TextView statusSubtitle,
      @NonNull TextView statusTitle) {
    this.rootView = rootView;
    this.bookingStatusContainer = bookingStatusContainer;
    this.destinationImage = destinationImage;
    this.destinationImageGradient = destinationImageGradient;
    this.statusIcon = statusIcon;
    this.statusSubtitle = statusSubtitle;
    this.statusTitle = statusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmationPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's ConstraintLayout rather
    // than parent. Attaching, when asked for, is done with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_confirmation_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmationPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block exits to the error code on the first failed lookup. id always holds the
    // id being looked up, so after a break it names the missing view: for example, R.id.statusIcon
    // when the three views before it are found but it is not.
    missingId: {
      id = R.id.booking_status_container;
      MyTripDetailListStatusView bookingStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookingStatusContainer == null) {
        break missingId;
      }

      id = R.id.destination_image;
      ImageView destinationImage = ViewBindings.findChildViewById(rootView, id);
      if (destinationImage == null) {
        break missingId;
      }

      id = R.id.destination_image_gradient;
      ImageView destinationImageGradient = ViewBindings.findChildViewById(rootView, id);
      if (destinationImageGradient == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.statusSubtitle;
      TextView statusSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (statusSubtitle == null) {
        break missingId;
      }

      id = R.id.statusTitle;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. Casting rootView throws a ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityConfirmationPageBinding((ConstraintLayout) rootView,
          bookingStatusContainer, destinationImage, destinationImageGradient, statusIcon,
          statusSubtitle, statusTitle);
    }
    // getResourceName turns the int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
