/*
 * Binds the booking details screen layout, whose root is a CoordinatorLayout, and exposes
 * twenty-one child views. These range from the app bar and collapsing toolbar to the header texts,
 * manage button, progress overlay, scroll view and the embedded accommodation details view. Unlike
 * the widget bindings, inflate here creates a standalone root view and adds it to a parent only
 * when asked. bind resolves every id in a fixed order, returning the binding only when all are
 * present and otherwise throwing with the name of the first missing id. getRoot returns the
 * narrower CoordinatorLayout type.
 */
package com.caltarix.bookingdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.caltarix.bookingdetails.R;
import com.caltarix.bookingdetails.accommodation.view.AccommodationDetailsView;

@SuppressWarnings("deprecation")
public final class ActivityBookingDetailsBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to it, and getRoot returns this type,
   * so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView bedCounter;

  @NonNull
  public final TextView bookingHeaderStatus;

  @NonNull
  public final ImageView bookingImageGradient;

  @NonNull
  public final TextView bookingTripOriginDestinationLabelTV;

  @NonNull
  public final ImageView btCalendar;

  @NonNull
  public final Button btManage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final Flow flowStars;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final AccommodationDetailsView hotelDetailLayout;

  @NonNull
  public final ImageView ivHotelBooking;

  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final LinearLayout outboundDateContainer;

  @NonNull
  public final TextView outboundInboundDate;

  @NonNull
  public final TextView paxCounter;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is a non-null
   * view found under the root.
   */
  private ActivityBookingDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView bedCounter,
      @NonNull TextView bookingHeaderStatus, @NonNull ImageView bookingImageGradient,
      @NonNull TextView bookingTripOriginDestinationLabelTV, @NonNull ImageView btCalendar,
      @NonNull Button btManage, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull Flow flowStars, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ConstraintLayout headerContainer,
      @NonNull AccommodationDetailsView hotelDetailLayout, @NonNull ImageView ivHotelBooking,
      @NonNull FrameLayout layoutProgress, @NonNull LinearLayout outboundDateContainer,
      @NonNull TextView outboundInboundDate, @NonNull TextView paxCounter,
      @NonNull ProgressBar progress, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bedCounter = bedCounter;
    this.bookingHeaderStatus = bookingHeaderStatus;
    this.bookingImageGradient = bookingImageGradient;
    this.bookingTripOriginDestinationLabelTV = bookingTripOriginDestinationLabelTV;
    this.btCalendar = btCalendar;
    this.btManage = btManage;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.flowStars = flowStars;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.headerContainer = headerContainer;
    this.hotelDetailLayout = hotelDetailLayout;
    this.ivHotelBooking = ivHotelBooking;
    this.layoutProgress = layoutProgress;
    this.outboundDateContainer = outboundDateContainer;
    this.outboundInboundDate = outboundInboundDate;
    this.paxCounter = paxCounter;
    this.progress = progress;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the interface's View return type to CoordinatorLayout, matching the stored field.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes are not turned into layout params
   * until the caller adds the root somewhere.
   */
  @NonNull
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it can supply layout params for the root
    // while this method decides separately whether to attach. The call then returns the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_booking_details, parent, false);
    // If attachToParent is true, the parent must be non-null, since parent.addView would otherwise
    // throw a NullPointerException; with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root, not on the parent, so every lookup is scoped to this
    // layout's own views.
    return bind(root);
  }

  @NonNull
  public static ActivityBookingDetailsBinding bind(@NonNull View rootView) {
    // Breaking out of the block means the view with the current id is missing.
    int id;
    // id is assigned before each lookup, so breaking out leaves it set to the view that was not
    // found. If appBarLayout and bedCounter resolve but booking_header_status does not, the
    // message names booking_header_status. Several resource ids use snake case while the fields
    // use camel case; for example, booking_header_status maps to bookingHeaderStatus.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bedCounter;
      TextView bedCounter = ViewBindings.findChildViewById(rootView, id);
      if (bedCounter == null) {
        break missingId;
      }

      id = R.id.booking_header_status;
      TextView bookingHeaderStatus = ViewBindings.findChildViewById(rootView, id);
      if (bookingHeaderStatus == null) {
        break missingId;
      }

      id = R.id.booking_image_gradient;
      ImageView bookingImageGradient = ViewBindings.findChildViewById(rootView, id);
      if (bookingImageGradient == null) {
        break missingId;
      }

      id = R.id.bookingTripOriginDestinationLabelTV;
      TextView bookingTripOriginDestinationLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (bookingTripOriginDestinationLabelTV == null) {
        break missingId;
      }

      id = R.id.btCalendar;
      ImageView btCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btCalendar == null) {
        break missingId;
      }

      id = R.id.btManage;
      Button btManage = ViewBindings.findChildViewById(rootView, id);
      if (btManage == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // The Flow helper is a constraint layout helper rather than an ordinary drawn view, but it
      // still needs its id in the layout and is looked up the same way.
      id = R.id.flow_stars;
      Flow flowStars = ViewBindings.findChildViewById(rootView, id);
      if (flowStars == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.header_container;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      // The custom accommodation details view is required just like the plain views; a layout
      // without it fails here with its resource name.
      id = R.id.hotel_detail_layout;
      AccommodationDetailsView hotelDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelDetailLayout == null) {
        break missingId;
      }

      id = R.id.ivHotelBooking;
      ImageView ivHotelBooking = ViewBindings.findChildViewById(rootView, id);
      if (ivHotelBooking == null) {
        break missingId;
      }

      // layoutProgress and progress are separate ids that are each required; neither lookup
      // depends on the other.
      id = R.id.layoutProgress;
      FrameLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.outboundDateContainer;
      LinearLayout outboundDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (outboundDateContainer == null) {
        break missingId;
      }

      id = R.id.outboundInboundDate;
      TextView outboundInboundDate = ViewBindings.findChildViewById(rootView, id);
      if (outboundInboundDate == null) {
        break missingId;
      }

      id = R.id.paxCounter;
      TextView paxCounter = ViewBindings.findChildViewById(rootView, id);
      if (paxCounter == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All twenty-one lookups have succeeded at this point. The cast assumes the given root is a
      // CoordinatorLayout; a root of any other type would throw a ClassCastException here even
      // though every child was found.
      return new ActivityBookingDetailsBinding((CoordinatorLayout) rootView, appBarLayout, bedCounter,
          bookingHeaderStatus, bookingImageGradient, bookingTripOriginDestinationLabelTV, btCalendar,
          btManage, collapsingToolbarLayout, flowStars, guidelineEnd, guidelineStart, headerContainer,
          hotelDetailLayout, ivHotelBooking, layoutProgress, outboundDateContainer,
          outboundInboundDate, paxCounter, progress, scrollView, toolbar);
    }
    // Reached only by a break; getResourceName turns the numeric id back into its
    // package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
