/*
 * Builds the home user moment card for a past trip whose cancellation is in an automatic refund
 * state, as one UserMomentResourcesMapper. The refund status inside a
 * BookingMessage.SimpleBookingCancellationMessage picks the main text key and the tracking labels.
 * Any other message, null, or an unlisted status yields an empty key or no click tracking.
 * Navigation reuses two injected AutoPage instances whose params are overwritten on each call.
 * getBottomViewUiModel also sets the trip details page params before embedding that page in its
 * CTA.
 */
package com.caltarix.presentation.home.mapper.pasttrip

import com.caltarix.domain.entities.mytrips.TripProduct
import com.caltarix.domain.incidents.BookingMessage
import com.caltarix.domain.incidents.CancellationRefundStatus
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.home.mapper.PastTripTrackerBuilder
import com.caltarix.presentation.home.mapper.UserMomentResourcesMapper
import com.caltarix.presentation.home.mapper.tripday.UserMomentTripDayOnTimeResourcesMapper.CheckinStatus
import com.caltarix.presentation.home.model.UserMomentBottomViewUiModel
import com.caltarix.presentation.home.model.UserMomentCTAUiModel
import com.caltarix.presentation.home.model.UserMomentTrackingUiModel
import com.caltarix.presentation.home.resource.ResourcesProvider

internal class AutoRefundUserMomentPastTripResourceMapper(
    private val resourcesProvider: ResourcesProvider,
    private val localizablesInteractor: GetLocalizablesInteractor,
    private val myTripDetailsPageAutoPage: AutoPage<String>,
    private val redemptionAwareForResultPage: AutoPage<List<String>>,
    private val trackerBuilder: PastTripTrackerBuilder
) : UserMomentResourcesMapper {

    override fun getTrackingInformation(category: String, action: String, message: String, flightId: String, incidentStatuses: BookingMessage?): UserMomentTrackingUiModel? {
        // Only the cancellation message carries a refund status, so anything else, including null,
        // gives no click tracking.
        if (incidentStatuses !is BookingMessage.SimpleBookingCancellationMessage) return null
        // Three statuses have labels. With REFUND_PROCESSING and flight id "X1", the message is
        // message_click_mes:refundprocessing_id:X1_pag:home. Any other status returns null from
        // the whole method, not just from the when.
        val trackingMessage = when (incidentStatuses.cancellationRefundStatus) {
            CancellationRefundStatus.REFUND_AIRLINE_APPROVED -> "refundairlineapproved"
            CancellationRefundStatus.REFUND_PROCESSING -> "refundprocessing"
            CancellationRefundStatus.REFUND_AIRLINE_PENDING -> "refundairlinepending"
            else -> return null
        }
        return UserMomentTrackingUiModel("Home", "mtt_area", String.format("message_click_mes:%s_id:%s_pag:home", trackingMessage, flightId))
    }

    override fun getTopViewTitleCMSKey(): String = "user_moment_old_trip_redemption_header_label"

    override fun getTopViewTextColor(): Int = resourcesProvider.topViewTextColorBasic

    override fun getMiddleViewTitleCMSKey(): String = "user_moment_trip_refund_approved_subtitle_header"

    /**
     * The same three statuses choose the body text key. Any other status or message type gives an
     * empty key.
     */
    override fun getMiddleViewMainCMSKey(message: BookingMessage?): String {
        if (message is BookingMessage.SimpleBookingCancellationMessage) {
            return when (message.cancellationRefundStatus) {
                CancellationRefundStatus.REFUND_AIRLINE_APPROVED -> "user_moment_trip_approved_airline_state"
                CancellationRefundStatus.REFUND_PROCESSING -> "user_moment_trip_processing_state"
                CancellationRefundStatus.REFUND_AIRLINE_PENDING -> "user_moment_trip_credit_rejected_pending_auth_state"
                else -> ""
            }
        }
        return ""
    }

    override fun getMiddleViewCtaChipTextCMSKey(checkinStatus: CheckinStatus): String = "user_moment_trip_see_options_cta"

    override fun getMiddleViewTitleTextColor(): Int = resourcesProvider.middleViewTitleTextColorBasic

    override fun getMiddleViewMainTextColor(): Int = resourcesProvider.middleViewMainTextColorBasic

    override fun getMiddleViewCtaChipBg(): Int = resourcesProvider.bookingProcessingCTAChipBackground

    /**
     * With open ticket info, the redemption page gets the list [first, second]. Without it, the
     * trip details page gets the trip identifier. The result is the shared injected page, so its
     * params reflect the latest call.
     */
    override fun getMiddleViewCtaChipAction(tripProduct: TripProduct, checkinStatus: CheckinStatus, openTicketInfo: Pair<String, String>?): AutoPage<*> =
        openTicketInfo?.let {
            redemptionAwareForResultPage.apply {
                setParams(listOf(it.first.orEmpty(), it.second))
            }
        } ?: myTripDetailsPageAutoPage.apply {
            setParams(tripProduct.identifier)
        }

    override fun getBottomViewUiModel(tripProduct: TripProduct, asyncFun: (TripProduct, UserMomentBottomViewUiModel, UserMomentTrackingUiModel?, UserMomentTrackingUiModel?) -> Unit, incidentStatuses: BookingMessage?) {
        // This points the shared page at this trip so the CTA below opens its details.
        // getMiddleViewCtaChipAction may later overwrite the same instance.
        myTripDetailsPageAutoPage.setParams(tripProduct.identifier)
        val bottomViewUiModel = UserMomentBottomViewUiModel(
            ctaList = listOf(
                UserMomentCTAUiModel(
                    localizablesInteractor.getString("user_moment_pre_trip_confirmed_middleview_cta_mytrip_details"),
                    myTripDetailsPageAutoPage,
                    UserMomentTrackingUiModel("", "", "")
                )
            )
        )
        // When incidentStatuses is present, the load event uses its refund label, which is still
        // empty for a non-cancellation message or an unlisted status. Null goes straight to an
        // empty label.
        asyncFun(
            tripProduct,
            bottomViewUiModel,
            incidentStatuses?.let { getLoadTrackingModel(tripProduct.identifier, it) } ?: trackerBuilder.pastTripOnLoadEvent(tripProduct.identifier, ""),
            UserMomentTrackingUiModel("", "", "")
        )
    }

    /**
     * Uses the same labels as getTrackingInformation, but returns an empty string instead of null
     * so a load event is always produced.
     */
    private fun getRefundTrackingMessage(incidentStatuses: BookingMessage): String {
        if (incidentStatuses is BookingMessage.SimpleBookingCancellationMessage) {
            return when (incidentStatuses.cancellationRefundStatus) {
                CancellationRefundStatus.REFUND_AIRLINE_APPROVED -> "refundairlineapproved"
                CancellationRefundStatus.REFUND_PROCESSING -> "refundprocessing"
                CancellationRefundStatus.REFUND_AIRLINE_PENDING -> "refundairlinepending"
                else -> ""
            }
        }
        return ""
    }

    private fun getLoadTrackingModel(flightIdentifier: String, incidentStatuses: BookingMessage): UserMomentTrackingUiModel =
        trackerBuilder.pastTripOnLoadEvent(flightIdentifier, getRefundTrackingMessage(incidentStatuses))
}
