/*
 * Builds the several-issues status card for a delayed flight from a localized issues title and
 * body looked up by key, the negative non-blocker color and the alert icon.
 */
package com.caltarix.mytripdetails.presentation.status

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.mytripdetails.presentation.MyTripStatusUiModel

internal class SeveralIssuesDelayedStatus(
    private val getLocalizablesInterface: GetLocalizablesInterface,
    private val resourcesProvider: ResourcesProvider
) : MyTripStatusStrategy {

    /**
     * Sets no button text, tracking model or booking id.
     */
    override fun compose(): MyTripStatusUiModel {
        return MyTripStatusUiModel.Builder()
            .status(getLocalizablesInterface.getString("checkflightstatus_issues_title"))
            .statusMessage(getLocalizablesInterface.getString("checkflightstatus_issues_body"))
            .color(resourcesProvider.getSemanticNegativeNonBlockerColor())
            .icon(resourcesProvider.getStatusAlertIcon())
            .build()
    }
}
