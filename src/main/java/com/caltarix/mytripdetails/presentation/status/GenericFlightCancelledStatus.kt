/*
 * Builds the status card for a cancelled flight: a localized title, the cancelled color and icon,
 * and a cancelled tracking model. It also adds a localized body message unless the instance was
 * created in simplified mode.
 */
package com.caltarix.mytripdetails.presentation.status

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.mytripdetails.presentation.CanceledTrackingModel
import com.caltarix.mytripdetails.presentation.MyTripStatusUiModel

class GenericFlightCancelledStatus(
    private val getLocalizablesInterface: GetLocalizablesInterface,
    private val resourcesProvider: ResourcesProvider,
    private val simplified: Boolean = false
) : MyTripStatusStrategy {

    override fun compose(): MyTripStatusUiModel {
        val builder = MyTripStatusUiModel.Builder()

        // In simplified mode statusMessage is never called on the builder, so the built model
        // carries whatever the builder holds by default for it.
        if (!simplified) {
            builder.statusMessage(getLocalizablesInterface.getString("checkflightstatus_onlyone_cancelled_body"))
        }

        builder
            .status(getLocalizablesInterface.getString("checkflightstatus_onlyone_cancelled_title"))
            .color(resourcesProvider.getStatusCancelledColor())
            .icon(resourcesProvider.getStatusCancelledIcon())
            .trackingModel(CanceledTrackingModel())

        return builder.build()
    }
}
