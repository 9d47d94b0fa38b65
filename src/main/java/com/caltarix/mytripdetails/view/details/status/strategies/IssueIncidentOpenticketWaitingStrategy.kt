/*
 * Builds the message card shown for an IssueIncidentOpenticketWaiting status and wires up its
 * primary button. The class is itself a function from that status to a MessageUIModel, so callers
 * invoke the instance directly. Each call logs a load with the tracker, picks a color and returns
 * a model. The model's action lambda captures the status so that a later click is tracked and then
 * handed to onClickCallback.
 */
package com.caltarix.mytripdetails.view.details.status.strategies

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.mytripdetails.domain.details.status.UnitedStatus
import com.caltarix.mytripdetails.presentation.details.status.TrackingHelper
import com.caltarix.mytripdetails.presentation.status.ResourcesProvider
import com.caltarix.ui.widgets.messages.CTAType
import com.caltarix.ui.widgets.messages.MessageUIModel

class IssueIncidentOpenticketWaitingStrategy(
    private val localizables: GetLocalizablesInterface,
    private val resourcesProvider: ResourcesProvider,
    private val tracker: TrackingHelper,
    private val painter: MessagePainter,
    private val onClickCallback: (UnitedStatus) -> Unit
) : (UnitedStatus.IssueIncidentOpenticketWaiting) -> MessageUIModel {

    override fun invoke(status: UnitedStatus.IssueIncidentOpenticketWaiting): MessageUIModel {
        tracker.onLoad(status)
        // The painter's semantic color takes priority. When it returns null, this card falls back
        // to the critical color, while the other cards here fall back to the informative one.
        val color = painter.obtainSemanticColor(status.semantic) ?: resourcesProvider.getCriticalColor()
        return MessageUIModel(
            color,
            resourcesProvider.getNewStatusAlertIcon(),
            localizables.getString("checkflightstatus_flexibleticket_pending_message"),
            ctaTitle = localizables.getString("checkflightstatus_flexibleticket_pending_button"),
            ctaType = CTAType.PRIMARY,
            action = { this@IssueIncidentOpenticketWaitingStrategy.doAction(it, status) }
        )
    }

    /**
     * Runs when the widget fires the action, and the Boolean it receives is passed unchanged to
     * the tracker. The click is tracked before the external callback runs.
     */
    private fun doAction(takeInteraction: Boolean, status: UnitedStatus.IssueIncidentOpenticketWaiting) {
        tracker.onClick(status, takeInteraction)
        onClickCallback(status)
    }
}
