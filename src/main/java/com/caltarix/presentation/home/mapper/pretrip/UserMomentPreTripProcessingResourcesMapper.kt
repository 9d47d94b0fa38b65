/*
 * Supplies the home card content for a pre-trip booking that is still processing. Colours, the
 * chip background and the bottom icon come from ResourcesProvider, text comes from fixed CMS keys,
 * and the chip opens trip details for the product's identifier. getBottomViewUiModel builds a
 * bottom view with only an icon, a title and a subtitle, with no page or tracking attached. It
 * passes that view to asyncFun along with an on-load label and an on-tap label. Both labels are
 * derived from the booking's upcoming section.
 */
package com.caltarix.presentation.home.mapper.pretrip

import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.TripProduct
import com.caltarix.domain.incidents.BookingMessage
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.home.cards.usermoment.getDifferenceOfDaysFromNow
import com.caltarix.home.cards.usermoment.getUpcomingSection
import com.caltarix.home.cards.usermoment.getUpcomingSegment
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.home.mapper.UserMomentResourcesMapper
import com.caltarix.presentation.home.mapper.tripday.UserMomentTripDayOnTimeResourcesMapper
import com.caltarix.presentation.home.model.UserMomentBottomViewBasicInfoUiModel
import com.caltarix.presentation.home.model.UserMomentBottomViewUiModel
import com.caltarix.presentation.home.model.UserMomentTrackingUiModel
import com.caltarix.presentation.home.resource.ResourcesProvider

/**
 * Only the trip details page is injected, so this card's bottom view has no navigation target.
 */
class UserMomentPreTripProcessingResourcesMapper(
    private val resourcesProvider: ResourcesProvider,
    private val localizablesInteractor: GetLocalizablesInteractor,
    private val myTripDetailsPageAutoPage: AutoPage<String>
) : UserMomentResourcesMapper {
    override fun getTopViewTextColor() = resourcesProvider.getTopViewTextColorBasic()

    override fun getMiddleViewTitleTextColor() = resourcesProvider.getMiddleViewTitleTextColorBasic()

    override fun getMiddleViewMainTextColor() = resourcesProvider.getMiddleViewMainTextColorBasic()

    override fun getMiddleViewCtaChipBg() = resourcesProvider.getBookingProcessingCTAChipBackground()

    /**
     * apply mutates the shared injected page and returns it, so the last call's identifier is the
     * one that stays set. The check-in status and the segment pair are unused.
     */
    override fun getMiddleViewCtaChipAction(
        userMomentModel: TripProduct,
        checkinStatus: UserMomentTripDayOnTimeResourcesMapper.CheckinStatus,
        userRelevantSegment: Pair<String, String>?
    ): AutoPage<*> = myTripDetailsPageAutoPage.apply { setParams(userMomentModel.identifier) }

    override fun getMiddleViewCtaChipTextCMSKey(checkinStatus: UserMomentTripDayOnTimeResourcesMapper.CheckinStatus) =
        MIDDLE_VIEW_CTA_CHIP_TEXT_KEY

    override fun getMiddleViewTitleCMSKey() = MIDDLE_VIEW_TITLE_KEY

    override fun getMiddleViewMainCMSKey(message: BookingMessage?) = MIDDLE_VIEW_MAIN_KEY

    override fun getTopViewTitleCMSKey() = TOP_VIEW_TITLE_KEY

    override fun getBottomViewUiModel(
        userMomentModel: TripProduct,
        asyncFun: (TripProduct, UserMomentBottomViewUiModel, UserMomentTrackingUiModel?, UserMomentTrackingUiModel?) -> Unit,
        message: BookingMessage?
    ) {
        // A non-Booking product throws ClassCastException here, before any model is built or
        // asyncFun runs.
        userMomentModel as Booking
        val basicInfoUiModel = UserMomentBottomViewBasicInfoUiModel(
            resourcesProvider.getBookingProcessingBottomViewIcon(),
            localizablesInteractor.getString(MIDDLE_VIEW_BOTTOM_TITLE_KEY),
            localizablesInteractor.getString(MIDDLE_VIEW_BOTTOM_SUBTITLE_KEY)
        )
        // asyncFun is called exactly once, synchronously. The third argument is the on-load label
        // and the fourth is the on-tap label, and both are computed from the booking.
        asyncFun(
            userMomentModel,
            UserMomentBottomViewUiModel(basicInfoUiModel),
            getOnLoadTrackingInfo(userMomentModel),
            getOnTapTrackingInfo(userMomentModel)
        )
    }

    /**
     * The arguments are ignored, and this mapper never returns generic tracking info.
     */
    override fun getTrackingInformation(
        category: String,
        action: String,
        message: String,
        flightId: String,
        bookingMessage: BookingMessage?
    ): UserMomentTrackingUiModel? = null

    /**
     * This is the on-load label. With an upcoming section 5 days away it reads
     * "card_shown_pre_trip_processing_pos_1_day:5".
     */
    private fun getOnLoadTrackingInfo(booking: Booking) = UserMomentTrackingUiModel(
        "Home",
        "mtt_area",
        String.format(
            "card_shown_%s_pos_%s_day:%s",
            getCardStatus(),
            "1",
            getDaysOfDifference(booking)
        )
    )

    /**
     * This is the on-tap label. It lacks the "shown_" part, so 5 days gives
     * "card_pre_trip_processing_pos_1_day:5".
     */
    private fun getOnTapTrackingInfo(booking: Booking) = UserMomentTrackingUiModel(
        "Home",
        "mtt_area",
        String.format(
            "card_%s_pos_%s_day:%s",
            getCardStatus(),
            "1",
            getDaysOfDifference(booking)
        )
    )

    /**
     * This combines the fixed phase and status, giving "pre_trip_processing".
     */
    private fun getCardStatus() = "${getPhase()}_${getPhaseStatus()}"

    /**
     * The upcoming section is looked up only when an upcoming segment exists. Without both, the
     * label uses DEFAULT_ZERO_DAYS_DIFFERENCE instead of a computed day difference, so the two
     * labels always agree on the day part.
     */
    private fun getDaysOfDifference(booking: Booking): String {
        val flightSegment = booking.itinerary.getUpcomingSegment()
        val flightSection = flightSegment?.let { flightSegment.getUpcomingSection() }
        return when {
            flightSegment != null && flightSection != null -> flightSection.getDifferenceOfDaysFromNow().toString()
            else -> DEFAULT_ZERO_DAYS_DIFFERENCE.toString()
        }
    }

    private fun getPhase() = "pre_trip"
    private fun getPhaseStatus() = "processing"

    companion object {
        private const val MIDDLE_VIEW_TITLE_KEY = "user_moment_pre_trip_processing_middleview_title"
        private const val MIDDLE_VIEW_MAIN_KEY = "user_moment_pre_trip_processing_booking_status_processing"
        private const val MIDDLE_VIEW_CTA_CHIP_TEXT_KEY = "user_moment_pre_trip_processing_middleview_cta_mytrip_details"
        private const val TOP_VIEW_TITLE_KEY = "user_moment_trip_day_default_topview_title"
        private const val MIDDLE_VIEW_BOTTOM_TITLE_KEY = "user_moment_pre_trip_processing_bottomview_title"
        private const val MIDDLE_VIEW_BOTTOM_SUBTITLE_KEY = "user_moment_pre_trip_processing_bottomview_subtitle"
        /**
         * This is the fallback day value used when the itinerary has no upcoming segment or
         * section.
         */
        private const val DEFAULT_ZERO_DAYS_DIFFERENCE = 1
    }
}
