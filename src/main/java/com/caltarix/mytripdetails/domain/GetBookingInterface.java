/*
 * Declares a booking import that delivers its Booking result through a callback instead of a
 * return value.
 */
package com.caltarix.mytripdetails.domain;

import com.caltarix.domain.booking.ImportBookingRequestInfo;
import com.caltarix.domain.entities.mytrips.Booking;
import com.caltarix.domain.usecases.Callback;

public interface GetBookingInterface {

  void call(ImportBookingRequestInfo importBookingRequestInfo, Callback<Booking> callback);
}
