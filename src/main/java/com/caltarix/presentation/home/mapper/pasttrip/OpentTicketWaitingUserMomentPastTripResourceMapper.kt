/*
 * Supplies the UserMomentResourcesMapper resources for a past-trip state shown with a warning
 * chip: basic text colours, fixed CMS keys, a chip that opens trip details, a bottom view with a
 * disclaimer footer, and click tracking. The injected myTripDetailsPageAutoPage is shared:
 * getMiddleViewCtaChipAction sets the trip identifier on it, and the bottom-view CTA reuses the
 * same object. Bottom-view content goes out through the caller's callback, called once per call,
 * while the click tracking data is returned directly.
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

class OpentTicketWaitingUserMomentPastTripResourceMapper(
    private val resourcesProvider: ResourcesProvider,
    private val localizablesInteractor: GetLocalizablesInteractor,
    private val myTripDetailsPageAutoPage: AutoPage<String>,
    private val trackerBuilder: PastTripTrackerBuilder
) : UserMomentResourcesMapper {
    override fun getTopViewTextColor(): Int = resourcesProvider.getTopViewTextColorBasic()
    override fun getMiddleViewTitleTextColor(): Int = resourcesProvider.getMiddleViewTitleTextColorBasic()
    override fun getMiddleViewMainTextColor(): Int = resourcesProvider.getMiddleViewMainTextColorBasic()
    override fun getMiddleViewCtaChipBg(): Int = resourcesProvider.getWarningCTAChipBackground()

    /**
     * Ignores checkinStatus and redemptionExpirationDates. apply sets the trip identifier on the
     * injected page and returns that same instance.
     */
    override fun getMiddleViewCtaChipAction(tripProduct: TripProduct, checkinStatus: UserMomentTripDayOnTimeResourcesMapper.CheckinStatus, redemptionExpirationDates: Pair<String, String>?): AutoPage<*> {
        return myTripDetailsPageAutoPage.apply {
            setParams(tripProduct.identifier)
        }
    }

    /**
     * These keys are constants, and none of them depends on its argument.
     */
    override fun getMiddleViewCtaChipTextCMSKey(checkinStatus: UserMomentTripDayOnTimeResourcesMapper.CheckinStatus): String = "user_moment_trip_see_options_cta"

    override fun getMiddleViewMainCMSKey(bookingMessage: BookingMessage?): String = "user_moment_trip_progress_updated_state"

    override fun getMiddleViewTitleCMSKey(): String = "user_moment_trip_credit_issued_subtitle_header"

    override fun getTopViewTitleCMSKey(): String = "user_moment_old_trip_redemption_header_label"

    override fun getBottomViewUiModel(
        tripProduct: TripProduct,
        asyncFun: (TripProduct, UserMomentBottomViewUiModel, UserMomentTrackingUiModel?, UserMomentTrackingUiModel?) -> Unit,
        bookingMessage: BookingMessage?
    ) {
        // The label is resolved synchronously here, before asyncFun is called.
        val label = localizablesInteractor.getString("user_moment_pre_trip_confirmed_middleview_cta_mytrip_details")
        val ctaClick = UserMomentTrackingUiModel("", "", "")
        val cta = listOf(
            UserMomentCTAUiModel(
                text = label,
                action = myTripDetailsPageAutoPage,
                actionTrackingUiModel = ctaClick
            )
        )
        // The disclaimer text is resolved now, and icon 0 and an empty title go with it.
        val bottomViewBasicInfo = localizablesInteractor.getString("user_moment_trip_credit_issued_footer_disclaimer")
        val bottomViewModel = UserMomentBottomViewBasicInfoUiModel(
            icon = 0,
            title = "",
            subtitle = bottomViewBasicInfo
        )
        // The fourth argument is an empty tracking model rather than null, just like the CTA click
        // model above.
        asyncFun(
            tripProduct,
            UserMomentBottomViewUiModel(basicInfo = bottomViewModel, ctaList = cta),
            getLoadTrackingModel(tripProduct.identifier),
            UserMomentTrackingUiModel("", "", "")
        )
    }

    /**
     * This fixed label is also the message name in getTrackingInformation, so load and click
     * events carry the same identifier.
     */
    private fun getLoadTrackingModel(tripId: String) = trackerBuilder.pastTripOnLoadEvent(tripId, "flexTickwait-cancel")

    /**
     * Only tripId is used; category, action, messageName and bookingMessage are ignored. For
     * tripId "T1" the third field is "message_click_mes:flexTickwait-cancel_id:T1_pag:home".
     */
    override fun getTrackingInformation(category: String, action: String, messageName: String, tripId: String, bookingMessage: BookingMessage?): UserMomentTrackingUiModel? {
        return UserMomentTrackingUiModel(
            "Home",
            "mtt_area",
            String.format("message_click_mes:%s_id:%s_pag:home", "flexTickwait-cancel", tripId)
        )
    }
}
