/*
 * Looks up manage-booking information for a booking id and email, returning either an MslError or
 * the information.
 */
package com.caltarix.managemybooking;

import com.caltarix.domain.core.Either;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.managemybooking.ManageBookingInformation;

public interface ManageBookingRepositoryInterface {
    Either<MslError, ManageBookingInformation> getManageBookingInformation(String bookingId, String email);
}
