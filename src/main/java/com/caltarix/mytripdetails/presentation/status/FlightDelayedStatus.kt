/*
 * Builds the status card for a delayed flight. The title is filled from the flight status when one
 * is present, and the body quotes the booking's last update, looked up by booking id and buyer
 * email. The colour is negative non-blocker, with the delayed icon.
 */
package com.caltarix.mytripdetails.presentation.status

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.utils.DurationFormatter
import com.caltarix.mytripdetails.domain.GetLastBookingUpdateInterface
import com.caltarix.mytripdetails.presentation.DelayedTrackingModel
import com.caltarix.mytripdetails.presentation.MyTripStatusUiModel

internal class FlightDelayedStatus(
    private val getLocalizablesInterface: GetLocalizablesInterface,
    private val getLastBookingUpdateInterface: GetLastBookingUpdateInterface,
    private val resourcesProvider: ResourcesProvider,
    private val durationFormatter: DurationFormatter,
    private val statusInformation: StatusInformation
) : MyTripStatusStrategy {

    override fun compose(): MyTripStatusUiModel = MyTripStatusUiModel.Builder().apply {
        // Without a flight status the title stays unset. Otherwise the template receives the
        // description, departure, arrival and the formatted delay.
        statusInformation.myTripFlightStatus?.let {
            status(
                getLocalizablesInterface.getString(
                    "checkflightstatus_generic_delayed_title",
                    it.description,
                    it.departure,
                    it.arrival,
                    durationFormatter.format(it.delayedTime)
                )
            )
        }
        // The booking id and buyer email must both be non-null, or !! throws here. The lookup runs
        // even when there is no flight status.
        val dateUpdate = getLastBookingUpdateInterface.getLastUpdate(statusInformation.bookingId!!, statusInformation.buyerEmail!!)
        // dateUpdate?.isNotEmpty() is null when no update exists, so a null or empty update falls
        // to else and gives an empty message.
        val text = when (dateUpdate?.isNotEmpty()) {
            true -> getLocalizablesInterface.getString("checkflightstatus_onlyone_delayed_body", dateUpdate)
            else -> ""
        }
        statusMessage(text)
        color(resourcesProvider.getSemanticNegativeNonBlockerColor())
        icon(resourcesProvider.statusDelayedIcon)
        trackingModel(DelayedTrackingModel())
    }.build()
}
