/*
 * Builds the status card for a delayed flight from the booking's last update and the flight's
 * delay, both reached through the injected StatusInformation. The title embeds the delay as
 * formatted by DurationFormatter, and the body embeds the last update text. The color, icon and
 * tracking model mark the delayed state.
 */
package com.caltarix.mytripdetails.presentation.status

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.utils.DurationFormatter
import com.caltarix.mytripdetails.domain.GetLastBookingUpdateInterface
import com.caltarix.mytripdetails.presentation.DelayedTrackingModel
import com.caltarix.mytripdetails.presentation.MyTripStatusUiModel

class GenericFlightDelayedStatus(
    private val getLocalizablesInterface: GetLocalizablesInterface,
    private val getLastBookingUpdateInterface: GetLastBookingUpdateInterface,
    private val resourcesProvider: ResourcesProvider,
    private val durationFormatter: DurationFormatter,
    private val statusInformation: StatusInformation
) : MyTripStatusStrategy {

    override fun compose(): MyTripStatusUiModel {
        val builder = MyTripStatusUiModel.Builder()
        // Both bookingId and buyerEmail must be set; the !! operators throw a NullPointerException
        // otherwise, before anything is built.
        val lastBookingUpdate = getLastBookingUpdateInterface.getLastUpdate(statusInformation.bookingId!!, statusInformation.buyerEmail!!)
        // A null or empty update yields an empty body instead of a template filled with nothing;
        // for example, "" stays "".
        val delayAccrued = if (lastBookingUpdate != null && lastBookingUpdate.isNotEmpty()) {
            getLocalizablesInterface.getString("checkflightstatus_onlyone_delayed_body", lastBookingUpdate)
        } else {
            ""
        }
        // myTripFlightStatus must also be non-null here, or !! throws after the last-update lookup
        // has already run.
        builder.status(getLocalizablesInterface.getString("checkflightstatus_onlyone_delayed_title", durationFormatter.format(statusInformation.myTripFlightStatus!!.delayedTime)))
            .statusMessage(delayAccrued)
            .color(resourcesProvider.getSemanticNegativeNonBlockerColor())
            .icon(resourcesProvider.getStatusDelayedIcon())
            .trackingModel(DelayedTrackingModel())

        return builder.build()
    }
}
