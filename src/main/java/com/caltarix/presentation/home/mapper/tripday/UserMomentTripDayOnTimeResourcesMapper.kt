/*
 * Supplies the text keys, colours, call-to-action and bottom-view content for the trip-day home
 * card when the upcoming flight is on time. Unlike the diverted variant, the chip text and
 * destination depend on CheckinStatus, and a second AutoPage is injected for boarding passes.
 * getBottomViewUiModel follows the same path: it casts to Booking, collects the departure lines
 * from the upcoming section, and calls back with the load and tap tracking models. The tracking
 * labels use the status "on_time" and take the belt flag from an imported Booking extension.
 */
package com.caltarix.presentation.home.mapper.tripday

import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.TripProduct
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.domain.incidents.BookingMessage
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.home.cards.usermoment.getDepartureAirportInfo
import com.caltarix.home.cards.usermoment.getDepartureBeltInfo
import com.caltarix.home.cards.usermoment.getDepartureGateInfo
import com.caltarix.home.cards.usermoment.getDepartureTimeInfo
import com.caltarix.home.cards.usermoment.getDifferenceOfDaysFromNow
import com.caltarix.home.cards.usermoment.getUpcomingSection
import com.caltarix.home.cards.usermoment.getUpcomingSegment
import com.caltarix.home.cards.usermoment.isBeltAvailable as isUserMomentBeltAvailable
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.home.mapper.UserMomentResourcesMapper
import com.caltarix.presentation.home.model.UserMomentBottomViewUiModel
import com.caltarix.presentation.home.model.UserMomentTrackingUiModel
import com.caltarix.presentation.home.resource.ResourcesProvider

