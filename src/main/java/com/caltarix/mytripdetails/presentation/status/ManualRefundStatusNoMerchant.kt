/*
 * Builds the manual refund card for the no-merchant case with the refund icon, the incident color,
 * a localized title and message, and a fixed tracking model. It shares the icon and color with
 * ManualRefundStatusMerchant and differs only in its localizable keys and in having no flag to
 * switch the tracking model.
 */
package com.caltarix.mytripdetails.presentation.status

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.mytripdetails.presentation.MyTripStatusUiModel
import com.caltarix.mytripdetails.presentation.RefundAutoNoMerchantTrackingModel

class ManualRefundStatusNoMerchant(
    private val getLocalizablesInterface: GetLocalizablesInterface,
    private val resourcesProvider: ResourcesProvider
) : MyTripStatusStrategy {

    override fun compose(): MyTripStatusUiModel {
        val builder = MyTripStatusUiModel.Builder()
        builder.icon(resourcesProvider.getRefundIcon())
            .status(getLocalizablesInterface.getString("checkflightstatus_flexibleticket_manual_no_merchant_refund_title"))
            .statusMessage(getLocalizablesInterface.getString("checkflightstatus_flexibleticket_manual_no_merchant_refund_message"))
            .color(resourcesProvider.getIncidentColor())
            .trackingModel(RefundAutoNoMerchantTrackingModel())

        return builder.build()
    }
}
