/*
 * Builds the informational banner for an incident the customer resolved themselves: it tracks a
 * load, picks a color and shows only a title.
 */
package com.caltarix.mytripdetails.view.details.status.strategies

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.mytripdetails.domain.details.status.UnitedStatus
import com.caltarix.mytripdetails.presentation.details.status.TrackingHelper
import com.caltarix.mytripdetails.presentation.status.ResourcesProvider
import com.caltarix.ui.widgets.messages.MessageUIModel

class IssueIncidentResolvedByCustomerStrategy(
    private val localizables: GetLocalizablesInterface,
    private val resourcesProvider: ResourcesProvider,
    private val tracker: TrackingHelper,
    private val painter: MessagePainter
) : (UnitedStatus.IssueIncidentResolvedByCustomer) -> MessageUIModel {

    override fun invoke(status: UnitedStatus.IssueIncidentResolvedByCustomer): MessageUIModel {
        tracker.onLoad(status)
        // Without a painter match, the informative color is used instead.
        val semanticColor = painter.obtainSemanticColor(status.semantic) ?: resourcesProvider.informativeColor
        // No body, call to action or navigation is set, and the action lambda does nothing, so a
        // tap on this banner has no effect.
        return MessageUIModel(
            backgroundColorId = semanticColor,
            iconId = resourcesProvider.newResolvedIcon,
            title = localizables.getString("checkflightstatus_resolved_by_customer_title"),
            action = { }
        )
    }
}
