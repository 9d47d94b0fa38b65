/*
 * Produces the no-merchant refund card for an IssueIncidentRefundAutoNoMerchant status: a pending
 * icon, a localized title and body split by a separator, and an action that reports the click.
 * Invoking the instance tracks the load and resolves the color from the status semantic. It also
 * captures the status in the action, so the click tracking and onClickCallback receive the same
 * object.
 */
package com.caltarix.mytripdetails.view.details.status.strategies

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.mytripdetails.domain.details.status.UnitedStatus
import com.caltarix.mytripdetails.presentation.details.status.TrackingHelper
import com.caltarix.mytripdetails.presentation.status.ResourcesProvider
import com.caltarix.ui.widgets.messages.MessageUIModel

class IssueIncidentRefundAutoNoMerchantStrategy(
    private val localizables: GetLocalizablesInterface,
    private val resourcesProvider: ResourcesProvider,
    private val tracker: TrackingHelper,
    private val painter: MessagePainter,
    private val onClickCallback: (UnitedStatus) -> Unit
) : (UnitedStatus.IssueIncidentRefundAutoNoMerchant) -> MessageUIModel {

    override fun invoke(status: UnitedStatus.IssueIncidentRefundAutoNoMerchant): MessageUIModel {
        tracker.onLoad(status)
        // A null from the painter means the informative color is used.
        val color = painter.obtainSemanticColor(status.semantic) ?: resourcesProvider.getInformativeColor()
        return MessageUIModel(
            color,
            resourcesProvider.getNewBookingStatusPendingIcon(),
            localizables.getString("checkflightstatus_flexibleticket_manual_no_merchant_refund_title"),
            showSeparator = true,
            body = localizables.getString("checkflightstatus_flexibleticket_manual_no_merchant_refund_message"),
            action = { this@IssueIncidentRefundAutoNoMerchantStrategy.doAction(it, status) }
        )
    }

    /**
     * The parameter is the wider UnitedStatus type, but only the narrowed status captured in
     * invoke is ever passed in.
     */
    private fun doAction(takeInteraction: Boolean, status: UnitedStatus) {
        tracker.onClick(status, takeInteraction)
        onClickCallback(status)
    }
}