class UserMomentTripDayOnTimeResourcesMapper(private val resourcesProvider: ResourcesProvider,
    private val localizablesInteractor: GetLocalizablesInteractor,
    private val dateHelper: DateHelperInterface,
    private val myTripDetailsPageAutoPage: AutoPage<String>,
    private val boardingPassAutoPage: AutoPage<Pair<String, String>>) :
    UserMomentResourcesMapper {
    /**
     * This enum is also the parameter type used by the diverted mapper, which refers to it as
     * UserMomentTripDayOnTimeResourcesMapper.CheckinStatus.
     */
    enum class CheckinStatus {
        NO_BOARDINGPASS, BOARDINGPASS, BOARDINGPASS_EMAIL
    }
    override fun getTopViewTitleCMSKey(): String {
        return "user_moment_trip_day_default_topview_title"
    }

    override fun getTopViewTextColor(): Int {
        return resourcesProvider.getTopViewTextColorBasic()
    }

    override fun getMiddleViewTitleCMSKey(): String {
        return "user_moment_trip_day_city_middleview_title"
    }

    /**
     * The message is not consulted, so the main key is the same for every booking message.
     */
    override fun getMiddleViewMainCMSKey(message: BookingMessage?): String {
        return "user_moment_trip_day_on_time_flight_status_ontime"
    }

    override fun getMiddleViewTitleTextColor(): Int {
        return resourcesProvider.getMiddleViewTitleTextColorBasic()
    }

    override fun getMiddleViewMainTextColor(): Int {
        return resourcesProvider.getMiddleViewMainTextColorBasic()
    }

    /**
     * BOARDINGPASS and BOARDINGPASS_EMAIL each get their own key. NO_BOARDINGPASS falls through to
     * else and gets the trip details key.
     */
    override fun getMiddleViewCtaChipTextCMSKey(checkinStatus: CheckinStatus) =
        when (checkinStatus) {
            CheckinStatus.BOARDINGPASS -> "user_moment_trip_day_on_time_middleview_cta_boarding_passes"
            CheckinStatus.BOARDINGPASS_EMAIL -> "user_moment_trip_day_on_time_middleview_cta_boardingpass_email"
            else -> "user_moment_trip_day_on_time_middleview_cta_mytrip_details"
        }

    override fun getMiddleViewCtaChipBg(): Int {
        return resourcesProvider.getFlightOnTimeCTAChipBackground()
    }

    override fun getMiddleViewCtaChipAction(tripProduct: TripProduct,
        checkinStatus: CheckinStatus,
        autoPageParams: Pair<String, String>?): AutoPage<*> {
        // This cast throws ClassCastException when the product is not a Booking.
        val booking = tripProduct as Booking
        // Only BOARDINGPASS opens the boarding pass page. BOARDINGPASS_EMAIL opens trip details
        // even though its chip text differs. The autoPageParams argument is not read; the boarding
        // pass parameters are the identifier paired with an empty string.
        return when (checkinStatus) {
            // apply mutates and returns the injected instance, so repeated calls replace its
            // parameters rather than creating a new page.
            CheckinStatus.BOARDINGPASS -> boardingPassAutoPage.apply {
                setParams(Pair(booking.identifier, ""))
            }
            else -> myTripDetailsPageAutoPage.apply { setParams(booking.identifier) }
        }
    }

    override fun getBottomViewUiModel(tripProduct: TripProduct,
        asyncFun: (TripProduct, UserMomentBottomViewUiModel, UserMomentTrackingUiModel?, UserMomentTrackingUiModel?) -> Unit,
        message: BookingMessage?) {
        val booking = tripProduct as Booking
        // If the itinerary has no upcoming segment or section, the callback is skipped and no
        // bottom view is delivered.
        booking.itinerary.getUpcomingSegment()?.getUpcomingSection()?.let { flightSection ->
            val uiElements = mutableListOf<String>()

            // Airport and time are always present, while gate and belt are appended only when
            // available, giving two to four lines in a fixed order.
            uiElements.add(
                flightSection.getDepartureAirportInfo(
                    localizablesInteractor,
                    "user_moment_trip_day_on_time_bottomview_terminal"
                )
            )
            uiElements.add(
                flightSection.getDepartureTimeInfo(
                    localizablesInteractor,
                    dateHelper,
                    "user_moment_trip_day_on_time_bottomview_departure_time",
                    "templates_time1"
                )
            )
            flightSection.getDepartureGateInfo(
                localizablesInteractor,
                "user_moment_trip_day_on_time_bottomview_departure_gate"
            )?.let { departureGateInfo ->
                uiElements.add(departureGateInfo)
            }
            flightSection.getDepartureBeltInfo(
                localizablesInteractor,
                "user_moment_trip_day_on_time_bottomview_belt"
            )?.let { departureBeltInfo ->
                uiElements.add(departureBeltInfo)
            }
            asyncFun(
                booking,
                UserMomentBottomViewUiModel(enrichedInfo = uiElements),
                getOnLoadTrackingInfo(booking),
                getOnTapTrackingInfo(booking)
            )
        }
    }

    /**
     * Always returns null, regardless of the category, action or incident passed in.
     */
    override fun getTrackingInformation(category: String,
        action: String,
        message: String,
        flightId: String,
        incident: BookingMessage?): UserMomentTrackingUiModel? = null

    /**
     * The position is fixed at "1". For example, a booking with a known belt whose departure is 1
     * day away produces "card_shown_trip_day_on_time_pos_1_belt:Y_day:1".
     */
    private fun getOnLoadTrackingInfo(tripProduct: Booking) = UserMomentTrackingUiModel(
        category = "Home",
        action = "mtt_area",
        label = String.format(
            "card_shown_%s_pos_%s_belt:%s_day:%s",
            getCardStatus(),
            "1",
            isBeltAvailable(tripProduct),
            getDaysOfDifference(tripProduct)
        )
    )

    /**
     * The tap label drops "shown_", for example "card_trip_day_on_time_pos_1_belt:N_day:0".
     */
    private fun getOnTapTrackingInfo(tripProduct: Booking) = UserMomentTrackingUiModel(
        category = "Home",
        action = "mtt_area",
        label = String.format(
            "card_%s_pos_%s_belt:%s_day:%s",
            getCardStatus(),
            "1",
            isBeltAvailable(tripProduct),
            getDaysOfDifference(tripProduct)
        )
    )

    private fun getCardStatus(): String {
        return "${getPhase()}_${getPhaseStatus()}"
    }

    /**
     * When there is no upcoming section, the value defaults to 0, so the label cannot tell a
     * same-day flight from missing data.
     */
    private fun getDaysOfDifference(tripProduct: Booking): String {
        return (tripProduct.itinerary.getUpcomingSegment()?.getUpcomingSection()?.getDifferenceOfDaysFromNow()
            ?: 0).toString()
    }

    /**
     * Delegates to the Booking extension imported as isUserMomentBeltAvailable. The result can
     * therefore differ from the diverted mapper, which checks updated.baggageBelt directly.
     */
    private fun isBeltAvailable(tripProduct: Booking) =
        if (tripProduct.isUserMomentBeltAvailable()) "Y" else "N"

    private fun getPhase(): String {
        return "trip_day"
    }

    /**
     * Combined with getPhase, this gives the card status "trip_day_on_time" used in both labels.
     */
    private fun getPhaseStatus(): String {
        return "on_time"
    }
}
