/*
 * Builds the list of manage-booking options shown for an accommodation booking. It loads the
 * stored booking, returns the load error as a Left, and returns an empty list for rejected
 * bookings. Otherwise it asks the repository for manage-booking information without forcing an
 * online fetch. It adds confirmation-email and invoice options whose status is not UNAVAILABLE,
 * then appends modification, cancellation and other-request options. Once the booking has loaded,
 * the list is returned as a Right.
 */
package com.caltarix.managemybooking.domain

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.managemybooking.ManageBookingInformation.Status.UNAVAILABLE
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus.REJECT
import com.caltarix.domain.entities.mytrips.isPastTrip
import com.caltarix.domain.entities.mytrips.FlightSection.BookingProductType.ACCOMMODATIONS
import com.caltarix.managemybooking.data.repository.BookingsRepository
import com.caltarix.managemybooking.domain.model.ManageMyBookingOption
import com.caltarix.managemybooking.domain.model.ManageMyBookingOption.CancellationOption
import com.caltarix.managemybooking.domain.model.ManageMyBookingOption.ConfirmationEmailOption
import com.caltarix.managemybooking.domain.model.ManageMyBookingOption.InvoiceOption
import com.caltarix.managemybooking.domain.model.ManageMyBookingOption.ModificationAccommodationOption
import com.caltarix.managemybooking.domain.model.ManageMyBookingOption.OtherRequestAccommodationOption

class GetManageMyBookingAccommodationOptionsAvailabilityInteractor(
    private val bookingsRepository: BookingsRepository,
    private val manageMyBookingRepository: ManageMyBookingRepository
) : (String) -> Either<MslError, List<ManageMyBookingOption>> {

    override fun invoke(identifier: String): Either<MslError, List<ManageMyBookingOption>> {
        val manageMyBookingOptions: ArrayList<ManageMyBookingOption> = arrayListOf()
        val storedBooking = bookingsRepository.getStoredBooking(identifier)
        if (storedBooking.isFailure) {
            return storedBooking.error.toLeft()
        }
        val booking = storedBooking.get()

        if (booking.status == REJECT) {
            return manageMyBookingOptions.toRight()
        }

        // Outside the map lambda, it refers to identifier again, so the fixed options carry the
        // same identifier as the conditional ones.
        identifier.let {
            val userMail = booking.buyer.mail
            // A failed lookup is not propagated, because the Either returned by map is dropped.
            // The list then holds only the three fixed options added below.
            manageMyBookingRepository.getManageBookingInformation(booking.identifier, booking.buyer.mail, false).map {
                // Example: if confirmationStatus is anything but UNAVAILABLE and invoiceStatus is
                // UNAVAILABLE, the result is confirmation email, modification, cancellation and
                // other request, in that order.
                if (it.confirmationStatus != UNAVAILABLE) {
                    manageMyBookingOptions.add(ConfirmationEmailOption(identifier, userMail, it.confirmationStatus, booking.isPastTrip(), ACCOMMODATIONS))
                }
                if (it.invoiceStatus != UNAVAILABLE) {
                    manageMyBookingOptions.add(InvoiceOption(identifier, userMail, it.invoiceStatus, booking.isPastTrip(), ACCOMMODATIONS))
                }
            }
            // These options are always listed, whatever the booking information returned
            manageMyBookingOptions.add(
                ModificationAccommodationOption(
                    it, userMail, UNAVAILABLE, booking.isPastTrip(), ACCOMMODATIONS
                )
            )
            // The fixed options always get UNAVAILABLE as their status, whatever the fetched
            // information says.
            manageMyBookingOptions.add(CancellationOption(it, userMail, UNAVAILABLE, booking.isPastTrip(), ACCOMMODATIONS))
            manageMyBookingOptions.add(
                OtherRequestAccommodationOption(
                    it, userMail, UNAVAILABLE, booking.isPastTrip(), ACCOMMODATIONS
                )
            )
        }

        return manageMyBookingOptions.toRight()
    }
}
