/*
 * Supplies past-trip card resources for a booking with a voluntary change under way. It is keyed
 * on BookingModificationMessage and its modificationCurrentStatus. That status decides both the
 * middle-view text key and the load-tracking label. The bottom view, whose legend shows the date
 * of the current status, is delivered through the caller's callback rather than returned. The
 * details page and the web view page are shared mutable fields whose params are overwritten on
 * every call.
 */
package com.caltarix.presentation.home.mapper.pasttrip

import com.caltarix.common.WebViewPageModel
import com.caltarix.domain.core.extensions.toEpochMillis
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.TripProduct
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.domain.incidents.BookingMessage
import com.caltarix.domain.incidents.BookingModificationStatus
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

class VoluntaryChangeUserMomentPastTripResourceMapper(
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
     * REVIEWING maps to an agent-review key rather than a generic state key. Other statuses, other
     * message types and null give an empty key.
     */
    override fun getMiddleViewMainCMSKey(message: BookingMessage?): String = when (message) {
        is BookingMessage.BookingModificationMessage -> {
            when (message.modificationCurrentStatus) {
                BookingModificationStatus.REQUESTED -> "user_moment_trip_requested_state"
                BookingModificationStatus.PRIORITISING -> "user_moment_trip_prioritising_state"
                BookingModificationStatus.PROCESSING -> "user_moment_trip_processing_state"
                BookingModificationStatus.REVIEWING -> "user_moment_trip_voluntary_change_agent_review"
                else -> ""
            }
        }
        else -> ""
    }

    override fun getMiddleViewMainTextColor(): Int = resourcesProvider.getMiddleViewMainTextColorBasic()

    override fun getMiddleViewCtaChipBg(): Int = resourcesProvider.getBookingProcessingCTAChipBackground()

    /**
     * Built once per instance from two localized pieces separated by a space. A malformed result
     * makes SimpleDateFormat throw during construction, and only the pattern string reaches the
     * date helper.
     */
    val dateFormatPart1: String = localizablesInteractor.getString("templates__time1")
    val dateFormatPart2: String = localizablesInteractor.getString("templates_date2")
    val dateFormat = SimpleDateFormat("$dateFormatPart1 $dateFormatPart2", Locale.getDefault())

    override fun getBottomViewUiModel(
        tripProduct: TripProduct,
        asyncFun: (TripProduct, UserMomentBottomViewUiModel, UserMomentTrackingUiModel?, UserMomentTrackingUiModel?) -> Unit,
        message: BookingMessage?
    ) {
        // Precondition: message must be a BookingModificationMessage, because the cast throws
        // ClassCastException for null or any other type, unlike the null-tolerant key and tracking
        // mappings. Its status date is converted to epoch milliseconds and then formatted with the
        // localized pattern.
        val statusDateInMillis = (message as BookingMessage.BookingModificationMessage).modificationCurrentStatusDate.toEpochMillis()
        val formattedStatusDate = dateHelper.millisecondsToDate(statusDateInMillis, dateFormat.toPattern())
        // The trip identifier must be set on the shared details page before that page becomes the
        // CTA action.
        myTripDetailsPageAutoPage.setParams(tripProduct.identifier)

        // The localized template takes the formatted status date as its single format argument.
        val lastStatusDateBucket =
            String.format(localizablesInteractor.getString("user_moment_trip_last_status_update"), formattedStatusDate)
        val myTripDetailsBucket = localizablesInteractor.getString(
            "user_moment_pre_trip_confirmed_middleview_cta_mytrip_details"
        )
        val emptyTrackingModel = UserMomentTrackingUiModel("", "", "")
        // The callback receives the trip, the bottom view with one details CTA, the on-load
        // tracking model and an empty tracking model.
        asyncFun.invoke(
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

    private fun getLoadTrackingModel(flightId: String, message: BookingMessage?): UserMomentTrackingUiModel {
        val voluntaryModificationTrackingMessage = getVoluntaryModificationTrackingMessage(message)
        return trackerBuilder.pastTripOnLoadEvent(flightId, voluntaryModificationTrackingMessage)
    }

    /**
     * Keep these labels in step with the CMS-key branches above. For example, REVIEWING yields
     * voluntchange-changeAgentRev, which getLoadTrackingModel pairs with the trip identifier;
     * unlisted cases give an empty label.
     */
    private fun getVoluntaryModificationTrackingMessage(message: BookingMessage?): String {
        return when (message) {
            is BookingMessage.BookingModificationMessage -> {
                when (message.modificationCurrentStatus) {
                    BookingModificationStatus.REQUESTED -> "voluntchange-changeReq"
                    BookingModificationStatus.PRIORITISING -> "voluntchange-changePrior"
                    BookingModificationStatus.PROCESSING -> "voluntchange-changeProc"
                    BookingModificationStatus.REVIEWING -> "voluntchange-changeAgentRev"
                    else -> ""
                }
            }
            else -> ""
        }
    }

    /**
     * This card has no additional tracking, so the result is always null.
     */
    override fun getTrackingInformation(
        category: String,
        action: String,
        message: String,
        flightId: String,
        message_ui_model: BookingMessage?
    ): UserMomentTrackingUiModel? = null

    /**
     * Casts the trip to Booking, which throws if it is another TripProduct. It then builds a web
     * page model from the identifier, the buyer mail and the flag false, stores it on the shared
     * web view page and returns that same page.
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
            false
        )
        webViewPage.setParams(webPageModel)
        return webViewPage
    }

    /**
     * The chip label and both headers are fixed keys, independent of status and check-in state.
     */
    override fun getMiddleViewCtaChipTextCMSKey(checkinStatus: UserMomentTripDayOnTimeResourcesMapper.CheckinStatus): String {
        return "user_moment_trip_see_options_cta"
    }

    override fun getMiddleViewTitleCMSKey(): String {
        return "user_moment_trip_voluntary_change_dates"
    }

    override fun getTopViewTitleCMSKey(): String {
        return "user_moment_old_trip_redemption_header_label"
    }

}
