/*
 * Builds the card shown when an open ticket is rejected, using the informative colour, a pending
 * icon and a secondary details button. invoke tracks the load and returns the model. The
 * refund-status URL is only fetched when the button is clicked. It then opens in a web view whose
 * title is the same localized text as the card title.
 */
package com.caltarix.mytripdetails.view.details.status.strategies

import com.caltarix.common.WebViewPageModel
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.navigation.Page
import com.caltarix.incidents.domain.GetRefundStatusUrlInterface
import com.caltarix.mytripdetails.domain.details.status.UnitedStatus
import com.caltarix.mytripdetails.presentation.details.status.TrackingHelper
import com.caltarix.mytripdetails.presentation.status.ResourcesProvider
import com.caltarix.ui.widgets.messages.CTAType
import com.caltarix.ui.widgets.messages.MessageUIModel

internal class IssueIncidentOpenticketRejectedStrategy(
    private val refundStatusUrlInteractor: GetRefundStatusUrlInterface,
    private val localizables: GetLocalizablesInterface,
    private val resourcesProvider: ResourcesProvider,
    private val tracker: TrackingHelper,
    private val webviewPage: Page<WebViewPageModel>
) : (UnitedStatus.IssueIncidentOpenticketRejected) -> MessageUIModel {
    /**
     * The title and button text are fixed keys; nothing here depends on the status flags apart
     * from tracking.
     */
    override fun invoke(status: UnitedStatus.IssueIncidentOpenticketRejected): MessageUIModel {
        tracker.onLoad(status)
        return MessageUIModel(
            backgroundColorId = resourcesProvider.getInformativeColor(),
            iconId = resourcesProvider.getNewBookingStatusPendingIcon(),
            title = localizables.getString("checkflightstatus_flexibleticket_rejected_details_title"),
            ctaTitle = localizables.getString("checkflightstatus_flexibleticket_rejected_button_details"),
            ctaType = CTAType.SECONDARY,
            action = { isChecked -> status.doAction(isChecked) }
        )
    }

    /**
     * The click is tracked first. The URL is then requested on each click, so every click fetches
     * it again.
     */
    private fun UnitedStatus.IssueIncidentOpenticketRejected.doAction(isChecked: Boolean) {
        tracker.onClick(this, isChecked)
        // The URL is built from the booking id and the buyer email.
        val refundStatusUrl = refundStatusUrlInteractor.getRefundUrl(basicInfo.bookingId, buyerEmail)
        // The web view title reuses the card title key, so both show the same localized text.
        val title = localizables.getString("checkflightstatus_flexibleticket_rejected_details_title")
        webviewPage.navigate(WebViewPageModel(refundStatusUrl, title, showHomeIcon = false))
    }
}
