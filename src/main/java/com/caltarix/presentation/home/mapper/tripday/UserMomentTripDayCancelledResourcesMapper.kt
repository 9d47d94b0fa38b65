/*
 * Supplies the resources for the trip-day home card when a flight is cancelled: fixed colours and
 * CMS keys for the top and middle views, a chip that opens the trip details, and a bottom view
 * with two call-to-action buttons. getBottomViewUiModel casts the product to Booking, builds a
 * help-center CTA and a contact-us CTA, and passes them to the caller's asyncFun callback together
 * with the load and tap tracking. Every tracking label shares the card status
 * "trip_day_cancelled", the position "1" and a day count taken from the upcoming section. The
 * injected AutoPage fields are configured in place with setParams and returned as they are, so
 * each call hands back the same instances.
 */
package com.caltarix.presentation.home.mapper.tripday

import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.TripProduct
import com.caltarix.domain.incidents.BookingMessage
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.helpcenter.CreateHelpCenterUrlInteractor
import com.caltarix.home.cards.usermoment.getDifferenceOfDaysFromNow
import com.caltarix.home.cards.usermoment.getUpcomingSection
import com.caltarix.home.cards.usermoment.getUpcomingSegment
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.home.mapper.UserMomentResourcesMapper
import com.caltarix.presentation.home.mapper.tripday.UserMomentTripDayOnTimeResourcesMapper.CheckinStatus
import com.caltarix.presentation.home.model.UserMomentBottomViewUiModel
import com.caltarix.presentation.home.model.UserMomentCTAUiModel
import com.caltarix.presentation.home.model.UserMomentTrackingUiModel
import com.caltarix.presentation.home.resource.ResourcesProvider

