/*
 * Builds the card shown when an open ticket is accepted: a success-style message with a secondary
 * call-to-action button. The painter can supply a colour from the status semantic, with the
 * success colour as fallback. Clicking the button tracks the click and then passes the status to
 * the injected callback, which decides what happens next.
 */
package com.caltarix.mytripdetails.view.details.status.strategies

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.mytripdetails.domain.details.status.UnitedStatus
import com.caltarix.mytripdetails.presentation.details.status.TrackingHelper
import com.caltarix.mytripdetails.presentation.status.ResourcesProvider
import com.caltarix.ui.widgets.messages.CTAType
import com.caltarix.ui.widgets.messages.MessageUIModel

internal class IssueIncidentOpenticketAcceptedAllStrategy(
    private val localizables: GetLocalizablesInterface,
    private val resourcesProvider: ResourcesProvider,
    private val tracker: TrackingHelper,
    private val painter: MessagePainter,
    private val onClickCallback: (UnitedStatus) -> Unit
) : (UnitedStatus.IssueIncidentOpenticketAcceptedAll) -> MessageUIModel {
    /**
     * Load tracking runs on each call. The action lambda captures this status, so a later click
     * reports the same status that built the card.
     */
    override fun invoke(status: UnitedStatus.IssueIncidentOpenticketAcceptedAll): MessageUIModel {
        tracker.onLoad(status)
        return MessageUIModel(
            backgroundColorId = painter.obtainSemanticColor(status.semantic) ?: resourcesProvider.getSuccessColor(),
            iconId = resourcesProvider.getOpenTicketAceptedIcon(),
            title = localizables.getString("checkflightstatus_flexibleticket_accepted_message"),
            ctaTitle = localizables.getString("checkflightstatus_flexibleticket_accepted_button"),
            ctaType = CTAType.SECONDARY,
            action = { isChecked -> status.doAction(isChecked) }
        )
    }

    /**
     * The click is tracked before the callback runs, so tracking still happens whatever the
     * callback does.
     */
    private fun UnitedStatus.IssueIncidentOpenticketAcceptedAll.doAction(isChecked: Boolean) {
        tracker.onClick(this, isChecked)
        onClickCallback(this)
    }
}
