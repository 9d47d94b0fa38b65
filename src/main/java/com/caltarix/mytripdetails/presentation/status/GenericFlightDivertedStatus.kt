/*
 * Builds the status card for a diverted flight: a fixed localized title, a body built from the
 * booking's last update, and the negative non-blocker color, diverted icon and diverted tracking
 * model. Unlike the delayed card, it reads no flight status value, only the booking id and buyer
 * email.
 */
package com.caltarix.mytripdetails.presentation.status

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.mytripdetails.domain.GetLastBookingUpdateInterface
import com.caltarix.mytripdetails.presentation.DivertedTrackingModel
import com.caltarix.mytripdetails.presentation.MyTripStatusUiModel

class GenericFlightDivertedStatus(
    private val getLocalizablesInterface: GetLocalizablesInterface,
    private val getLastBookingUpdateInterface: GetLastBookingUpdateInterface,
    private val resourcesProvider: ResourcesProvider,
    private val statusInformation: StatusInformation
) : MyTripStatusStrategy {

    override fun compose(): MyTripStatusUiModel {
        val builder = MyTripStatusUiModel.Builder()
        val lastBookingUpdate = getLastBookingUpdateInterface.getLastUpdate(statusInformation.bookingId!!, statusInformation.buyerEmail!!)
        // When getLastUpdate returns null or an empty string, statusMessage gets "" instead of the
        // body template. The !! above throws if either id field is null.
        val divertedAccrued = if (lastBookingUpdate != null && lastBookingUpdate.isNotEmpty()) {
            getLocalizablesInterface.getString("checkflightstatus_onlyone_diverted_body", lastBookingUpdate)
        } else {
            ""
        }
        builder.status(getLocalizablesInterface.getString("checkflightstatus_onlyone_diverted_title"))
            .statusMessage(divertedAccrued)
            .color(resourcesProvider.getSemanticNegativeNonBlockerColor())
            .icon(resourcesProvider.getStatusDivertedIcon())
            .trackingModel(DivertedTrackingModel())

        return builder.build()
    }
}
