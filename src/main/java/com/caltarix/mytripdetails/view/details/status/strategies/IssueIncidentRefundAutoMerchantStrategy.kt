/*
 * Builds the merchant-refund card, which has a title, a separator and body text. Unlike the
 * narrower strategies, it accepts any UnitedStatus, so one instance can serve both the
 * auto-merchant and the auto-mix refund subtypes. The text and icon are the same for every input,
 * and only the color depends on the subtype. Each invocation tracks a load, and the card's action
 * tracks the click and then calls onClickCallback.
 */
package com.caltarix.mytripdetails.view.details.status.strategies

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.incidents.BookingMessageSemantic
import com.caltarix.mytripdetails.domain.details.status.UnitedStatus
import com.caltarix.mytripdetails.presentation.details.status.TrackingHelper
import com.caltarix.mytripdetails.presentation.status.ResourcesProvider
import com.caltarix.ui.widgets.messages.MessageUIModel

class IssueIncidentRefundAutoMerchantStrategy(
    private val localizables: GetLocalizablesInterface,
    private val resourcesProvider: ResourcesProvider,
    private val tracker: TrackingHelper,
    private val painter: MessagePainter,
    private val onClickCallback: (UnitedStatus) -> Unit
) : (UnitedStatus) -> MessageUIModel {

    override operator fun invoke(status: UnitedStatus): MessageUIModel {
        tracker.onLoad(status)
        // Only the two refund subtypes carry a semantic here. For any other status, null is passed
        // to the painter, and if the painter returns null the informative color is used.
        val semantic = findSemanticBy(status)
        val color = painter.obtainSemanticColor(semantic) ?: resourcesProvider.getInformativeColor()
        return MessageUIModel(
            color,
            resourcesProvider.getNewBookingStatusPendingIcon(),
            localizables.getString("checkflightstatus_flexibleticket_manual_merchant_refund_title"),
            showSeparator = true,
            body = localizables.getString("checkflightstatus_flexibleticket_manual_merchant_refund_message"),
            action = { this@IssueIncidentRefundAutoMerchantStrategy.doAction(it, status) }
        )
    }

    /**
     * For example, an IssueIncidentRefundAutoMix status returns its own semantic, while any other
     * subtype takes the else branch and returns null.
     */
    private fun findSemanticBy(status: UnitedStatus): BookingMessageSemantic? = when (status) {
        is UnitedStatus.IssueIncidentRefundAutoMerchant -> status.semantic
        is UnitedStatus.IssueIncidentRefundAutoMix -> status.semantic
        else -> null
    }

    private fun doAction(takeInteraction: Boolean, status: UnitedStatus) {
        tracker.onClick(status, takeInteraction)
        onClickCallback(status)
    }
}
