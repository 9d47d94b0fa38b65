/*
 * Builds the message card for a diverted-priority flight status, using a non-blocking negative
 * colour and a diverted icon. invoke tracks the load, then picks the title and body from the
 * status flags. When more issues exist, the generic issues texts are used and the separator is
 * hidden. Otherwise the body comes from the booking's last update. The card's action tracks the
 * click and opens the itinerary tab of the booking's flight details.
 */
package com.caltarix.mytripdetails.view.details.status.strategies

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.navigation.Page
import com.caltarix.mytripdetails.domain.GetLastBookingUpdateInterface
import com.caltarix.mytripdetails.domain.details.status.UnitedStatus
import com.caltarix.mytripdetails.presentation.details.status.TrackingHelper
import com.caltarix.mytripdetails.presentation.status.ResourcesProvider
import com.caltarix.presentation.mytrips.FlightDetailsNavigatorPageModel
import com.caltarix.presentation.mytrips.Tab
import com.caltarix.ui.widgets.messages.MessageUIModel

internal class IssueDivertedPriorityStrategy(
    private val getLastBookingUpdateInterface: GetLastBookingUpdateInterface,
    private val localizables: GetLocalizablesInterface,
    private val resourcesProvider: ResourcesProvider,
    private val tracker: TrackingHelper,
    private val flightDetailsPage: Page<FlightDetailsNavigatorPageModel>
) : (UnitedStatus.IssueDivertedPriority) -> MessageUIModel {
    /**
     * Tracking runs on every call, before the model is built; showSeparator is false whenever
     * areThereMoreIssues is true.
     */
    override fun invoke(status: UnitedStatus.IssueDivertedPriority): MessageUIModel {
        tracker.onLoad(status)
        return MessageUIModel(
            backgroundColorId = resourcesProvider.getNewSemanticNegativeNonBlockerColor(),
            iconId = resourcesProvider.getNewStatusDivertedIcon(),
            title = status.obtainTitle(),
            showSeparator = status.areThereMoreIssues.not(),
            body = status.obtainBody(),
            action = { isChecked -> status.doAction(isChecked) }
        )
    }

    /**
     * The more-issues case is tested first. A single section gets a title with no arguments.
     * Otherwise description, departure and arrival are passed in that order as format arguments to
     * the generic key.
     */
    private fun UnitedStatus.IssueDivertedPriority.obtainTitle(): String = when {
        areThereMoreIssues -> localizables.getString("checkflightstatus_issues_title")
        hasOnlyOneSection -> localizables.getString("checkflightstatus_onlyone_diverted_title")
        else -> localizables.getString("checkflightstatus_generic_diverted_title", description, departure, arrival)
    }

    /**
     * Unless more issues exist, the last update is looked up by booking id and email on each call.
     */
    private fun UnitedStatus.IssueDivertedPriority.obtainBody(): String = when {
        areThereMoreIssues -> localizables.getString("checkflightstatus_issues_body")
        else -> {
            val lastUpdate = getLastBookingUpdateInterface.getLastUpdate(basicInfo.bookingId, email)

            // If no last update is found, the body is an empty string and the update key is never
            // resolved.
            if (lastUpdate.isNotEmpty()) {
                localizables.getString("checkflightstatus_onlyone_diverted_body", lastUpdate)
            } else {
                ""
            }
        }
    }

    /**
     * Tracks the click with its checked state, then navigates to the itinerary tab of this
     * status's booking with comeFromManageMyBooking set to false.
     */
    private fun UnitedStatus.IssueDivertedPriority.doAction(isChecked: Boolean) {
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
