/*
 * Builds the several-issues status card for a diverted flight from the localized issues title and
 * body, the negative non-blocker color and the alert icon.
 */
package com.caltarix.mytripdetails.presentation.status

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.mytripdetails.presentation.MyTripStatusUiModel

internal class SeveralIssuesDivertedStatus(
    private val getLocalizablesInterface: GetLocalizablesInterface,
    private val resourcesProvider: ResourcesProvider
) : MyTripStatusStrategy {

    /**
     * Button text, tracking model and booking id are left unset on the builder.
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
