/*
 * Supplies the text keys, colours, call-to-action and bottom-view content for the trip-day home
 * card when the upcoming flight is diverted. Most methods return fixed localizable keys or colours
 * from ResourcesProvider. The call-to-action always opens the trip details page, whatever the
 * check-in status. getBottomViewUiModel reads the itinerary's upcoming section, builds the info
 * lines and passes them, with load and tap tracking models, to the caller's callback. Both
 * tracking labels are built from the same card status, belt flag and day count, which are
 * recomputed from the itinerary on each call.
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
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.home.mapper.UserMomentResourcesMapper
import com.caltarix.presentation.home.model.UserMomentBottomViewUiModel
import com.caltarix.presentation.home.model.UserMomentTrackingUiModel
import com.caltarix.presentation.home.resource.ResourcesProvider

class UserMomentTripDayDivertedResourcesMapper(private val resourcesProvider: ResourcesProvider,
    private val localizablesInteractor: GetLocalizablesInteractor,
    private val dateHelper: DateHelperInterface,
    private val myTripDetailsPageAutoPage: AutoPage<String>) :
    UserMomentResourcesMapper {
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
     * The message is ignored, so every diverted card shows the same main key whatever incident is
     * attached.
     */
    override fun getMiddleViewMainCMSKey(message: BookingMessage?): String {
        return "user_moment_trip_day_diverted_flight_status_diverted"
    }

    override fun getMiddleViewTitleTextColor(): Int {
        return resourcesProvider.getMiddleViewTitleTextColorBasic()
    }

    override fun getMiddleViewMainTextColor(): Int {
        // The main line uses the warning colour, while the on-time mapper uses the basic colour
        // for the same slot.
        return resourcesProvider.getMiddleViewMainTextColorWarning()
    }

    /**
     * The key does not depend on checkinStatus, so the chip always reads as a trip details link.
     */
    override fun getMiddleViewCtaChipTextCMSKey(checkinStatus: UserMomentTripDayOnTimeResourcesMapper.CheckinStatus) =
        "user_moment_trip_day_diverted_middleview_cta_mytrip_details"

    override fun getMiddleViewCtaChipBg(): Int {
        return resourcesProvider.getFlightDivertedCTAChipBackground()
    }

    /**
     * The injected AutoPage is itself returned after setParams, so each call overwrites the
     * parameters held by that one shared instance with the current product identifier.
     */
    override fun getMiddleViewCtaChipAction(tripProduct: TripProduct,
        checkinStatus: UserMomentTripDayOnTimeResourcesMapper.CheckinStatus,
        autoPageParams: Pair<String, String>?): AutoPage<*> =
        myTripDetailsPageAutoPage.apply { setParams(tripProduct.identifier) }

    override fun getBottomViewUiModel(tripProduct: TripProduct,
        asyncFun: (TripProduct, UserMomentBottomViewUiModel, UserMomentTrackingUiModel?, UserMomentTrackingUiModel?) -> Unit,
        message: BookingMessage?) {
        // This is an unchecked cast: a TripProduct that is not a Booking throws ClassCastException
        // here.
        val booking = tripProduct as Booking
        // With no upcoming segment or section, asyncFun is never invoked, so the caller receives
        // no bottom view at all.
        booking.itinerary.getUpcomingSegment()?.getUpcomingSection()?.let { flightSection ->
            val uiElements = mutableListOf<String>()

            // The airport and time lines are always added, and the gate and belt lines only when
            // their helpers return non-null. The list therefore holds two to four entries, in this
            // order.
            uiElements.add(
                flightSection.getDepartureAirportInfo(
                    localizablesInteractor,
                    "user_moment_trip_day_diverted_bottomview_terminal"
                )
            )
            uiElements.add(
                flightSection.getDepartureTimeInfo(
                    localizablesInteractor,
                    dateHelper,
                    "user_moment_trip_day_diverted_bottomview_departure_time",
                    "templates_time1"
                )
            )
            flightSection.getDepartureGateInfo(
                localizablesInteractor,
                "user_moment_trip_day_diverted_bottomview_departure_gate"
            )?.let { nonNullDepartureGateInfo ->
                uiElements.add(nonNullDepartureGateInfo)
            }
            flightSection.getDepartureBeltInfo(
                localizablesInteractor,
                "user_moment_trip_day_diverted_bottomview_belt"
            )?.let { nonNullDepartureBeltInfo ->
                uiElements.add(nonNullDepartureBeltInfo)
            }
            // This passes the original tripProduct, which is the same object as booking.
            asyncFun(
                tripProduct,
                UserMomentBottomViewUiModel(enrichedInfo = uiElements),
                getOnLoadTrackingInfo(booking),
                getOnTapTrackingInfo(booking)
            )
        }
    }

    /**
     * Returns null for every input, so this card adds no per-incident tracking.
     */
    override fun getTrackingInformation(category: String,
        action: String,
        message: String,
        flightId: String,
        incident: BookingMessage?): UserMomentTrackingUiModel? = null

    /**
     * The position is fixed at "1". For example, with a known belt and a departure 0 days away,
     * the label is "card_shown_trip_day_diverted_pos_1_belt:Y_day:0".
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
     * This label differs from the load label only by the missing "shown_", for example
     * "card_trip_day_diverted_pos_1_belt:N_day:2".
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
     * Falls back to 0 when there is no upcoming section, so "day:0" can mean either today or
     * missing itinerary data.
     */
    private fun getDaysOfDifference(tripProduct: Booking): String {
        return (tripProduct.itinerary.getUpcomingSegment()?.getUpcomingSection()?.getDifferenceOfDaysFromNow()
            ?: 0).toString()
    }

    /**
     * Returns "Y" only when the upcoming section, its updated data and its baggageBelt are all
     * non-null. Otherwise it returns "N".
     */
    private fun isBeltAvailable(tripProduct: Booking): String {
        return if (tripProduct.itinerary.getUpcomingSegment()?.getUpcomingSection()?.updated?.baggageBelt != null) "Y" else "N"
    }

    private fun getPhase(): String {
        return "trip_day"
    }

    private fun getPhaseStatus(): String {
        return "diverted"
    }
}
