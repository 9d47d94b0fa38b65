/*
 * Builds the status card for a confirmed booking: success icon and colour, a capitalized confirmed
 * label, the brand name and a '#'-prefixed booking id. Whether the card is visible depends on the
 * screen it appears on and on the departure date.
 */
package com.caltarix.mytripdetails.presentation.status

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.core.extensions.isNotInCovidPeriod
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.utils.StringUtils
import com.caltarix.mytripdetails.presentation.ContractTrackingModel
import com.caltarix.mytripdetails.presentation.MyTripStatusUiModel

internal class BookingConfirmedStatus(
    private val configuration: Configuration,
    private val localizables: GetLocalizablesInterface,
    private val resourcesProvider: ResourcesProvider,
    private val statusInformation: StatusInformation
) : MyTripStatusStrategy {

    override fun compose(): MyTripStatusUiModel = MyTripStatusUiModel.Builder().apply {
        trackingModel(ContractTrackingModel())
        // The card is always visible on the confirmation page. Because || short-circuits, the
        // departure date is read only on other screens, and there it must be non-null or !!
        // throws.
        isVisible(statusInformation.isFromConfirmationPage || statusInformation.departureDate!!.isNotInCovidPeriod(localizables))
        status(StringUtils.capitalize(localizables.getString("checkbookingstatus_confirmed_short")))
        icon(resourcesProvider.bookingStatusSuccessIcon)
        color(resourcesProvider.bookingStatusSuccessColor)
        brand(configuration.brandVisualName)
        bookingId(String.format("#%s", statusInformation.bookingId))
    }.build()
}
