/*
 * Builds the pending-booking message for a GlobalRequest status in one of two forms. invoke
 * records the load, then picks the improved form only when the A/B flag is on, both departure and
 * creation dates are present, and they lie at least 48 whole hours apart; otherwise it uses the
 * classic form. The classic form has an informative colour, the pending icon, a call-to-action
 * title, and an action that tracks the click and opens an article page for the booking. The
 * improved form has a success colour, no icon, an empty CTA title and no action.
 */
package com.caltarix.mytripdetails.view.details.status.strategies

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.utils.StringUtils
import com.caltarix.mytripdetails.domain.details.status.UnitedStatus
import com.caltarix.mytripdetails.presentation.details.status.TrackingHelper
import com.caltarix.mytripdetails.presentation.status.ResourcesProvider
import com.caltarix.ui.widgets.messages.MessageUIModel
import java.util.Date
import java.util.concurrent.TimeUnit

class GlobalRequestStrategy(
    private val configuration: Configuration,
    private val localizables: GetLocalizablesInterface,
    private val resourcesProvider: ResourcesProvider,
    private val tracker: TrackingHelper,
    private val articlePage: Page<String>,
    private val abTestController: ABTestController
) : (UnitedStatus.GlobalRequest) -> MessageUIModel {

    override operator fun invoke(status: UnitedStatus.GlobalRequest): MessageUIModel {
        tracker.onLoad(status)
        return if (abTestController.shouldShowNewPendingConfirmedStatus() &&
            status.basicInfo.departureDate != null && status.basicInfo.creationDate != null) {
            // The millisecond gap is truncated to hours. A booking created 47 h 59 min before
            // departure gives 47 and the classic form, while exactly 48 h gives 48 and the
            // improved form. A departure earlier than creation gives a negative value and also the
            // classic form.
            if (TimeUnit.MILLISECONDS.toHours(timeDifferenceCalculations(status.basicInfo.departureDate, status.basicInfo.creationDate)) >=
                MINIMUM_TIME_INTERVAL_IN_HOURS_TO_SHOW_IMPROVED_STATUS) {
                fillImprovedBodyAndTitle()
            } else {
                fillClassicBodyAndTitle(status)
            }
        } else {
            fillClassicBodyAndTitle(status)
        }
    }

    private fun fillClassicBodyAndTitle(request: UnitedStatus.GlobalRequest): MessageUIModel {
        val color = resourcesProvider.informativeColor
        val icon = resourcesProvider.newBookingStatusPendingIcon
        val title = StringUtils.capitalize(localizables.getString("checkbookingstatus_pending_short"))
        val ctaTitle = localizables.getString("checkbookingstatus_pending_cta")
        val body = createBody(request)
        return MessageUIModel(
            backgroundColorId = color,
            iconId = icon,
            title = title,
            body = body,
            ctaTitle = ctaTitle,
            action = { doAction(request) }
        )
    }

    private fun fillImprovedBodyAndTitle(): MessageUIModel {
        val color = resourcesProvider.successColor
        val title = localizables.getString("tripdetails_booking_status_pending_title")
        val body = localizables.getString("tripdetails_booking_status_pending_subtitle")

        return MessageUIModel(
            backgroundColorId = color,
            iconId = null,
            title = title,
            body = body,
            ctaTitle = EMPTY_CTA_TITLE,
            action = { /* Do nothing */ }
        )
    }

    private fun timeDifferenceCalculations(departureDate: Date, creationDate: Date) =
        departureDate.time - creationDate.time

    private fun doAction(request: UnitedStatus.GlobalRequest) {
        // The click is tracked before navigating, with the booking ID as the page argument.
        tracker.trackRequestClicked(request)
        articlePage.navigate(request.basicInfo.bookingId)
    }

    private fun createBody(request: UnitedStatus.GlobalRequest) =
        if (request.basicInfo.comesFromConfirmation) {
            String.format(BODY_FORMAT, configuration.brandVisualName, request.basicInfo.bookingId)
        } else {
            localizables.getString("checkbookingstatus_pending_message")
        }

    companion object {
        private const val BODY_FORMAT = "%s #%s"
        private const val EMPTY_CTA_TITLE = ""
        private const val MINIMUM_TIME_INTERVAL_IN_HOURS_TO_SHOW_IMPROVED_STATUS = 48
    }
}
