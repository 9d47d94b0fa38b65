/*
 * Builds the status card for a refund in progress, choosing its title and tracking model from the
 * most relevant refund stage. The refund icon, incident colour and details button label are the
 * same for every stage, so only the when block varies between them.
 */
package com.caltarix.mytripdetails.presentation.status

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.mytripdetails.domain.openticket.MostRelevantStatus
import com.caltarix.mytripdetails.presentation.MyTripStatusUiModel
import com.caltarix.mytripdetails.presentation.RefundAirlineApprovedTrackingModel
import com.caltarix.mytripdetails.presentation.RefundAirlinePendingTrackingModel
import com.caltarix.mytripdetails.presentation.RefundAutoProcessingTrackingModel
import com.caltarix.mytripdetails.presentation.RefundFinalizingTrackingModel
import com.caltarix.mytripdetails.presentation.RefundProcessingTrackingModel

internal class DetailedRefundStatus(
    private val getLocalizablesInterface: GetLocalizablesInterface,
    private val resourcesProvider: ResourcesProvider,
    private val refundStatus: MostRelevantStatus
) : MyTripStatusStrategy {

    override fun compose(): MyTripStatusUiModel = MyTripStatusUiModel.Builder().apply {
        icon(resourcesProvider.refundIcon)
        color(resourcesProvider.incidentColor)
        buttonText(getLocalizablesInterface.getString("checkflightstatus_flexibleticket_rejected_button_details"))

        // Each of the five handled stages pairs a localized title with its own tracking model. Any
        // other status falls to the empty else branch, which leaves the card with an icon, colour
        // and button but no title or tracking model.
        when (refundStatus) {
            MostRelevantStatus.REFUND_PROCESSING -> {
                status(getLocalizablesInterface.getString("mytrips_detail_refund_processing_title"))
                trackingModel(RefundProcessingTrackingModel())
            }
            // This stage uses the same title as REFUND_PROCESSING, so the user sees identical text
            // and only the tracking model tells the two stages apart.
            MostRelevantStatus.REFUND_AUTO_PROCESSING -> {
                status(getLocalizablesInterface.getString("mytrips_detail_refund_processing_title"))
                trackingModel(RefundAutoProcessingTrackingModel())
            }
            MostRelevantStatus.REFUND_AIRLINE_PENDING -> {
                status(getLocalizablesInterface.getString("mytrips_detail_refund_airline_pending_title"))
                trackingModel(RefundAirlinePendingTrackingModel())
            }
            MostRelevantStatus.REFUND_AIRLINE_APPROVED -> {
                status(getLocalizablesInterface.getString("mytrips_detail_refund_airline_approved_title"))
                trackingModel(RefundAirlineApprovedTrackingModel())
            }
            // The finalizing title key is spelled "finalising", and the localizable lookup needs
            // that exact spelling.
            MostRelevantStatus.REFUND_FINALIZING -> {
                status(getLocalizablesInterface.getString("mytrips_detail_refund_finalising_title"))
                trackingModel(RefundFinalizingTrackingModel())
            }
            else -> {}
        }
    }.build()
}
