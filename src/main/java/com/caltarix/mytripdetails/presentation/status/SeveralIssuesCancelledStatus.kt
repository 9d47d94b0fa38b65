/*
 * Builds the cancelled-flight status card from a localized title and body plus the cancelled color
 * and icon, with a simplified mode that drops the body.
 */
package com.caltarix.mytripdetails.presentation.status

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.mytripdetails.presentation.MyTripStatusUiModel

internal class SeveralIssuesCancelledStatus(
    private val getLocalizablesInterface: GetLocalizablesInterface,
    private val resourcesProvider: ResourcesProvider,
    private val simplified: Boolean = false
) : MyTripStatusStrategy {

    override fun compose(): MyTripStatusUiModel {
        val uiModelBuilder: MyTripStatusUiModel.Builder = MyTripStatusUiModel.Builder().apply {
            if (!simplified) {
                statusMessage(getLocalizablesInterface.getString("checkflightstatus_generic_cancelled_body"))
            }
            status(getLocalizablesInterface.getString("checkflightstatus_generic_cancelled_title"))
            color(resourcesProvider.getStatusCancelledColor())
            icon(resourcesProvider.getStatusCancelledIcon())
        }
        return uiModelBuilder.build()
    }
}
