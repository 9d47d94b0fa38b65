/*
 * Builds a contact-the-airline message card with fixed localized title and body and a cancelled
 * icon. Its background colour comes from the incident semantic through the painter, or falls back
 * to the manage-booking status colour. No action is set, so the card offers no click behaviour
 * from here.
 */
package com.caltarix.mytripdetails.view.details.status.strategies

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.incidents.BookingMessageSemantic
import com.caltarix.mytripdetails.domain.details.status.UnitedStatus
import com.caltarix.mytripdetails.presentation.details.status.TrackingHelper
import com.caltarix.mytripdetails.presentation.status.ResourcesProvider
import com.caltarix.ui.widgets.messages.MessageUIModel

internal class IssueIncidentContactAirlineStrategy(
    private val localizables: GetLocalizablesInterface,
    private val resourcesProvider: ResourcesProvider,
    private val tracker: TrackingHelper,
    private val painter: MessagePainter
) : (UnitedStatus.IssueIncidentContactAirline) -> MessageUIModel {
    override fun invoke(status: UnitedStatus.IssueIncidentContactAirline): MessageUIModel {
        tracker.onLoad(status)
        // When obtainSemanticColor returns null for this semantic, the manage-booking status
        // colour is used instead.
        val semantic: BookingMessageSemantic? = status.findSemanticBy()
        return MessageUIModel(
            backgroundColorId = painter.obtainSemanticColor(semantic) ?: resourcesProvider.getNewManageBookingStatusColor(),
            iconId = resourcesProvider.getNewStatusCancelledIcon(),
            title = localizables.getString("checkflightstatus_contact_airline_title"),
            body = localizables.getString("checkflightstatus_contact_airline_message")
        )
    }

    /**
     * The as? cast returns the semantic for a contact-airline status and null for any other
     * UnitedStatus.
     */
    private fun UnitedStatus.findSemanticBy(): BookingMessageSemantic? = (this as? UnitedStatus.IssueIncidentContactAirline)?.semantic
}
