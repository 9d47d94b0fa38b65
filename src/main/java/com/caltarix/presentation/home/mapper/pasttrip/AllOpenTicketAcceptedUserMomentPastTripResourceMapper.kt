/*
 * Supplies the home screen user moment card for a past trip whose open ticket was accepted, as one
 * UserMomentResourcesMapper. Text keys and colours are constants or values read from
 * ResourcesProvider. Only the CTA action and the bottom view depend on the trip passed in. The two
 * injected AutoPage objects are shared mutable state: each getMiddleViewCtaChipAction call
 * overwrites their params and returns that same instance.
 */
package com.caltarix.presentation.home.mapper.pasttrip

import com.caltarix.domain.entities.mytrips.TripProduct
import com.caltarix.domain.incidents.BookingMessage
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.presentation.home.mapper.PastTripTrackerBuilder
import com.caltarix.presentation.home.mapper.UserMomentResourcesMapper
import com.caltarix.presentation.home.mapper.tripday.UserMomentTripDayOnTimeResourcesMapper.CheckinStatus
import com.caltarix.presentation.home.model.UserMomentBottomViewBasicInfoUiModel
import com.caltarix.presentation.home.model.UserMomentBottomViewUiModel
import com.caltarix.presentation.home.model.UserMomentTrackingUiModel
import com.caltarix.presentation.home.resource.ResourcesProvider

internal class AllOpenTicketAcceptedUserMomentPastTripResourceMapper(
    private val resourcesProvider: ResourcesProvider,
    private val provideMyTripDetailsAutoPage: AutoPage<String>,
    private val provideRedemptionAwareForResultPage: AutoPage<List<String>>,
    private val trackerBuilder: PastTripTrackerBuilder
) : UserMomentResourcesMapper {

    override fun getTrackingInformation(category: String, action: String, message: String, flightId: String, incidentStatuses: BookingMessage?): UserMomentTrackingUiModel {
        getLoadTrackingModel(flightId)
        // The category, action and message arguments are not used here. For flight id "AB1" the
        // click message becomes message_click_mes:flexTickYES-accepted_id:AB1_pag:home.
        return UserMomentTrackingUiModel("Home", "mtt_area", String.format("message_click_mes:%s_id:%s_pag:home", "flexTickYES-accepted", flightId))
    }

    /**
     * The load event is tagged with the same fixed label as the click message.
     */
    private fun getLoadTrackingModel(flightId: String): UserMomentTrackingUiModel = trackerBuilder.pastTripOnLoadEvent(flightId, "flexTickYES-accepted")

    override fun getTopViewTitleCMSKey(): String = "user_moment_trip_credit_accepted_header_label"

    override fun getTopViewTextColor(): Int = resourcesProvider.topViewTextColorBasic

    override fun getMiddleViewTitleCMSKey(): String = "user_moment_trip_credit_accepted_subtitle_header"

    override fun getMiddleViewMainCMSKey(message: BookingMessage?): String = "user_moment_trip_credit_accepted_available_state"

    override fun getMiddleViewCtaChipTextCMSKey(checkinStatus: CheckinStatus): String = "user_moment_trip_explore_flights_cta"

    override fun getMiddleViewTitleTextColor(): Int = resourcesProvider.middleViewTitleTextColorBasic

    override fun getMiddleViewMainTextColor(): Int = resourcesProvider.middleViewMainTextColorBasic

    override fun getMiddleViewCtaChipBg(): Int = resourcesProvider.bookingConfirmedCTAChipBackground

    /**
     * A non-null openTicketInfo sends the user to the redemption page with its first and second
     * strings, in that order. Otherwise the trip details page receives the trip identifier.
     * Callers holding an earlier result will see its params change on the next call.
     */
    override fun getMiddleViewCtaChipAction(tripProduct: TripProduct, checkinStatus: CheckinStatus, openTicketInfo: Pair<String, String>?): AutoPage<*> =
        openTicketInfo?.let {
            provideRedemptionAwareForResultPage.apply {
                setParams(listOf(it.first, it.second))
            }
        } ?: run {
            provideMyTripDetailsAutoPage.apply {
                setParams(tripProduct.identifier)
            }
        }

    /**
     * The result comes back through the callback: an empty bottom view with no CTAs, this trip's
     * load event and a blank click model. incidentStatuses is not read.
     */
    override fun getBottomViewUiModel(tripProduct: TripProduct, asyncFun: (TripProduct, UserMomentBottomViewUiModel, UserMomentTrackingUiModel?, UserMomentTrackingUiModel?) -> Unit, incidentStatuses: BookingMessage?) {
        asyncFun(
            tripProduct,
            UserMomentBottomViewUiModel(
                UserMomentBottomViewBasicInfoUiModel(0, "", ""),
                ctaList = emptyList()
            ),
            getLoadTrackingModel(tripProduct.identifier),
            UserMomentTrackingUiModel("", "", "")
        )
    }
}
