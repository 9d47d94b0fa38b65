/*
 * Builds the status card for a cancelled flight with a generic localized title, the cancelled
 * colour and icon, and the canceled tracking model.
 */
package com.caltarix.mytripdetails.presentation.status

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.mytripdetails.presentation.CanceledTrackingModel
import com.caltarix.mytripdetails.presentation.MyTripStatusUiModel

internal class FlightCancelledStatus(
    private val getLocalizablesInterface: GetLocalizablesInterface,
    private val resourcesProvider: ResourcesProvider,
    private val simplified: Boolean = false
) : MyTripStatusStrategy {

    override fun compose(): MyTripStatusUiModel = MyTripStatusUiModel.Builder().apply {
        // In simplified mode the body text is left out and only the title is shown. Simplified is
        // false by default, so the body appears unless a caller turns it off.
        if (!simplified) {
            statusMessage(getLocalizablesInterface.getString("checkflightstatus_generic_cancelled_body"))
        }
        status(getLocalizablesInterface.getString("checkflightstatus_generic_cancelled_title"))
        color(resourcesProvider.statusCancelledColor)
        icon(resourcesProvider.statusCancelledIcon)
        trackingModel(CanceledTrackingModel())
    }.build()
}
