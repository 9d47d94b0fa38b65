/*
 * Turns an IssueIncidentRedemptionInProgress status into an informational message card. Invoking
 * the instance records a load, resolves the color and returns a model that has no call-to-action
 * title or type. Its action lambda captures the status, so a later click can be tracked and
 * forwarded to onClickCallback.
 */
package com.caltarix.mytripdetails.view.details.status.strategies

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.mytripdetails.domain.details.status.UnitedStatus
import com.caltarix.mytripdetails.presentation.details.status.TrackingHelper
import com.caltarix.mytripdetails.presentation.status.ResourcesProvider
import com.caltarix.ui.widgets.messages.MessageUIModel

class IssueIncidentRedemptionInProgressStrategy(
    private val localizables: GetLocalizablesInterface,
    private val resourcesProvider: ResourcesProvider,
    private val tracker: TrackingHelper,
    private val painter: MessagePainter,
    private val onClickCallback: (UnitedStatus) -> Unit
) : (UnitedStatus.IssueIncidentRedemptionInProgress) -> MessageUIModel {

    override operator fun invoke(status: UnitedStatus.IssueIncidentRedemptionInProgress): MessageUIModel {
        tracker.onLoad(status)
        // Whenever the painter has no color for the status semantic, the card uses the informative
        // color.
        val color = painter.obtainSemanticColor(status.semantic) ?: resourcesProvider.getInformativeColor()
        return MessageUIModel(
            color,
            resourcesProvider.getNewRedemptionInProgressIcon(),
            localizables.getString("mytrips_detail_redemption_status_processing"),
            action = { this@IssueIncidentRedemptionInProgressStrategy.doAction(it, status) }
        )
    }

    /**
     * On the click path the tracker runs first and the external callback second, and both get the
     * same captured status.
     */
    private fun doAction(takeInteraction: Boolean, status: UnitedStatus.IssueIncidentRedemptionInProgress) {
        tracker.onClick(status, takeInteraction)
        onClickCallback(status)
    }
}
