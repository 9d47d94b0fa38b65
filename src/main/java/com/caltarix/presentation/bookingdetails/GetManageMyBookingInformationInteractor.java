/*
 * Declares one call that returns either an MslError or manage-booking information for a booking,
 * given whether the request came from a notification.
 */
package com.caltarix.presentation.bookingdetails;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.managemybooking.ManageBookingInformation;
import com.caltarix.domain.entities.mytrips.Booking;

public interface GetManageMyBookingInformationInteractor {
  Either<MslError, ManageBookingInformation> invoke(Booking booking, boolean isFromNotification);
}
