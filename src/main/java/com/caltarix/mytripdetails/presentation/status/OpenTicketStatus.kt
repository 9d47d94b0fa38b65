/*
 * Renders an open-ticket or redemption incident as a status card. The MostRelevantStatus parsed
 * from the stored flight status description selects the icon, text key, color, optional button
 * text and tracking model. Values outside the four handled cases still yield a model, carrying
 * only the empty status message.
 */
package com.caltarix.mytripdetails.presentation.status

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.mytripdetails.domain.openticket.MostRelevantStatus
import com.caltarix.mytripdetails.presentation.MyTripStatusUiModel
import com.caltarix.mytripdetails.presentation.OpenTicketAcceptedTrackingModel
import com.caltarix.mytripdetails.presentation.OpenTicketRedemptionTrackingModel
import com.caltarix.mytripdetails.presentation.OpenTicketRejectedTrackingModel
import com.caltarix.mytripdetails.presentation.OpenTicketWaitingTrackingModel

class OpenTicketStatus(
    private val localizables: GetLocalizablesInterface,
    private val resourcesProvider: ResourcesProvider,
    private val statusInformation: StatusInformation
) : MyTripStatusStrategy {

    /**
     * Requires statusInformation to carry a flight status, since the !! throws otherwise. Its
     * description must name a MostRelevantStatus constant, because valueOf throws
     * IllegalArgumentException for any other text.
     */
    override fun compose(): MyTripStatusUiModel {
        val builder = MyTripStatusUiModel.Builder().apply {
            // Set before the when, so every branch, and the fallback too, produces a model with a
            // blank message rather than none.
            statusMessage("")
            when (MostRelevantStatus.valueOf(statusInformation.myTripFlightStatus!!.description)) {
                // Redemption in progress is the only handled case that sets no button text.
                MostRelevantStatus.REDEMPTION_IN_PROGRESS -> {
                    icon(resourcesProvider.redemptionInProgressIcon)
                    status(localizables.getString("mytrips_detail_redemption_status_processing"))
                    color(resourcesProvider.incidentColor)
                    trackingModel(OpenTicketRedemptionTrackingModel())
                }
                // Waiting uses the cancelled status color, while the other three handled cases use
                // incidentColor.
                MostRelevantStatus.OPENTICKET_WAITING -> {
                    icon(resourcesProvider.openTicketIcon)
                    status(localizables.getString("checkflightstatus_flexibleticket_pending_message"))
                    color(resourcesProvider.statusCancelledColor)
                    buttonText(localizables.getString("checkflightstatus_flexibleticket_pending_button"))
                    trackingModel(OpenTicketWaitingTrackingModel())
                }
                MostRelevantStatus.ALL_OPENTICKET_ACCEPTED -> {
                    icon(resourcesProvider.openTicketAceptedIcon)
                    status(localizables.getString("checkflightstatus_flexibleticket_accepted_message"))
                    color(resourcesProvider.incidentColor)
                    buttonText(localizables.getString("checkflightstatus_flexibleticket_accepted_button"))
                    trackingModel(OpenTicketAcceptedTrackingModel())
                }
                MostRelevantStatus.OPENTICKET_REJECTED -> {
                    icon(resourcesProvider.refundIcon)
                    status(localizables.getString("checkflightstatus_flexibleticket_rejected_details_title"))
                    color(resourcesProvider.incidentColor)
                    buttonText(localizables.getString("checkflightstatus_flexibleticket_rejected_button_details"))
                    trackingModel(OpenTicketRejectedTrackingModel())
                }
                else -> {
                    // Do nothing
                }
            }
        }
        return builder.build()
    }
}
