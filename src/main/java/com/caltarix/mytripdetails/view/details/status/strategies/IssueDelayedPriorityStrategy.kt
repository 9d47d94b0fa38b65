/*
 * Builds the message card for a delayed-priority flight status, using a non-blocking negative
 * colour and a delayed icon. The title may include the formatted delay, and the body may include
 * the booking's last update. invoke tracks the load, then picks title and body from the status
 * flags. When more issues exist, the card uses the generic issues texts and hides its separator.
 * The card's action tracks the click and opens the itinerary tab of the booking's flight details.
 */
package com.caltarix.mytripdetails.view.details.status.strategies

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.utils.DurationFormatter
import com.caltarix.mytripdetails.domain.GetLastBookingUpdateInterface
import com.caltarix.mytripdetails.domain.details.status.UnitedStatus
import com.caltarix.mytripdetails.presentation.details.status.TrackingHelper
import com.caltarix.mytripdetails.presentation.status.ResourcesProvider
import com.caltarix.presentation.mytrips.FlightDetailsNavigatorPageModel
import com.caltarix.presentation.mytrips.Tab
import com.caltarix.ui.widgets.messages.MessageUIModel

/**
 * Six constructor dependencies exceed the long-parameter-list check, and this annotation turns
 * that check off for the class.
 */
@Suppress("LongParameterList")
internal class IssueDelayedPriorityStrategy(
    private val getLastBookingUpdateInterface: GetLastBookingUpdateInterface,
    private val localizables: GetLocalizablesInterface,
    private val resourcesProvider: ResourcesProvider,
    val durationFormatter: DurationFormatter,
    private val tracker: TrackingHelper,
    private val flightDetailsPage: Page<FlightDetailsNavigatorPageModel>
) : (UnitedStatus.IssueDelayedPriority) -> MessageUIModel {
    /**
     * showSeparator is the negation of areThereMoreIssues, so a card that sums up several issues
     * has no separator.
     */
    override fun invoke(status: UnitedStatus.IssueDelayedPriority): MessageUIModel {
        tracker.onLoad(status)
        return MessageUIModel(
            backgroundColorId = resourcesProvider.getNewSemanticNegativeNonBlockerColor(),
            iconId = resourcesProvider.getNewStatusDelayedIcon(),
            title = status.obtainTitle(),
            showSeparator = status.areThereMoreIssues.not(),
            body = status.obtainBody(),
            action = { isChecked -> status.doAction(isChecked) }
        )
    }

    /**
     * areThereMoreIssues overrides the section flags. A single section passes only the formatted
     * delayedTime. Otherwise description, departure, arrival and the formatted delay are passed as
     * format arguments in that order.
     */
    private fun UnitedStatus.IssueDelayedPriority.obtainTitle(): String = when {
        areThereMoreIssues -> localizables.getString("checkflightstatus_issues_title")
        hasOnlyOneSection -> localizables.getString("checkflightstatus_onlyone_delayed_title", durationFormatter.format(delayedTime))
        else -> localizables.getString("checkflightstatus_generic_delayed_title", description, departure, arrival, durationFormatter.format(delayedTime))
    }

    /**
     * Outside the more-issues case, the last update is looked up by booking id and email each time
     * the body is built.
     */
    private fun UnitedStatus.IssueDelayedPriority.obtainBody(): String = when {
        areThereMoreIssues -> localizables.getString("checkflightstatus_issues_body")
        else -> {
            val lastUpdate = getLastBookingUpdateInterface.getLastUpdate(basicInfo.bookingId, email)

            // An empty lookup result gives an empty body, not a sentence with a blank update
            // value.
            if (lastUpdate.isNotEmpty()) {
                localizables.getString("checkflightstatus_onlyone_delayed_body", lastUpdate)
            } else {
                ""
            }
        }
    }

    /**
     * Tracks the click with its checked state before navigating to the itinerary tab, with
     * comeFromManageMyBooking set to false.
     */
    private fun UnitedStatus.IssueDelayedPriority.doAction(isChecked: Boolean) {
        tracker.onClick(this, isChecked)
        flightDetailsPage.navigate(
            FlightDetailsNavigatorPageModel(
                bookingId = basicInfo.bookingId,
                tabToShow = Tab.ITINERARY,
                comeFromManageMyBooking = false
            )
        )
    }
}
