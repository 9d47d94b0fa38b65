/*
 * Turns a flight section, a booking modification or a cancellation into a MyTripFlightStatus by
 * filling a fresh Builder and building it. Each entry point sets a priority first. For flight
 * sections, a later priority replaces the default one when the live update reports a cancelled,
 * delayed or diverted flight.
 */
package com.caltarix.mytripdetails.model

import com.caltarix.domain.entities.managemybooking.Cancellation
import com.caltarix.domain.entities.managemybooking.Modification
import com.caltarix.domain.entities.mytrips.FlightSection
import com.caltarix.domain.entities.mytrips.FlightSection.FlightStatus
import com.caltarix.mytripdetails.model.MyTripFlightStatus.Builder
import com.caltarix.mytripdetails.model.MyTripFlightStatus.StatusPriority
import java.util.Locale

class MyTripStatusMapper {
    fun map(flightSection: FlightSection): MyTripFlightStatus {
        val builder = Builder()
        builder.statusPriority(StatusPriority.NO_REMARKED_STATUS)
            .departure(flightSection.from.cityIataCode.uppercase(Locale.getDefault()))
            .arrival(flightSection.to.cityIataCode.uppercase(Locale.getDefault()))
        val updated = flightSection.updated
        // Without live update data, the result keeps the no-remarked priority and has no
        // description.
        if (updated != null) {
            // Only the flight number is uppercased, so carrier XY with flight 123a gives XY123A.
            builder.description(
                flightSection.carrier.code + flightSection.flightNumber.uppercase(Locale.getDefault())
            )
            when (updated.status) {
                FlightStatus.CANCELLED ->
                    builder.statusPriority(StatusPriority.STATUS_CANCEL_PRIORITY)

                FlightStatus.DELAYED -> {
                    builder.statusPriority(StatusPriority.STATUS_DELAYED_PRIORITY)
                    // A delayed section must carry a departure delay, because a null one throws
                    // here.
                    builder.delayedTime(updated.departureDelayInMinutes!!.toLong())
                }
                FlightStatus.DIVERTED ->
                    builder.statusPriority(StatusPriority.STATUS_DIVERTED_PRIORITY)
                else -> {}
            }
        }
        return builder.build()
    }

    fun map(modification: Modification): MyTripFlightStatus {
        val builder = Builder()
        builder.statusPriority(StatusPriority.STATUS_MMB_CHANGE_PRIORITY)
        // Modification and cancellation statuses set no departure or arrival, only the status text
        // as the description.
        builder.description(modification.currentStatus.toString())
        return builder.build()
    }

    fun map(cancellation: Cancellation): MyTripFlightStatus {
        val builder = Builder()
        builder.statusPriority(StatusPriority.STATUS_MMB_CANCEL_PRIORITY)
        builder.description(cancellation.currentStatus.toString())
        return builder.build()
    }

}
