/*
 * Models the actions offered for managing one booking as a sealed hierarchy, so a `when` over the
 * base type can be exhaustive. Each of the seven data subclasses takes the same booking context
 * and forwards it to the base constructor, so code holding the base type can read all of it. The
 * subclasses differ only in their type and in how status and accommodation are filled.
 */
package com.caltarix.managemybooking.domain.model

import com.caltarix.domain.entities.managemybooking.ManageBookingInformation
import com.caltarix.domain.entities.mytrips.FlightSection

/**
 * Status is nullable only because ChatBotOption supplies none; accommodation defaults to false, so
 * every subclass but ChatBotOption leaves it false without passing it.
 */
sealed class ManageMyBookingOption(
    open val identifier: String,
    open val email: String,
    open val status: ManageBookingInformation.Status?,
    open val isPastTrip: Boolean,
    open val accommodation: Boolean = false,
    open val bookingProductType: FlightSection.BookingProductType
) {
    /**
     * Overriding status as non-null spares callers holding this type a null check;
     * bookingProductType is passed by name because the skipped accommodation comes before it.
     */
    data class InvoiceOption(
        override val identifier: String,
        override val email: String,
        override val status: ManageBookingInformation.Status,
        override val isPastTrip: Boolean,
        override val bookingProductType: FlightSection.BookingProductType,
    ) : ManageMyBookingOption(identifier, email, status, isPastTrip, bookingProductType = bookingProductType)

    data class ConfirmationEmailOption(
        override val identifier: String,
        override val email: String,
        override val status: ManageBookingInformation.Status,
        override val isPastTrip: Boolean,
        override val bookingProductType: FlightSection.BookingProductType,
    ) : ManageMyBookingOption(identifier, email, status, isPastTrip, bookingProductType = bookingProductType)

    data class ModificationOption(
        override val identifier: String,
        override val email: String,
        override val status: ManageBookingInformation.Status,
        override val isPastTrip: Boolean,
        override val bookingProductType: FlightSection.BookingProductType,
    ) : ManageMyBookingOption(identifier, email, status, isPastTrip, bookingProductType = bookingProductType)

    data class ModificationAccommodationOption(
        override val identifier: String,
        override val email: String,
        override val status: ManageBookingInformation.Status,
        override val isPastTrip: Boolean,
        override val bookingProductType: FlightSection.BookingProductType,
    ) : ManageMyBookingOption(identifier, email, status, isPastTrip, bookingProductType = bookingProductType)

    data class CancellationOption(
        override val identifier: String,
        override val email: String,
        override val status: ManageBookingInformation.Status,
        override val isPastTrip: Boolean,
        override val bookingProductType: FlightSection.BookingProductType,
    ) : ManageMyBookingOption(identifier, email, status, isPastTrip, bookingProductType = bookingProductType)

    /**
     * The only subclass that passes a null status and its own accommodation flag, so reads of
     * status through the base type must handle null.
     */
    data class ChatBotOption(
        override val identifier: String,
        override val email: String,
        override val isPastTrip: Boolean,
        override val accommodation: Boolean,
        override val bookingProductType: FlightSection.BookingProductType,
    ) : ManageMyBookingOption(identifier, email, null, isPastTrip, accommodation, bookingProductType)

    /**
     * As with the other non-chat options, equals and hashCode use only these five constructor
     * properties; the inherited accommodation, false here, plays no part.
     */
    data class OtherRequestAccommodationOption(
        override val identifier: String,
        override val email: String,
        override val status: ManageBookingInformation.Status,
        override val isPastTrip: Boolean,
        override val bookingProductType: FlightSection.BookingProductType,
    ) : ManageMyBookingOption(identifier, email, status, isPastTrip, bookingProductType = bookingProductType)
}
