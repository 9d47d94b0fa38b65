package com.caltarix.bookingflow.payment.interactor.contract;

import com.caltarix.bookingflow.entity.shoppingcart.response.BookingResponse;

/**
 * The outcome of paying for a booking: the booking answer, or the kind of failure.
 */
public interface OnPurchaseBookingListener {

  void onSuccess(BookingResponse bookingResponse);

  void onGeneralError();

  void onNoConnectionError();

  void onInternalError();

  void onBookingRejected();

  void onSessionTimeOut();
}
