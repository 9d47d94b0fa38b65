/*
 * Holds typed references to the views of the payment summary widget layout: a divider, two
 * guidelines, a status icon and four text views for the status, the title, and the total booking
 * price label and tag. inflate attaches the layout's views directly to the supplied parent and
 * binds against that parent. bind can also be used alone on any view that already contains these
 * children. Every field must resolve: bind checks the ids in declaration order and throws on the
 * first one that is absent, so it never returns a partial binding.
 */
package com.caltarix.bookingdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.bookingdetails.R;

import java.util.Objects;

@SuppressWarnings("deprecation")
public final class AccommodationDetailsPaymentSummaryWidgetBinding implements ViewBinding {
  /**
   * Exposed through getRoot; after inflate it is the parent ViewGroup that received the layout's
   * views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView iconStatusPayment;

  @NonNull
  public final TextView paymentSummaryStatus;

  @NonNull
  public final TextView paymentSummaryTitle;

  @NonNull
  public final TextView paymentSummaryTotalBookingPriceLabel;

  @NonNull
  public final TextView paymentSummaryTotalBookingPriceTag;

  private AccommodationDetailsPaymentSummaryWidgetBinding(@NonNull View rootView,
      @NonNull View bottomDivider, @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull ImageView iconStatusPayment, @NonNull TextView paymentSummaryStatus,
      @NonNull TextView paymentSummaryTitle,
      @NonNull TextView paymentSummaryTotalBookingPriceLabel,
      @NonNull TextView paymentSummaryTotalBookingPriceTag) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.iconStatusPayment = iconStatusPayment;
    this.paymentSummaryStatus = paymentSummaryStatus;
    this.paymentSummaryTitle = paymentSummaryTitle;
    this.paymentSummaryTotalBookingPriceLabel = paymentSummaryTotalBookingPriceLabel;
    this.paymentSummaryTotalBookingPriceTag = paymentSummaryTotalBookingPriceTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null parent because the views are attached to it during inflation and bind
   * looks them up under it. Passing null throws a NullPointerException with the message parent
   * before anything is inflated.
   */
  @NonNull
  public static AccommodationDetailsPaymentSummaryWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.accommodation_details_payment_summary_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static AccommodationDetailsPaymentSummaryWidgetBinding bind(@NonNull View rootView) {
    // Breaking out of the block means the view with the current id is missing.
    int id;
    // id is set before each lookup, so breaking out of this block hands the failing id to the
    // error path below. If guideline2 were missing, bottomDivider and guideline would already have
    // been found and the message would name guideline2.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iconStatusPayment;
      ImageView iconStatusPayment = ViewBindings.findChildViewById(rootView, id);
      if (iconStatusPayment == null) {
        break missingId;
      }

      id = R.id.paymentSummaryStatus;
      TextView paymentSummaryStatus = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryStatus == null) {
        break missingId;
      }

      id = R.id.paymentSummaryTitle;
      TextView paymentSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryTitle == null) {
        break missingId;
      }

      id = R.id.paymentSummaryTotalBookingPriceLabel;
      TextView paymentSummaryTotalBookingPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryTotalBookingPriceLabel == null) {
        break missingId;
      }

      id = R.id.paymentSummaryTotalBookingPriceTag;
      TextView paymentSummaryTotalBookingPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryTotalBookingPriceTag == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views, which is what lets every
      // field be declared NonNull.
      return new AccommodationDetailsPaymentSummaryWidgetBinding(rootView, bottomDivider,
          guideline, guideline2, iconStatusPayment, paymentSummaryStatus, paymentSummaryTitle,
          paymentSummaryTotalBookingPriceLabel, paymentSummaryTotalBookingPriceTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
