/*
 * Builds the list of manage-my-booking actions offered for one stored booking. A failed booking
 * load becomes a Left, and a booking whose status is not CONTRACT yields an empty Right list. For
 * contracted bookings an incidents check, the booking's manage information and an A/B test plus
 * chat readiness check decide which options are added. The order is modification, confirmation
 * email, invoice, then chat bot. A failed information fetch drops only the three information-based
 * options, and the chat bot option is still considered.
 */
package com.caltarix.managemybooking.domain

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Result
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.managemybooking.ManageBookingInformation.Status
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus
import com.caltarix.domain.entities.mytrips.FlightBooking
import com.caltarix.domain.entities.mytrips.isPastTrip
import com.caltarix.managemybooking.data.repository.BookingsRepository
import com.caltarix.managemybooking.domain.model.ManageMyBookingOption
import com.caltarix.managemybooking.domain.model.ManageMyBookingOption.ChatBotOption
import com.caltarix.managemybooking.domain.model.ManageMyBookingOption.ConfirmationEmailOption
import com.caltarix.managemybooking.domain.model.ManageMyBookingOption.InvoiceOption
import com.caltarix.managemybooking.domain.model.ManageMyBookingOption.ModificationOption

class GetManageMyBookingOptionsAvailabilityInteractor(
    private val bookingsRepository: BookingsRepository,
    private val manageMyBookingRepository: ManageMyBookingRepository,
    private val abTestController: ABTestController,
    private val chatBotProvider: ChatBotProviderInterface,
    private val hasIncidentsInteractor: HasIncidentsInteractorMMBInterface
) : (String) -> Either<MslError, List<ManageMyBookingOption>> {

    override fun invoke(identifier: String): Either<MslError, List<ManageMyBookingOption>> {
        // Shared by both branches; in the non-CONTRACT branch it is returned still empty.
        val options = ArrayList<ManageMyBookingOption>()
        val result: Result<FlightBooking> = bookingsRepository.getStoredBooking(identifier)
        return if (result.isFailure) {
            result.error.toLeft()
        } else {
            val booking = result.get()
            if (booking.status == BookingDisplayStatus.CONTRACT) {
                val mail = booking.buyer.mail

                // A failed incidents lookup counts as no incidents
                val hasIncidents = when (val incidentsResult = hasIncidentsInteractor(booking)) {
                    is Either.Left -> false
                    is Either.Right -> incidentsResult.value
                }

                // A Left here is swallowed, so the result stays a Right, possibly holding only the
                // chat bot option or nothing.
                when (val infoResult = manageMyBookingRepository.getManageBookingInformation(booking.identifier, booking.buyer.mail, false)) {
                    is Either.Left -> {
                        // ignored
                    }
                    is Either.Right -> {
                        val info = infoResult.value
                        val isPastTrip = booking.isPastTrip()

                        // The modification option needs no incidents in every case. A past trip
                        // also needs recorded cancellations or modifications. For example, an
                        // upcoming trip with incidents gets no modification option. A past trip
                        // with no incidents but neither cancellations nor modifications also gets
                        // none.
                        if (info.modificationStatus != Status.UNAVAILABLE) {
                            when {
                                isPastTrip -> {
                                    if (!hasIncidents && (info.hasCancellations() || info.hasModifications()))
                                        options.add(ModificationOption(identifier, mail, info.modificationStatus, isPastTrip))
                                }
                                hasIncidents.not() ->
                                    options.add(ModificationOption(identifier, mail, info.modificationStatus, isPastTrip))
                            }
                        }
                        // Confirmation email and invoice are each added on their own status,
                        // independent of incidents and of whether the trip is past.
                        if (info.confirmationStatus != Status.UNAVAILABLE) {
                            options.add(ConfirmationEmailOption(identifier, mail, info.confirmationStatus, isPastTrip))
                        }
                        if (info.invoiceStatus != Status.UNAVAILABLE) {
                            options.add(InvoiceOption(identifier, mail, info.invoiceStatus, isPastTrip))
                        }
                    }
                }
                // Added whenever both checks pass, even when the information fetch above failed.
                if (shouldShowChatBot()) {
                    options.add(ChatBotOption(identifier, mail, booking.isPastTrip()))
                }
                options.toRight()
            } else {
                options.toRight()
            }
        }
    }

    /**
     * The chat bot provider is only asked when the A/B test allows the contextual chat bot.
     */
    private fun shouldShowChatBot(): Boolean = abTestController.shouldShowContextualChatBot() && chatBotProvider.smoochIsReady()
}
