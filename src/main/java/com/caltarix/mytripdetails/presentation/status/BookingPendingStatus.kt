/*
 * Builds the status card for a pending booking with the pending icon and the semantic information
 * colour. The confirmation page gets the brand and booking id, while other screens get an
 * explanatory pending message instead.
 */
package com.caltarix.mytripdetails.presentation.status

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.utils.StringUtils
import com.caltarix.mytripdetails.presentation.MyTripStatusUiModel
import com.caltarix.mytripdetails.presentation.PendingTrackingModel

internal class BookingPendingStatus(
    private val configuration: Configuration,
    private val getLocalizablesInterface: GetLocalizablesInterface,
    private val resourcesProvider: ResourcesProvider,
    private val statusInformation: StatusInformation
) : MyTripStatusStrategy {

    override fun compose(): MyTripStatusUiModel = MyTripStatusUiModel.Builder().apply {
        trackingModel(PendingTrackingModel())
        status(StringUtils.capitalize(getLocalizablesInterface.getString("checkbookingstatus_pending_short")))
        icon(resourcesProvider.bookingStatusPendingIcon)
        color(resourcesProvider.getSemanticInformationColor())

        // The branches are exclusive: the confirmation page never sets a status message, and other
        // screens never set a brand or booking id.
        if (statusInformation.isFromConfirmationPage) {
            brand(configuration.brandVisualName)
            bookingId(String.format("#%s", statusInformation.bookingId))
        } else {
            statusMessage(getLocalizablesInterface.getString("checkbookingstatus_pending_message"))
        }
    }.build()
}
