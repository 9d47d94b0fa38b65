/*
 * Builds the confirmed-booking message for a GlobalContract status, choosing between two text
 * variants by an A/B flag. invoke records the load with the tracker and lets one fill method write
 * the shared title, body and icon fields. It then wraps those fields in a success-coloured
 * MessageUIModel with no action.
 */
package com.caltarix.mytripdetails.view.details.status.strategies

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.utils.StringUtils
import com.caltarix.mytripdetails.domain.details.status.UnitedStatus
import com.caltarix.mytripdetails.presentation.details.status.TrackingHelper
import com.caltarix.mytripdetails.presentation.status.ResourcesProvider
import com.caltarix.ui.widgets.messages.MessageUIModel

class GlobalContractStrategy(
    private val configuration: Configuration,
    private val localizables: GetLocalizablesInterface,
    private val resourcesProvider: ResourcesProvider,
    private val tracker: TrackingHelper,
    private val abTestController: ABTestController
) : (UnitedStatus.GlobalContract) -> MessageUIModel {

    /**
     * Only the classic path assigns the icon; it starts as null.
     */
    private var iconId: Int? = null
    private lateinit var title: String
    private lateinit var body: String

    override operator fun invoke(status: UnitedStatus.GlobalContract): MessageUIModel {
        tracker.onLoad(status)
        // Both branches must set title and body, because reading an unset lateinit field throws.
        if (abTestController.shouldShowNewPendingConfirmedStatus()) {
            fillImprovedBodyAndTitle(status)
        } else {
            fillClassicBodyAndTitle(status)
        }
        return MessageUIModel(
            backgroundColorId = resourcesProvider.successColor,
            iconId = iconId,
            title = title,
            body = body,
            action = {}
        )
    }

    private fun fillClassicBodyAndTitle(status: UnitedStatus.GlobalContract) {
        // With brand name Brand and booking ID 4521, the body becomes "Brand #4521".
        body = String.format(BODY_FORMAT, configuration.brandVisualName, status.basicInfo.bookingId)
        title = StringUtils.capitalize(localizables.getString("checkbookingstatus_confirmed_short"))
        iconId = resourcesProvider.newBookingStatusSuccessIcon
    }

    private fun fillImprovedBodyAndTitle(status: UnitedStatus.GlobalContract) {
        // The destination city name is passed as the argument of the localized subtitle.
        body = localizables.getString("tripdetails_booking_status_confirmed_subtitle", status.basicInfo.destinationCityName)
        title = localizables.getString("tripdetails_booking_status_confirmed_title")
    }

    companion object {
        private const val BODY_FORMAT = "%s #%s"
    }
}
