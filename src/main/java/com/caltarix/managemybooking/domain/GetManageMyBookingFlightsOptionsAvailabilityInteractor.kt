/*
 * Builds the list of manage-booking options for a flight booking. It loads the stored booking,
 * returns the load error as a Left, and returns an empty list for a rejected booking. Otherwise it
 * checks for incidents and fetches manage-booking information without forcing an online fetch. It
 * adds modification, confirmation-email and invoice options according to their statuses, the
 * past-trip state and the incidents. A chatbot option is appended last when both the A/B test flag
 * and the chatbot provider allow it.
 */
package com.caltarix.managemybooking.domain

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.managemybooking.ManageBookingInformation.Status.UNAVAILABLE
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus.REJECT
import com.caltarix.domain.entities.mytrips.isPastTrip
import com.caltarix.domain.entities.mytrips.FlightSection.BookingProductType.FLIGHTS
import com.caltarix.managemybooking.data.repository.BookingsRepository
import com.caltarix.managemybooking.domain.model.ManageMyBookingOption
import com.caltarix.managemybooking.domain.model.ManageMyBookingOption.ChatBotOption
import com.caltarix.managemybooking.domain.model.ManageMyBookingOption.ConfirmationEmailOption
import com.caltarix.managemybooking.domain.model.ManageMyBookingOption.InvoiceOption
import com.caltarix.managemybooking.domain.model.ManageMyBookingOption.ModificationOption

class GetManageMyBookingFlightsOptionsAvailabilityInteractor(
    private val bookingsRepository: BookingsRepository,
    private val manageMyBookingRepository: ManageMyBookingRepository,
    private val abTestController: ABTestController,
    private val chatBotProvider: ChatBotProviderInterface,
    private val hasIncidentsInteractor: HasIncidentsInteractorMMBInterface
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

        identifier.let {
            val userMail = booking.buyer.mail
            // Defaults to false, so a Left from the incidents check treats the booking as having
            // no incidents.
            var hasIncidents = false
            hasIncidentsInteractor.invoke(booking).map {
                hasIncidents = it
            }
            // A failed lookup is dropped here, so the list can then hold at most the chatbot
            // option.
            manageMyBookingRepository.getManageBookingInformation(booking.identifier, booking.buyer.mail, false).map {
                if (it.modificationStatus != UNAVAILABLE) {
                    // For past trips, modification needs no incidents and also that the
                    // information reports cancellations or modifications. Upcoming trips only need
                    // no incidents.
                    if (booking.isPastTrip()) {
                        // Example: a past trip with no incidents and neither cancellations nor
                        // modifications gets no modification option, while the same booking as an
                        // upcoming trip gets one.
                        if (!hasIncidents && (it.hasCancellations() || it.hasModifications())) {
                            manageMyBookingOptions.add(
                                    ModificationOption(
                                            identifier, userMail, it.modificationStatus, booking.isPastTrip(), FLIGHTS
                                    )
                            )
                        }
                    } else if (!hasIncidents) {
                        manageMyBookingOptions.add(
                                ModificationOption(
                                        identifier, userMail, it.modificationStatus, booking.isPastTrip(), FLIGHTS
                                )
                        )
                    }
                }
                // Confirmation and invoice options ignore incidents and the past-trip state and
                // depend only on their own status.
                if (it.confirmationStatus != UNAVAILABLE) {
                    manageMyBookingOptions.add(ConfirmationEmailOption(identifier, userMail, it.confirmationStatus, booking.isPastTrip(), FLIGHTS))
                }
                if (it.invoiceStatus != UNAVAILABLE) {
                    manageMyBookingOptions.add(InvoiceOption(identifier, userMail, it.invoiceStatus, booking.isPastTrip(), FLIGHTS))
                }
            }
            // This check sits outside the map block, so the chatbot option can appear even when
            // the manage-booking lookup fails.
            if (shouldShowChatBot()) {
                manageMyBookingOptions.add(ChatBotOption(identifier, userMail, booking.isPastTrip(), false, FLIGHTS))
            }
        }

        return manageMyBookingOptions.toRight()
    }

    /**
     * Both conditions must hold, and && skips the provider readiness check when the A/B flag is
     * off.
     */
    private fun shouldShowChatBot() = abTestController.shouldShowContextualChatBot() && chatBotProvider.smoochIsReady()
}
