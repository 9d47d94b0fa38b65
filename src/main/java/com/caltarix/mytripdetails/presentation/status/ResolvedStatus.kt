/*
 * Builds the status card shown once an incident is resolved: three localized texts looked up by
 * key, the resolved icon, the incident color, a call-to-action placed at the bottom and a
 * ResolvedTrackingModel for analytics.
 */
package com.caltarix.mytripdetails.presentation.status

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.mytripdetails.presentation.MyTripStatusUiModel
import com.caltarix.mytripdetails.presentation.ResolvedTrackingModel

internal class ResolvedStatus(
    private val getLocalizablesInterface: GetLocalizablesInterface,
    private val resourcesProvider: ResourcesProvider,
    private val bookingId: String?
) : MyTripStatusStrategy {

    /**
     * The strings are looked up again on every call, so each composed model reflects the current
     * localizables.
     */
    override fun compose(): MyTripStatusUiModel {
        return MyTripStatusUiModel.Builder()
            .icon(resourcesProvider.getResolvedIcon())
            .bookingId(bookingId)
            .status(getLocalizablesInterface.getString("checkflightstatus_incident_message_resolved_title"))
            .statusMessage(getLocalizablesInterface.getString("checkflightstatus_incident_message_resolved_subtitle"))
            .buttonText(getLocalizablesInterface.getString("checkflightstatus_incident_message_resolved_cta"))
            .buttonPosition(MyTripStatusUiModel.Position.BOTTOM)
            .color(resourcesProvider.getIncidentColor())
            .trackingModel(ResolvedTrackingModel())
            .build()
    }
}
