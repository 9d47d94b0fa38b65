/*
 * Turns a cancelled-priority flight status into a message card with the critical colour, a
 * cancelled icon, localized title and body, and a click action. invoke records the load first and
 * then builds the model. The title and body choose their text keys from the status flags. The
 * action records the click and then opens the booking's flight details on the itinerary tab.
 */
package com.caltarix.mytripdetails.view.details.status.strategies

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.navigation.Page
import com.caltarix.mytripdetails.domain.details.status.UnitedStatus
import com.caltarix.mytripdetails.presentation.details.status.TrackingHelper
import com.caltarix.mytripdetails.presentation.status.ResourcesProvider
import com.caltarix.presentation.mytrips.FlightDetailsNavigatorPageModel
import com.caltarix.presentation.mytrips.Tab
import com.caltarix.ui.widgets.messages.MessageUIModel

internal class IssueCancelPriorityStrategy(
    private val localizables: GetLocalizablesInterface,
    private val resourcesProvider: ResourcesProvider,
    private val tracker: TrackingHelper,
    private val flightDetailsPage: Page<FlightDetailsNavigatorPageModel>
) : (UnitedStatus.IssueCancelPriority) -> MessageUIModel {
    /**
     * The load is tracked on every call, before any text is resolved, so building the card twice
     * for one status tracks it twice.
     */
    override fun invoke(status: UnitedStatus.IssueCancelPriority): MessageUIModel {
        tracker.onLoad(status)
        return MessageUIModel(
            backgroundColorId = resourcesProvider.getCriticalColor(),
            iconId = resourcesProvider.getNewStatusCancelledIcon(),
            title = status.obtainTitle(),
            body = status.obtainBody(),
            action = { isChecked -> status.doAction(isChecked) }
        )
    }

    /**
     * areThereMoreIssues is checked before hasOnlyOneSection, so a status with both flags set gets
     * the generic title. Only a single-section status with no further issues gets the only-one
     * title.
     */
    private fun UnitedStatus.IssueCancelPriority.obtainTitle(): String = when {
        areThereMoreIssues -> localizables.getString("checkflightstatus_generic_cancelled_title")
        hasOnlyOneSection -> localizables.getString("checkflightstatus_onlyone_cancelled_title")
        else -> localizables.getString("checkflightstatus_generic_cancelled_title")
    }

    /**
     * isSimplified is checked before every other flag, so a simplified status always gets an empty
     * body, even one with a single section.
     */
    private fun UnitedStatus.IssueCancelPriority.obtainBody(): String = when {
        isSimplified -> ""
        areThereMoreIssues -> localizables.getString("checkflightstatus_generic_cancelled_body")
        hasOnlyOneSection -> localizables.getString("checkflightstatus_onlyone_cancelled_body")
        else -> localizables.getString("checkflightstatus_generic_cancelled_body")
    }

    /**
     * Runs only when the card's action fires. It tracks the click with the checked state, then
     * navigates using this status's booking id.
     */
    private fun UnitedStatus.IssueCancelPriority.doAction(isChecked: Boolean) {
        tracker.onClick(this, isChecked)
        flightDetailsPage.navigate(FlightDetailsNavigatorPageModel(basicInfo.bookingId, Tab.ITINERARY, false))
    }
}
