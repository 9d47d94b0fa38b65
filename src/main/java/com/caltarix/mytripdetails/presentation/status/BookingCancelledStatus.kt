/*
 * Builds the status card for a cancelled booking from a capitalized localized label, the cancelled
 * icon and colour, the brand's visual name and a booking reference, tagged with the rejected
 * tracking model.
 */
package com.caltarix.mytripdetails.presentation.status

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.utils.StringUtils
import com.caltarix.mytripdetails.presentation.MyTripStatusUiModel
import com.caltarix.mytripdetails.presentation.RejectedTrackingModel

internal class BookingCancelledStatus(
    private val configuration: Configuration,
    private val getLocalizablesInterface: GetLocalizablesInterface,
    private val resourcesProvider: ResourcesProvider,
    private val statusInformation: StatusInformation
) : MyTripStatusStrategy {

    override fun compose(): MyTripStatusUiModel = MyTripStatusUiModel.Builder().apply {
        status(StringUtils.capitalize(getLocalizablesInterface.getString("checkbookingstatus_cancelled_short")))
        icon(resourcesProvider.statusCancelledIcon)
        color(resourcesProvider.statusCancelledColor)
        brand(configuration.brandVisualName)
        // Prefixes the id with '#', so an id of 12345 becomes "#12345".
        bookingId(String.format("#%s", statusInformation.bookingId))
        trackingModel(RejectedTrackingModel())
    }.build()
}
