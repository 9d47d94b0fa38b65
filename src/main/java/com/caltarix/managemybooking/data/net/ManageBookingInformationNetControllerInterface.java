/*
 * Fetches booking information with change-request status for a booking id and email, yielding
 * either an MslError or a ManageBookingInformationAndStatus.
 */
package com.caltarix.managemybooking.data.net;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.managemybooking.data.entity.ManageBookingInformationAndStatus;

public interface ManageBookingInformationNetControllerInterface {
    Either<MslError, ManageBookingInformationAndStatus> invoke(String bookingId, String bookingEmail);
}
