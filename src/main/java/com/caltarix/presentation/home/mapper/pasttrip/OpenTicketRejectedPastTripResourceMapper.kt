/*
 * Maps one past-trip user-moment state to the resources that UserMomentResourcesMapper asks for:
 * basic text colours, a booking-confirmed chip background, fixed CMS keys, a chip navigation
 * target and a bottom view. The chip action and the bottom-view CTA share the injected
 * myTripDetailsAutoPage instance, so params set on it by getMiddleViewCtaChipAction stay on the
 * object the CTA later carries. The bottom view is not returned; it goes out through the supplied
 * callback, which is called once per call.
 */
package com.caltarix.presentation.home.mapper.pasttrip

import com.caltarix.domain.entities.mytrips.TripProduct
import com.caltarix.domain.incidents.BookingMessage
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.home.mapper.PastTripTrackerBuilder
import com.caltarix.presentation.home.mapper.UserMomentResourcesMapper
import com.caltarix.presentation.home.mapper.tripday.UserMomentTripDayOnTimeResourcesMapper
import com.caltarix.presentation.home.model.UserMomentBottomViewUiModel
import com.caltarix.presentation.home.model.UserMomentCTAUiModel
import com.caltarix.presentation.home.model.UserMomentTrackingUiModel
import com.caltarix.presentation.home.resource.ResourcesProvider

class OpenTicketRejectedPastTripResourceMapper(
    private val localizablesInteractor: GetLocalizablesInteractor,
    private val resourcesProvider: ResourcesProvider,
    private val myTripDetailsAutoPage: AutoPage<String>,
    private val provideRedemptionAwareForResultPage: AutoPage<List<String>>,
    private val trackerBuilder: PastTripTrackerBuilder
) : UserMomentResourcesMapper {
    override fun getTopViewTextColor(): Int = resourcesProvider.getTopViewTextColorBasic()

    override fun getMiddleViewTitleTextColor(): Int = resourcesProvider.getMiddleViewTitleTextColorBasic()

    override fun getMiddleViewMainTextColor(): Int = resourcesProvider.getMiddleViewMainTextColorBasic()

    override fun getMiddleViewCtaChipBg(): Int = resourcesProvider.getBookingConfirmedCTAChipBackground()

    /**
     * apply mutates and returns the injected page itself. With no expiration pair, the trip
     * identifier goes to the details page. Otherwise both strings go to the other page in order,
     * so Pair("a", "b") becomes setParams(listOf("a", "b")). checkinStatus plays no part in the
     * choice.
     */
    override fun getMiddleViewCtaChipAction(tripProduct: TripProduct, checkinStatus: UserMomentTripDayOnTimeResourcesMapper.CheckinStatus, redemptionExpirationDates: Pair<String, String>?): AutoPage<*> {
        return if (redemptionExpirationDates == null) {
            myTripDetailsAutoPage.apply { setParams(tripProduct.identifier) }
        } else {
            provideRedemptionAwareForResultPage.apply {
                setParams(listOf(redemptionExpirationDates.first, redemptionExpirationDates.second))
            }
        }
    }

    /**
     * The key does not vary with checkinStatus, and getMiddleViewMainCMSKey below likewise ignores
     * bookingMessage.
     */
    override fun getMiddleViewCtaChipTextCMSKey(checkinStatus: UserMomentTripDayOnTimeResourcesMapper.CheckinStatus): String = "user_moment_trip_explore_flights_cta"

    override fun getMiddleViewMainCMSKey(bookingMessage: BookingMessage?): String = "user_moment_trip_requested_state"

    override fun getMiddleViewTitleCMSKey(): String = "user_moment_trip_credit_accepted_subtitle_header"

    override fun getTopViewTitleCMSKey(): String = "user_moment_old_trip_redemption_header_label"

    override fun getBottomViewUiModel(
        tripProduct: TripProduct,
        asyncFun: (TripProduct, UserMomentBottomViewUiModel, UserMomentTrackingUiModel?, UserMomentTrackingUiModel?) -> Unit,
        bookingMessage: BookingMessage?
    ) {
        // Builds a bottom view with a single CTA and no basic info. It is handed to asyncFun with
        // the load tracking event and an empty click tracking model, and nothing is returned.
        val label = localizablesInteractor.getString("user_moment_pre_trip_confirmed_middleview_cta_mytrip_details")
        val ctaClick = UserMomentTrackingUiModel("", "", "")
        val cta = listOf(
            UserMomentCTAUiModel(
                text = label,
                action = myTripDetailsAutoPage,
                actionTrackingUiModel = ctaClick
            )
        )
        asyncFun(
            tripProduct,
            UserMomentBottomViewUiModel(ctaList = cta),
            getLoadTrackingModel(tripProduct.identifier),
            UserMomentTrackingUiModel("", "", "")
        )
    }

    /**
     * The load event pairs the trip identifier with a fixed label, and each sibling mapper passes
     * a different label here.
     */
    private fun getLoadTrackingModel(tripId: String) = trackerBuilder.pastTripOnLoadEvent(tripId, "flexTickNO-refund")
    /**
     * Returns null for every input, so this state produces no click tracking.
     */
    override fun getTrackingInformation(category: String, action: String, messageName: String, tripId: String, bookingMessage: BookingMessage?): UserMomentTrackingUiModel? = null
}
