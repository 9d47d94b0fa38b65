/*
 * Holds read-only booking and flight-status data gathered through a mutable Builder: callers chain
 * setters, then build copies each builder field into a property once, so later changes to the
 * builder do not reach an instance already built.
 */
package com.caltarix.mytripdetails.presentation.status

import com.caltarix.mytripdetails.model.MyTripFlightStatus
import java.util.Date

/**
 * The private constructor means instances come only from Builder.build.
 */
class StatusInformation private constructor(builder: Builder) {

    val bookingId = builder.bookingId

    val departureDate = builder.departureDate

    val buyerEmail = builder.buyerEmail

    val myTripFlightStatus = builder.myTripFlightStatus

    val isFromConfirmationPage = builder.isFromConfirmationPage

    class Builder {

        var bookingId: String? = null

        /**
         * The Date reference itself is kept, so mutating that Date after build also changes the
         * built value.
         */
        var departureDate: Date? = null

        var buyerEmail: String? = null

        var myTripFlightStatus: MyTripFlightStatus? = null

        var isFromConfirmationPage = false

        fun bookingId(bookingId: String?) = apply { this.bookingId = bookingId }

        fun departureDate(departureDate: Date?) = apply { this.departureDate = departureDate }

        fun buyerEmail(buyerEmail: String?) = apply { this.buyerEmail = buyerEmail }

        fun myTripFlightStatus(myTripFlightStatus: MyTripFlightStatus?) = apply { this.myTripFlightStatus = myTripFlightStatus }

        fun isFromConfirmationPage(isFromConfirmationPage: Boolean) = apply { this.isFromConfirmationPage = isFromConfirmationPage }

        fun build() = StatusInformation(this)
    }
}
