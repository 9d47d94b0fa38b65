/*
 * Supplies the home screen's past-trip card resources for a booking whose cancellation refund is
 * in progress. Colors and fixed CMS keys come straight from the resource provider or from
 * constants. The middle-view text key and the load-tracking label both branch on the refund status
 * of a SimpleBookingCancellationMessage. The bottom view is not returned; it is pushed to the
 * caller's callback together with tracking models. Both navigation pages held as fields are
 * shared, mutable objects: each call sets their params and hands back the same instance, so the
 * latest call decides where they lead.
 */
package com.caltarix.presentation.home.mapper.pasttrip

import com.caltarix.common.WebViewPageModel
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.TripProduct
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.domain.incidents.BookingMessage
import com.caltarix.domain.incidents.CancellationRefundStatus
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.home.mapper.PastTripTrackerBuilder
import com.caltarix.presentation.home.mapper.UserMomentResourcesMapper
import com.caltarix.presentation.home.mapper.tripday.UserMomentTripDayOnTimeResourcesMapper
import com.caltarix.presentation.home.model.UserMomentBottomViewUiModel
import com.caltarix.presentation.home.model.UserMomentCTAUiModel
import com.caltarix.presentation.home.model.UserMomentTrackingUiModel
import com.caltarix.presentation.home.resource.ResourcesProvider
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.functions.Function4
import kotlin.Pair
import kotlin.Unit

