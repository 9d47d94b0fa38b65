/*
 * Wraps the accommodation details layout and holds typed references to its seven widget views, so
 * callers reach them as fields instead of looking each one up by id. A binding is created through
 * inflate, which adds the layout's views into a given parent and then calls bind on that parent,
 * or through bind alone on a view that already contains those widgets. bind looks up each widget
 * by id in a fixed order. It either builds the binding with all of them or throws, naming the
 * first id it could not find. The fields are final and set once in the private constructor.
 */
package com.caltarix.bookingdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltarix.bookingdetails.R;
import com.caltarix.bookingdetails.accommodation.view.widgets.address.AddressWidgetView;
import com.caltarix.bookingdetails.accommodation.view.widgets.buyerinfo.BuyerInfoWidget;
import com.caltarix.bookingdetails.accommodation.view.widgets.cancellation.CancellationWidgetView;
import com.caltarix.bookingdetails.accommodation.view.widgets.checkindates.CheckInDatesWidget;
import com.caltarix.bookingdetails.accommodation.view.widgets.paymentsummmary.PaymentSummaryWidget;
import com.caltarix.bookingdetails.accommodation.view.widgets.rooms.RoomsWidgetContainerView;
import com.caltarix.bookingdetails.accommodation.view.widgets.status.StatusWidget;

import java.util.Objects;

@SuppressWarnings("deprecation")
public final class AccommodationDetailsLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; when the binding comes from inflate, this is the parent that was passed
   * in, not a separately inflated view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AddressWidgetView addressWidget;

  @NonNull
  public final BuyerInfoWidget buyerInfoWidget;

  @NonNull
  public final CancellationWidgetView cancellationWidget;

  @NonNull
  public final CheckInDatesWidget checkinWidget;

  @NonNull
  public final PaymentSummaryWidget paymentSummaryWidget;

  @NonNull
  public final RoomsWidgetContainerView roomsContainer;

  @NonNull
  public final StatusWidget statusWidget;

  private AccommodationDetailsLayoutBinding(@NonNull View rootView,
      @NonNull AddressWidgetView addressWidget, @NonNull BuyerInfoWidget buyerInfoWidget,
      @NonNull CancellationWidgetView cancellationWidget, @NonNull CheckInDatesWidget checkinWidget,
      @NonNull PaymentSummaryWidget paymentSummaryWidget,
      @NonNull RoomsWidgetContainerView roomsContainer, @NonNull StatusWidget statusWidget) {
    this.rootView = rootView;
    this.addressWidget = addressWidget;
    this.buyerInfoWidget = buyerInfoWidget;
    this.cancellationWidget = cancellationWidget;
    this.checkinWidget = checkinWidget;
    this.paymentSummaryWidget = paymentSummaryWidget;
    this.roomsContainer = roomsContainer;
    this.statusWidget = statusWidget;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required because the two-argument inflate call attaches the layout's views to it
   * and bind then searches that parent for them, so the binding's root is the caller's own
   * ViewGroup. A null parent fails here with a NullPointerException whose message is parent.
   */
  @NonNull
  public static AccommodationDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.accommodation_details_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static AccommodationDetailsLayoutBinding bind(@NonNull View rootView) {
    // Breaking out of the block means the view with the current id is missing.
    int id;
    // Each step stores the id it is about to look up before searching, so a break leaves id
    // pointing at the missing view and the message below names it. For example, if addressWidget
    // is found but buyerInfoWidget is not, the exception reports the buyerInfoWidget resource
    // name.
    missingId: {
      id = R.id.addressWidget;
      AddressWidgetView addressWidget = ViewBindings.findChildViewById(rootView, id);
      if (addressWidget == null) {
        break missingId;
      }

      id = R.id.buyerInfoWidget;
      BuyerInfoWidget buyerInfoWidget = ViewBindings.findChildViewById(rootView, id);
      if (buyerInfoWidget == null) {
        break missingId;
      }

      id = R.id.cancellationWidget;
      CancellationWidgetView cancellationWidget = ViewBindings.findChildViewById(rootView, id);
      if (cancellationWidget == null) {
        break missingId;
      }

      id = R.id.checkinWidget;
      CheckInDatesWidget checkinWidget = ViewBindings.findChildViewById(rootView, id);
      if (checkinWidget == null) {
        break missingId;
      }

      id = R.id.paymentSummaryWidget;
      PaymentSummaryWidget paymentSummaryWidget = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryWidget == null) {
        break missingId;
      }

      id = R.id.roomsContainer;
      RoomsWidgetContainerView roomsContainer = ViewBindings.findChildViewById(rootView, id);
      if (roomsContainer == null) {
        break missingId;
      }

      id = R.id.statusWidget;
      StatusWidget statusWidget = ViewBindings.findChildViewById(rootView, id);
      if (statusWidget == null) {
        break missingId;
      }

      return new AccommodationDetailsLayoutBinding(rootView, addressWidget, buyerInfoWidget,
          cancellationWidget, checkinWidget, paymentSummaryWidget, roomsContainer, statusWidget);
    }
    // Converts the numeric id into its resource name for a readable message; this line is reached
    // only through a break and never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
