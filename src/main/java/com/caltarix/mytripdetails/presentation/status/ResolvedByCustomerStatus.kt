/*
 * Builds a fixed status card for an incident resolved by the customer, using only localized text
 * and resources.
 */
package com.caltarix.mytripdetails.presentation.status

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.mytripdetails.presentation.MyTripStatusUiModel
import com.caltarix.mytripdetails.presentation.ResolvedByCustomerTrackingModel

class ResolvedByCustomerStatus(private val localizables: GetLocalizablesInterface, private val resourcesProvider: ResourcesProvider) : MyTripStatusStrategy {
    override fun compose(): MyTripStatusUiModel {
        // Unlike OpenTicketStatus, it sets neither a status message nor button text.
        return MyTripStatusUiModel.Builder()
            .icon(resourcesProvider.resolvedIcon)
            .color(resourcesProvider.manageBookingStatusColor)
            .status(localizables.getString("checkflightstatus_resolved_by_customer_title"))
            .trackingModel(ResolvedByCustomerTrackingModel())
            .build()
    }
}
