/*
 * Builds the status card for a touchless schedule change: localized title, body and call-to-action
 * text, the touchless color, the alert icon and a TouchlessTrackingModel for analytics.
 */
package com.caltarix.mytripdetails.presentation.status

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.mytripdetails.presentation.MyTripStatusUiModel
import com.caltarix.mytripdetails.presentation.TouchlessTrackingModel

internal class TouchlessStatus(
    private val getLocalizablesInterface: GetLocalizablesInterface,
    private val resourcesProvider: ResourcesProvider
) : MyTripStatusStrategy {

    /**
     * No button position or booking id is set, so both stay at whatever the builder holds by
     * default.
     */
    override fun compose(): MyTripStatusUiModel {
        return MyTripStatusUiModel.Builder()
            .statusMessage(getLocalizablesInterface.getString("checkflightstatus_touchless_schedule_change_body"))
            .status(getLocalizablesInterface.getString("checkflightstatus_touchless_schedule_change_title"))
            .buttonText(getLocalizablesInterface.getString("checkflightstatus_touchless_schedule_change_cta"))
            .color(resourcesProvider.getTouchlessColor())
            .icon(resourcesProvider.getStatusAlertIcon())
            .trackingModel(TouchlessTrackingModel())
            .build()
    }
}
