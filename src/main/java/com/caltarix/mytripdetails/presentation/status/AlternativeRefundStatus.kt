/*
 * Builds the status card for a refund offering an alternative. Icon, colour, button label, booking
 * id and email are set for every refund status, but the title and tracking model are added only
 * while the refund waits for consent.
 */
package com.caltarix.mytripdetails.presentation.status

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.mytripdetails.domain.openticket.MostRelevantStatus
import com.caltarix.mytripdetails.presentation.MyTripStatusUiModel
import com.caltarix.mytripdetails.presentation.RefundWaitingConsentTrackingModel

internal class AlternativeRefundStatus(
    private val localizables: GetLocalizablesInterface,
    private val resourcesProvider: ResourcesProvider,
    private val refundStatus: MostRelevantStatus,
    private val statusInfo: StatusInformation
) : MyTripStatusStrategy {

    override fun compose(): MyTripStatusUiModel = MyTripStatusUiModel.Builder().apply {
        icon(resourcesProvider.statusCancelledIcon)
        color(resourcesProvider.statusCancelledColor)
        buttonText(localizables.getString("checkflightstatus_alternative_cta"))
        // A missing booking id or buyer email is passed as an empty string, so the builder never
        // receives null for these two fields.
        bookingId(statusInfo.bookingId ?: "")
        email(statusInfo.buyerEmail ?: "")

        // Any other status takes the empty else branch, leaving the card with no title and no
        // tracking model.
        when (refundStatus) {
            MostRelevantStatus.REFUND_WAITING_CONSENT -> {
                status(localizables.getString("checkflightstatus_alternative_title"))
                trackingModel(RefundWaitingConsentTrackingModel())
            }
            else -> {}
        }
    }.build()
}
