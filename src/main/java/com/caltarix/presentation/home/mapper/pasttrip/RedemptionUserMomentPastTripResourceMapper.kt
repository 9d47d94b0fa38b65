/*
 * Supplies UserMomentResourcesMapper resources for a past-trip state whose CMS keys refer to
 * redemption progress: basic text colours, the flight-cancelled chip background, fixed CMS keys, a
 * chip that opens trip details, and a bottom view with a disclaimer footer. The shared
 * myTripDetailsPageAutoPage instance receives the trip identifier in getMiddleViewCtaChipAction,
 * and the bottom-view CTA carries that same object. The bottom view is passed to the caller's
 * callback once per call, and no click tracking is produced.
 */
package com.caltarix.presentation.home.mapper.pasttrip

import com.caltarix.domain.entities.mytrips.TripProduct
import com.caltarix.domain.incidents.BookingMessage
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.home.mapper.PastTripTrackerBuilder
import com.caltarix.presentation.home.mapper.UserMomentResourcesMapper
import com.caltarix.presentation.home.mapper.tripday.UserMomentTripDayOnTimeResourcesMapper
import com.caltarix.presentation.home.model.UserMomentBottomViewBasicInfoUiModel
import com.caltarix.presentation.home.model.UserMomentBottomViewUiModel
import com.caltarix.presentation.home.model.UserMomentCTAUiModel
import com.caltarix.presentation.home.model.UserMomentTrackingUiModel
import com.caltarix.presentation.home.resource.ResourcesProvider

class RedemptionUserMomentPastTripResourceMapper(
    private val resourcesProvider: ResourcesProvider,
    private val localizablesInteractor: GetLocalizablesInteractor,
    private val myTripDetailsPageAutoPage: AutoPage<String>,
    private val trackerBuilder: PastTripTrackerBuilder
) : UserMomentResourcesMapper {
    override fun getTopViewTextColor(): Int = resourcesProvider.getTopViewTextColorBasic()
    override fun getMiddleViewTitleTextColor(): Int = resourcesProvider.getMiddleViewTitleTextColorBasic()
    override fun getMiddleViewMainTextColor(): Int = resourcesProvider.getMiddleViewMainTextColorBasic()
    override fun getMiddleViewCtaChipBg(): Int = resourcesProvider.getFlightCancelledCTAChipBackground()

    /**
     * Both checkinStatus and redemptionExpirationDates are ignored. apply mutates the injected
     * page and returns it.
     */
    override fun getMiddleViewCtaChipAction(tripProduct: TripProduct, checkinStatus: UserMomentTripDayOnTimeResourcesMapper.CheckinStatus, redemptionExpirationDates: Pair<String, String>?): AutoPage<*> {
        return myTripDetailsPageAutoPage.apply {
            setParams(tripProduct.identifier)
        }
    }

    /**
     * Returns the empty string for every checkinStatus, unlike the fixed chip keys of the sibling
     * mappers.
     */
    override fun getMiddleViewCtaChipTextCMSKey(checkinStatus: UserMomentTripDayOnTimeResourcesMapper.CheckinStatus): String = ""

    /**
     * bookingMessage is ignored, so the main text key is the same for every message.
     */
    override fun getMiddleViewMainCMSKey(bookingMessage: BookingMessage?): String = "user_moment_trip_redemption_progress_processing_state"

    override fun getMiddleViewTitleCMSKey(): String = "user_moment_trip_redemption_progress_subtitle_header"

    override fun getTopViewTitleCMSKey(): String = "user_moment_old_trip_redemption_header_label"

    override fun getBottomViewUiModel(
        tripProduct: TripProduct,
        asyncFun: (TripProduct, UserMomentBottomViewUiModel, UserMomentTrackingUiModel?, UserMomentTrackingUiModel?) -> Unit,
        bookingMessage: BookingMessage?
    ) {
        // Uses the same CTA label key as the other past-trip mappers, and it is resolved
        // synchronously before asyncFun runs.
        val label = localizablesInteractor.getString("user_moment_pre_trip_confirmed_middleview_cta_mytrip_details")
        val ctaClick = UserMomentTrackingUiModel("", "", "")
        val cta = listOf(
            UserMomentCTAUiModel(
                text = label,
                action = myTripDetailsPageAutoPage,
                actionTrackingUiModel = ctaClick
            )
        )
        // The footer uses the redemption-progress disclaimer key, with icon 0 and an empty title.
        val bottomViewBasicInfo = localizablesInteractor.getString("user_moment_trip_redemption_progress_footer_disclaimer")
        val bottomViewModel = UserMomentBottomViewBasicInfoUiModel(
            icon = 0,
            title = "",
            subtitle = bottomViewBasicInfo
        )
        // The bottom model carries both the footer basic info and the single CTA. The last
        // argument is an empty tracking model, not null.
        asyncFun(
            tripProduct,
            UserMomentBottomViewUiModel(basicInfo = bottomViewModel, ctaList = cta),
            getLoadTrackingModel(tripProduct.identifier),
            UserMomentTrackingUiModel("", "", "")
        )
    }

    /**
     * A fixed label is paired with the trip identifier for the load event.
     */
    private fun getLoadTrackingModel(tripId: String) = trackerBuilder.pastTripOnLoadEvent(tripId, "flexTickYES-redemption")
    /**
     * Returns null whatever the arguments, so this state reports no click tracking.
     */
    override fun getTrackingInformation(category: String, action: String, messageName: String, tripId: String, bookingMessage: BookingMessage?): UserMomentTrackingUiModel? = null
}
