/*
 * Builds the manual refund card for the merchant case: the refund icon, a localized title and
 * message, and the incident color, all of which are the same either way. Only the tracking model
 * depends on the autoRefundMix flag passed at construction.
 */
package com.caltarix.mytripdetails.presentation.status

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.mytripdetails.presentation.MyTripStatusUiModel
import com.caltarix.mytripdetails.presentation.RefundAutoMerchantTrackingModel
import com.caltarix.mytripdetails.presentation.RefundAutoMixTrackingModel

class ManualRefundStatusMerchant(
    private val autoRefundMix: Boolean,
    private val getLocalizablesInterface: GetLocalizablesInterface,
    private val resourcesProvider: ResourcesProvider
) : MyTripStatusStrategy {

    override fun compose(): MyTripStatusUiModel {
        val builder = MyTripStatusUiModel.Builder()
        builder.icon(resourcesProvider.getRefundIcon())
            .status(getLocalizablesInterface.getString("checkflightstatus_flexibleticket_manual_merchant_refund_title"))
            .statusMessage(getLocalizablesInterface.getString("checkflightstatus_flexibleticket_manual_merchant_refund_message"))
            .color(resourcesProvider.getIncidentColor())

        // true picks RefundAutoMixTrackingModel and false picks RefundAutoMerchantTrackingModel;
        // the visible card is identical in both cases, so only the tracking model tells them
        // apart.
        if (autoRefundMix) {
            builder.trackingModel(RefundAutoMixTrackingModel())
        } else {
            builder.trackingModel(RefundAutoMerchantTrackingModel())
        }

        return builder.build()
    }
}
