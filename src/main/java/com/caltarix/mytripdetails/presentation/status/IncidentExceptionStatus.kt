/*
 * Builds the card whose title and message come from the contact-airline localizable keys. Both are
 * always set, and the card reuses the cancelled color and icon and is tagged with the
 * incident-exceptions tracking model. It reads no booking data at all.
 */
package com.caltarix.mytripdetails.presentation.status

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.mytripdetails.presentation.IncidentExceptionsTrackingModel
import com.caltarix.mytripdetails.presentation.MyTripStatusUiModel

class IncidentExceptionStatus(
    private val getLocalizablesInterface: GetLocalizablesInterface,
    private val resourcesProvider: ResourcesProvider
) : MyTripStatusStrategy {

    override fun compose(): MyTripStatusUiModel {
        val builder = MyTripStatusUiModel.Builder()
        builder.statusMessage(getLocalizablesInterface.getString("checkflightstatus_contact_airline_message"))

        builder.status(getLocalizablesInterface.getString("checkflightstatus_contact_airline_title"))
            .color(resourcesProvider.getStatusCancelledColor())
            .icon(resourcesProvider.getStatusCancelledIcon())
            .trackingModel(IncidentExceptionsTrackingModel())

        return builder.build()
    }
}