class VoluntaryCancellationUserMomentPastTripResourceMapper(
    private val resourcesProvider: ResourcesProvider,
    private val localizablesInteractor: GetLocalizablesInteractor,
    private val myTripDetailsPageAutoPage: AutoPage<String>,
    private val getVoluntaryChangeUrl: GetVoluntaryChangeUrlInterface,
    private val webViewPage: AutoPage<WebViewPageModel>,
    private val dateHelper: DateHelperInterface,
    private val trackerBuilder: PastTripTrackerBuilder
) : UserMomentResourcesMapper {

    override fun getTopViewTextColor(): Int = resourcesProvider.getTopViewTextColorBasic()

    override fun getMiddleViewTitleTextColor(): Int = resourcesProvider.getMiddleViewTitleTextColorBasic()

    /**
     * Chooses the main text key from the refund status. Statuses not listed, other message types
     * and a null message all yield an empty key.
     */
    override fun getMiddleViewMainCMSKey(message: BookingMessage?): String = when (message) {
        is BookingMessage.SimpleBookingCancellationMessage -> {
            when (message.cancellationRefundStatus) {
                CancellationRefundStatus.REFUND_REQUESTED -> "user_moment_trip_requested_state"
                CancellationRefundStatus.REFUND_PRIORITISING -> "user_moment_trip_prioritising_state"
                CancellationRefundStatus.REFUND_PROCESSING -> "user_moment_trip_processing_state"
                CancellationRefundStatus.REFUND_AIRLINE_REQUESTED -> "user_moment_trip_sent_to_airline_state"
                CancellationRefundStatus.REFUND_AIRLINE_PENDING -> "user_moment_trip_credit_rejected_pending_auth_state"
                else -> ""
            }
        }
        else -> ""
    }

    override fun getMiddleViewMainTextColor(): Int = resourcesProvider.getMiddleViewMainTextColorBasic()

    override fun getMiddleViewCtaChipBg(): Int = resourcesProvider.getBookingProcessingCTAChipBackground()

    /**
     * The date pattern is assembled once, at construction, from two localized fragments joined by
     * a space. SimpleDateFormat throws IllegalArgumentException if the joined pattern is invalid,
     * so bad localized values fail when the mapper is created. Only the pattern string is used
     * later, handed to the date helper.
     */
    val dateFormatPart1: String = localizablesInteractor.getString("templates__time1")
    val dateFormatPart2: String = localizablesInteractor.getString("templates_date2")
    val dateFormat = SimpleDateFormat("$dateFormatPart1 $dateFormatPart2", Locale.getDefault())

    override fun getBottomViewUiModel(
        tripProduct: TripProduct,
        asyncFun: (TripProduct, UserMomentBottomViewUiModel, UserMomentTrackingUiModel?, UserMomentTrackingUiModel?) -> Unit,
        message: BookingMessage?
    ) {
        val formattedStatusDate = dateHelper.millisecondsToDate(0L, dateFormat.toPattern())
        // Sets the trip identifier on the shared details page before that page is placed in the
        // CTA, so tapping the CTA opens this trip.
        myTripDetailsPageAutoPage.setParams(tripProduct.identifier)

        // The localized template is expected to hold one format specifier, which receives the
        // formatted date.
        val lastStatusDateBucket =
            String.format(localizablesInteractor.getString("user_moment_trip_last_status_update"), formattedStatusDate)
        val myTripDetailsBucket = localizablesInteractor.getString(
            "user_moment_pre_trip_confirmed_middleview_cta_mytrip_details"
        )
        val emptyTrackingModel = UserMomentTrackingUiModel("", "", "")
        // Delivers the result through the callback in four slots: the trip, a bottom view with a
        // single details CTA, the on-load tracking model and an empty tracking model.
        return asyncFun.invoke(
            tripProduct,
            UserMomentBottomViewUiModel(
                legend = lastStatusDateBucket,
                ctaList = listOf(
                    UserMomentCTAUiModel(
                        text = myTripDetailsBucket,
                        action = myTripDetailsPageAutoPage,
                        actionTrackingUiModel = emptyTrackingModel
                    )
                )
            ),
            getLoadTrackingModel(tripProduct.identifier, message),
            UserMomentTrackingUiModel("", "", "")
        )
    }

    /**
     * For example, a REFUND_PROCESSING message gives the label voluntcanc-cancelProc, which is
     * passed with the trip identifier to the tracker builder.
     */
    private fun getLoadTrackingModel(flightId: String, message: BookingMessage?): UserMomentTrackingUiModel {
        val voluntaryCancellationTrackingMessage = getVoluntaryCancellationTrackingMessage(message)
        return trackerBuilder.pastTripOnLoadEvent(flightId, voluntaryCancellationTrackingMessage)
    }

    /**
     * Mirrors the CMS-key mapping with one tracking label per listed refund status, so a status
     * added to one mapping needs a matching branch in the other. Anything else gives an empty
     * label.
     */
    private fun getVoluntaryCancellationTrackingMessage(message: BookingMessage?): String {
        return when (message) {
            is BookingMessage.SimpleBookingCancellationMessage -> {
                when (message.cancellationRefundStatus) {
                    CancellationRefundStatus.REFUND_REQUESTED -> "voluntcanc-cancelReq"
                    CancellationRefundStatus.REFUND_PRIORITISING -> "voluntcanc-cancelPrior"
                    CancellationRefundStatus.REFUND_PROCESSING -> "voluntcanc-cancelProc"
                    CancellationRefundStatus.REFUND_AIRLINE_REQUESTED -> "voluntcanc-cancelAir"
                    CancellationRefundStatus.REFUND_AIRLINE_PENDING -> "voluntcanc-cancelPendAir"
                    else -> ""
                }
            }
            else -> ""
        }
    }

    /**
     * This card adds no extra tracking, so the result is null whatever the arguments.
     */
    override fun getTrackingInformation(
        category: String,
        action: String,
        message: String,
        flightId: String,
        message_ui_model: BookingMessage?
    ): UserMomentTrackingUiModel? = null

    /**
     * Requires the trip to be a Booking; any other TripProduct makes the cast throw
     * ClassCastException. The web page model is built from the booking identifier, the buyer's
     * mail and the flag true, where the change mapper passes false. It is then set on the shared
     * web view page, which is returned.
     */
    override fun getMiddleViewCtaChipAction(
        tripProduct: TripProduct,
        checkinStatus: UserMomentTripDayOnTimeResourcesMapper.CheckinStatus,
        type: Pair<String, String>?
    ): AutoPage<*> {
        val booking = tripProduct as Booking
        val webPageModel = getVoluntaryChangeUrl.getWebPageModel(
            booking.identifier,
            booking.buyer.mail,
            true
        )
        webViewPage.setParams(webPageModel)
        return webViewPage
    }

    /**
     * The chip label and both headers are fixed keys that depend on neither status nor check-in
     * state.
     */
    override fun getMiddleViewCtaChipTextCMSKey(checkinStatus: UserMomentTripDayOnTimeResourcesMapper.CheckinStatus): String {
        return "user_moment_trip_see_options_cta"
    }

    override fun getMiddleViewTitleCMSKey(): String {
        return "user_moment_trip_cancellation_subtitle_header"
    }

    override fun getTopViewTitleCMSKey(): String {
        return "user_moment_old_trip_redemption_header_label"
    }

}
