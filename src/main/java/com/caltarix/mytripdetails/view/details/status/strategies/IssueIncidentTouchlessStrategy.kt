/*
 * Builds the banner for a touchless schedule change and opens the touchless web flow either from
 * the button or from a forced action. Both paths share launchWebview, which asks the interactor
 * for a URL from the booking id and user email and then navigates to it. The two paths differ only
 * in the tracking call made first. Building the model tracks a load.
 */
package com.caltarix.mytripdetails.view.details.status.strategies

import com.caltarix.common.WebViewPageModel
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.incidents.BookingMessageSemantic
import com.caltarix.domain.navigation.Page
import com.caltarix.incidents.domain.GetTouchlessUrlInterface
import com.caltarix.mytripdetails.domain.details.status.UnitedStatus
import com.caltarix.mytripdetails.presentation.details.status.TrackingHelper
import com.caltarix.mytripdetails.presentation.status.ResourcesProvider
import com.caltarix.ui.widgets.messages.CTAType
import com.caltarix.ui.widgets.messages.MessageUIModel

class IssueIncidentTouchlessStrategy(
    private val getTouchlessUrlInteractor: GetTouchlessUrlInterface,
    private val localizables: GetLocalizablesInterface,
    private val resourcesProvider: ResourcesProvider,
    private val tracker: TrackingHelper,
    private val webviewPage: Page<WebViewPageModel>,
    private val painter: MessagePainter
) : (UnitedStatus.IssueIncidentTouchless) -> MessageUIModel {

    override fun invoke(status: UnitedStatus.IssueIncidentTouchless): MessageUIModel {
        tracker.onLoad(status)
        // The receiver here is already IssueIncidentTouchless, so findSemanticBy takes its first
        // branch and returns status.semantic.
        val semantic = status.findSemanticBy()
        // If the painter finds no color, the manage-booking status color is used.
        val semanticColor = painter.obtainSemanticColor(semantic) ?: resourcesProvider.newManageBookingStatusColor
        return MessageUIModel(
            backgroundColorId = semanticColor,
            iconId = resourcesProvider.exclamationIcon,
            title = localizables.getString("checkflightstatus_touchless_schedule_change_title"),
            body = localizables.getString("checkflightstatus_touchless_schedule_change_body"),
            ctaTitle = localizables.getString("checkflightstatus_touchless_schedule_change_cta"),
            ctaType = CTAType.PRIMARY,
            action = { isTouchless -> doAction(isTouchless, status) },
            forcedAction = { doForcedAction(status) }
        )
    }

    private fun UnitedStatus.findSemanticBy(): BookingMessageSemantic? = when (this) {
        is UnitedStatus.IssueIncidentTouchless -> this.semantic
        else -> null
    }

    /**
     * Bound to forcedAction, it records a forced-touchless event rather than a click, then opens
     * the same web view as the button.
     */
    private fun doForcedAction(status: UnitedStatus.IssueIncidentTouchless) {
        tracker.trackForcedTouchless(status)
        launchWebview(status)
    }

    /**
     * Bound to the button action, it passes the touchless flag to click tracking only, and the
     * flag does not change the URL requested.
     */
    private fun doAction(isTouchless: Boolean, status: UnitedStatus.IssueIncidentTouchless) {
        tracker.onClick(status, isTouchless)
        launchWebview(status)
    }

    private fun launchWebview(status: UnitedStatus.IssueIncidentTouchless) {
        // The interactor returns a URL plus POST data; the web view page model carries the URL
        // only.
        val (url, _) = getTouchlessUrlInteractor.getTouchlessUrl(
            bookingId = status.basicInfo.bookingId,
            email = status.userEmail,
        )
        webviewPage.navigate(
            WebViewPageModel(
                url = url,
            )
        )
    }

}
