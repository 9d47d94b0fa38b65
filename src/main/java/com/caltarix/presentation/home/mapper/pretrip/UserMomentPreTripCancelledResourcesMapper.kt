/*
 * Supplies the home card content for a pre-trip booking that is cancelled. Colours and the chip
 * background come from ResourcesProvider, titles and texts use fixed CMS keys, and the chip action
 * opens the trip details page for the product's identifier. getBottomViewUiModel builds the bottom
 * view right away and passes it to the caller's asyncFun together with tracking models. The basic
 * info in that bottom view carries the contact-us page and a booking-by-phone tracking label.
 * Every tracking label shares the card status "pre_trip_cancelled", position "1" and a day count
 * taken from the booking's upcoming segment and section.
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
 * myTripDetailsPageAutoPage receives a trip identifier before it is returned. contactUsAutoPage
 * takes no parameters and goes into the bottom view unchanged.
 */
class UserMomentPreTripCancelledResourcesMapper(
    private val resourcesProvider: ResourcesProvider,
    private val localizablesInteractor: GetLocalizablesInteractor,
    private val myTripDetailsPageAutoPage: AutoPage<String>,
    private val contactUsAutoPage: AutoPage<Void>
) : UserMomentResourcesMapper {
    override fun getTopViewTextColor() = resourcesProvider.getTopViewTextColorBasic()

    override fun getMiddleViewTitleTextColor() = resourcesProvider.getMiddleViewTitleTextColorBasic()

    override fun getMiddleViewMainTextColor() = resourcesProvider.getMiddleViewMainTextColorBasic()

    override fun getMiddleViewCtaChipBg() = resourcesProvider.getBookingCancelledCTAChipBackground()

    /**
     * apply sets the params on the injected page and returns that same instance, so each call
     * overwrites the identifier set by the previous call. checkinStatus and userRelevantSegment
     * are not used.
     */
    override fun getMiddleViewCtaChipAction(
        tripProduct: TripProduct,
        checkinStatus: UserMomentTripDayOnTimeResourcesMapper.CheckinStatus,
        userRelevantSegment: Pair<String, String>?
    ): AutoPage<*> = myTripDetailsPageAutoPage.apply { setParams(tripProduct.identifier) }

    /**
     * The key stays the same whatever the check-in status is. Likewise, the main key below ignores
     * message.
     */
    override fun getMiddleViewCtaChipTextCMSKey(checkinStatus: UserMomentTripDayOnTimeResourcesMapper.CheckinStatus) =
        MIDDLE_VIEW_CTA_CHIP_TEXT_KEY

    override fun getMiddleViewTitleCMSKey() = MIDDLE_VIEW_TITLE_KEY

    override fun getMiddleViewMainCMSKey(message: BookingMessage?) = MIDDLE_VIEW_MAIN_KEY

    override fun getTopViewTitleCMSKey() = TOP_VIEW_TITLE_KEY

    override fun getBottomViewUiModel(
        tripProduct: TripProduct,
        asyncFun: (TripProduct, UserMomentBottomViewUiModel, UserMomentTrackingUiModel?, UserMomentTrackingUiModel?) -> Unit,
        message: BookingMessage?
    ) {
        // A TripProduct that is not a Booking throws ClassCastException here, before asyncFun is
        // ever called. After this line, tripProduct is smart-cast to Booking.
        tripProduct as Booking
        val basicInfoUiModel = UserMomentBottomViewBasicInfoUiModel(
            resourcesProvider.getBookingCancelledBottomViewIcon(),
            localizablesInteractor.getString(MIDDLE_VIEW_BOTTOM_TITLE_KEY),
            localizablesInteractor.getString(MIDDLE_VIEW_BOTTOM_SUBTITLE_KEY),
            contactUsAutoPage,
            createBookingByPhoneTrackingUiModel(tripProduct)
        )
        // asyncFun is called once, on the calling thread. The third argument is the on-load label.
        // The fourth is a constant tracking model that does not depend on the booking.
        asyncFun(
            tripProduct,
            UserMomentBottomViewUiModel(basicInfoUiModel),
            getOnLoadTrackingInfo(tripProduct),
            UserMomentTrackingUiModel("", "", "")
        )
    }

    /**
     * For an upcoming section 3 days away this gives
     * "card_pre_trip_cancelled_pos_1_bookingbyphone_day:3". The result goes into the bottom view's
     * basic info, not straight to asyncFun.
     */
    private fun createBookingByPhoneTrackingUiModel(booking: Booking) = UserMomentTrackingUiModel(
        "Home",
        "mtt_area",
        String.format(
            "card_%s_pos_%s_bookingbyphone_day:%s",
            getCardStatus(),
            "1",
            getDaysOfDifference(booking)
        )
    )

    /**
     * This uses the same inputs as the booking-by-phone label, with a "card_shown_" prefix and no
     * action suffix, for example "card_shown_pre_trip_cancelled_pos_1_day:3".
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
     * Every argument is ignored and the result is always null for this card state.
     */
    override fun getTrackingInformation(
        category: String,
        action: String,
        message: String,
        flightId: String,
        bookingMessage: BookingMessage?
    ): UserMomentTrackingUiModel? = null

    /**
     * This joins the two fixed parts below, giving "pre_trip_cancelled".
     */
    private fun getCardStatus() = "${getPhase()}_${getPhaseStatus()}"

    /**
     * First the itinerary's upcoming segment is looked up, then that segment's upcoming section.
     * The section's day difference from now is used only when both exist. Otherwise the result is
     * DEFAULT_ZERO_DAYS_DIFFERENCE, which is shared by both tracking labels.
     */
    private fun getDaysOfDifference(booking: Booking): String {
        val flightSegment = booking.itinerary.getUpcomingSegment()
        val flightSection = flightSegment?.let { flightSegment.getUpcomingSection() }
        return when {
            flightSegment != null && flightSection != null ->
                flightSection.getDifferenceOfDaysFromNow().toString()
            else -> DEFAULT_ZERO_DAYS_DIFFERENCE.toString()
        }
    }

    private fun getPhase() = "pre_trip"
    private fun getPhaseStatus() = "cancelled"

    companion object {
        private const val MIDDLE_VIEW_TITLE_KEY = "user_moment_pre_trip_cancelled_middleview_title"
        private const val MIDDLE_VIEW_MAIN_KEY = "user_moment_pre_trip_cancelled_booking_status_cancelled"
        private const val MIDDLE_VIEW_CTA_CHIP_TEXT_KEY = "user_moment_pre_trip_cancelled_middleview_cta_booking_information"
        private const val TOP_VIEW_TITLE_KEY = "user_moment_trip_day_default_topview_title"
        private const val MIDDLE_VIEW_BOTTOM_TITLE_KEY = "user_moment_pre_trip_cancelled_bottomview_title"
        private const val MIDDLE_VIEW_BOTTOM_SUBTITLE_KEY = "user_moment_pre_trip_cancelled_bottomview_subtitle"
        private const val DEFAULT_ZERO_DAYS_DIFFERENCE = 1
    }
}
