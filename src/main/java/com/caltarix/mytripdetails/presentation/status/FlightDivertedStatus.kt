/*
 * Builds the status card for a diverted flight, following the delayed case but without a delay
 * duration. The title comes from the flight status, the body from the last booking update, and the
 * card uses the negative non-blocker colour and the diverted icon.
 */
package com.caltarix.mytripdetails.presentation.status

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.mytripdetails.domain.GetLastBookingUpdateInterface
import com.caltarix.mytripdetails.presentation.DivertedTrackingModel
import com.caltarix.mytripdetails.presentation.MyTripStatusUiModel

internal class FlightDivertedStatus(
    private val getLocalizablesInterface: GetLocalizablesInterface,
    private val getLastBookingUpdateInterface: GetLastBookingUpdateInterface,
    private val resourcesProvider: ResourcesProvider,
    private val statusInformation: StatusInformation

) : MyTripStatusStrategy {

    override fun compose(): MyTripStatusUiModel = MyTripStatusUiModel.Builder().apply {
        statusInformation.myTripFlightStatus?.let {
            status(
                getLocalizablesInterface.getString(
                    "checkflightstatus_generic_diverted_title",
                    it.description,
                    it.departure,
                    it.arrival
                )
            )
        }
        // The booking id and buyer email must both be non-null, or !! throws before the message,
        // colour, icon or tracking model are set.
        val dateUpdate = getLastBookingUpdateInterface.getLastUpdate(statusInformation.bookingId!!, statusInformation.buyerEmail!!)
        // A null or empty update goes to the else branch and leaves an empty message. Only a
        // non-empty update is placed into the body template.
        val text = when (dateUpdate?.isNotEmpty()) {
            true -> getLocalizablesInterface.getString("checkflightstatus_onlyone_diverted_body", dateUpdate)
            else -> ""
        }
        statusMessage(text)
        color(resourcesProvider.getSemanticNegativeNonBlockerColor())
        icon(resourcesProvider.statusDivertedIcon)
        trackingModel(DivertedTrackingModel())
    }.build()
}