class UserMomentTripDayCancelledResourcesMapper(
    private val resourcesProvider: ResourcesProvider,
    private val localizablesInteractor: GetLocalizablesInteractor,
    private val myTripDetailsPageAutoPage: AutoPage<String>,
    private val helpCenterAutoPage: AutoPage<String>,
    private val contactUsAutoPage: AutoPage<Void>,
    private val createHelpCenterUrlInteractor: CreateHelpCenterUrlInteractor
) : UserMomentResourcesMapper {

    override fun getTopViewTextColor(): Int = resourcesProvider.topViewTextColorBasic

    override fun getMiddleViewTitleTextColor(): Int = resourcesProvider.middleViewTitleTextColorBasic

    override fun getMiddleViewMainTextColor(): Int = resourcesProvider.middleViewMainTextColorBasic

    override fun getMiddleViewCtaChipBg(): Int = resourcesProvider.flightCancelledCTAChipBackground

    /**
     * checkinStatus and legInformation are ignored. The chip always opens trip details for
     * tripProduct.identifier, and apply returns the injected page itself after setting its
     * parameter.
     */
    override fun getMiddleViewCtaChipAction(
        tripProduct: TripProduct,
        checkinStatus: CheckinStatus,
        legInformation: Pair<String, String>?
    ): AutoPage<*> =
        myTripDetailsPageAutoPage.apply { setParams(tripProduct.identifier) }

    override fun getBottomViewUiModel(
        tripProduct: TripProduct,
        asyncFun: (TripProduct, UserMomentBottomViewUiModel, UserMomentTrackingUiModel?, UserMomentTrackingUiModel?) -> Unit,
        bookingMessage: BookingMessage?
    ) {
        // The cast is unchecked, so a TripProduct that is not a Booking throws ClassCastException
        // here, before asyncFun runs.
        val booking = tripProduct as Booking
        val ctaList = mutableListOf<UserMomentCTAUiModel>()
        // The order of the adds is the order of the CTAs: help center first, then contact us.
        ctaList.add(getHelpCenterCTAUiModel(booking))
        ctaList.add(getContactUsCTAUiModel(booking))
        // asyncFun is called on every path through this method. When the itinerary has no upcoming
        // section, the day count in the tracking falls back to "0".
        asyncFun(
            tripProduct,
            UserMomentBottomViewUiModel(
                ctaList = ctaList
            ),
            getOnLoadTrackingInfo(booking),
            getOnTapTrackingInfo(booking)
        )
    }

    /**
     * For example, with the upcoming section two days away, the label is
     * "card_shown_trip_day_cancelled_pos_1_day:2".
     */
    private fun getOnLoadTrackingInfo(booking: Booking): UserMomentTrackingUiModel {
        return UserMomentTrackingUiModel(
            "Home",
            "mtt_area",
            "card_shown_%s_pos_%s_day:%s".format(getCardStatus(), "1", getDaysOfDifference(booking))
        )
    }

    /**
     * This is the same label as the load event without "shown_", for example
     * "card_trip_day_cancelled_pos_1_day:2".
     */
    private fun getOnTapTrackingInfo(booking: Booking): UserMomentTrackingUiModel {
        return UserMomentTrackingUiModel(
            "Home",
            "mtt_area",
            "card_%s_pos_%s_day:%s".format(getCardStatus(), "1", getDaysOfDifference(booking))
        )
    }

    /**
     * Joins getPhase and getPhaseStatus into "trip_day_cancelled".
     */
    private fun getCardStatus(): String {
        return "${getPhase()}_${getPhaseStatus()}"
    }

    /**
     * When the chain yields null (no upcoming segment, no section, or no difference), the result
     * is "0". A label with "day:0" therefore cannot tell a same-day flight from missing data.
     */
    private fun getDaysOfDifference(booking: Booking): String {
        val upcomingSegment = booking.itinerary.getUpcomingSegment()
        val upcomingSection = upcomingSegment?.let { it.getUpcomingSection() }
        return (upcomingSection?.getDifferenceOfDaysFromNow() ?: 0).toString()
    }

    /**
     * A fresh help-center URL is requested on each call and set on the shared helpCenterAutoPage
     * before the CTA references that page.
     */
    private fun getHelpCenterCTAUiModel(booking: Booking): UserMomentCTAUiModel {
        helpCenterAutoPage.apply {
            setParams(createHelpCenterUrlInteractor.invoke())
        }
        return UserMomentCTAUiModel(
            text = localizablesInteractor.getString("user_moment_trip_day_cancelled_middleview_cta_help_center"),
            action = helpCenterAutoPage,
            actionTrackingUiModel = createAddProductTrackingUiModel(
                booking,
                "helpcenter"
            )
        )
    }

    /**
     * contactUsAutoPage is typed with Void and takes no parameters, so it is attached unchanged.
     */
    private fun getContactUsCTAUiModel(booking: Booking): UserMomentCTAUiModel {
        return UserMomentCTAUiModel(
            text = localizablesInteractor.getString("user_moment_trip_day_cancelled_middleview_cta_contact_us"),
            action = contactUsAutoPage,
            actionTrackingUiModel = createAddProductTrackingUiModel(
                booking,
                "callcenter"
            )
        )
    }

    /**
     * For example, the help-center CTA two days out gets the label
     * "card_trip_day_cancelled_pos_1_add_helpcenter_day:2".
     */
    private fun createAddProductTrackingUiModel(
        booking: Booking,
        product: String
    ): UserMomentTrackingUiModel {
        return UserMomentTrackingUiModel(
            "Home",
            "mtt_area",
            "card_%s_pos_%s_add_%s_day:%s".format(getCardStatus(), "1", product, getDaysOfDifference(booking))
        )
    }

    private fun getPhase(): String = "trip_day"

    private fun getPhaseStatus(): String = "cancelled"

    /**
     * The key is the same for every check-in status, in line with getMiddleViewCtaChipAction,
     * which always opens trip details.
     */
    override fun getMiddleViewCtaChipTextCMSKey(checkinStatus: CheckinStatus): String =
        "user_moment_trip_day_cancelled_middleview_cta_mytrip_details"

    override fun getMiddleViewMainCMSKey(bookingMessage: BookingMessage?): String =
        "user_moment_trip_day_cancelled_flight_status_cancelled"

    override fun getMiddleViewTitleCMSKey(): String =
        "user_moment_trip_day_city_middleview_title"

    override fun getTopViewTitleCMSKey(): String =
        "user_moment_trip_day_default_topview_title"

    /**
     * Returns null for every input. This mapper produces its tracking only through the models it
     * passes to asyncFun.
     */
    override fun getTrackingInformation(
        category: String,
        action: String,
        message: String,
        flightId: String,
        bookingMessage: BookingMessage?
    ): UserMomentTrackingUiModel? = null
}
