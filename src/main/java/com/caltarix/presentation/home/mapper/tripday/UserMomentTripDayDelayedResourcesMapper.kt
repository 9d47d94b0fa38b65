/*
 * Supplies the resources for the trip-day home card when a flight is delayed: warning-coloured
 * main text, the delayed chip background, chip text and target chosen by check-in status, and a
 * bottom view of departure details. getBottomViewUiModel resolves the booking's upcoming segment
 * and then its upcoming section. From that section it builds the info lines (terminal, new
 * departure time, and the gate and belt when available) and passes them to asyncFun with the load
 * and tap tracking. If either lookup gives null, asyncFun is never called. Tracking labels combine
 * the card status "trip_day_delayed", the position "1", a Y/N belt flag and the day count.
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
import com.caltarix.home.cards.usermoment.getDifferenceOfDaysFromNow
import com.caltarix.home.cards.usermoment.getNewDepartureTimeInfo
import com.caltarix.home.cards.usermoment.getUpcomingSection
import com.caltarix.home.cards.usermoment.getUpcomingSegment
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.home.mapper.UserMomentResourcesMapper
import com.caltarix.presentation.home.mapper.tripday.UserMomentTripDayOnTimeResourcesMapper.CheckinStatus
import com.caltarix.presentation.home.model.UserMomentBottomViewUiModel
import com.caltarix.presentation.home.model.UserMomentTrackingUiModel
import com.caltarix.presentation.home.resource.ResourcesProvider

class UserMomentTripDayDelayedResourcesMapper(
    private val resourcesProvider: ResourcesProvider,
    private val localizablesInteractor: GetLocalizablesInteractor,
    private val dateHelper: DateHelperInterface,
    private val myTripDetailsPageAutoPage: AutoPage<String>,
    private val boardingPassAutoPage: AutoPage<Pair<String, String>>
) : UserMomentResourcesMapper {

    override fun getTopViewTextColor(): Int = resourcesProvider.topViewTextColorBasic

    override fun getMiddleViewTitleTextColor(): Int =
        resourcesProvider.middleViewTitleTextColorBasic

    override fun getMiddleViewMainTextColor(): Int =
        resourcesProvider.middleViewMainTextColorWarning

    /**
     * BOARDINGPASS_EMAIL maps to a key from the on-time set. Every status other than the two
     * boarding-pass ones falls back to the trip-details text.
     */
    override fun getMiddleViewCtaChipTextCMSKey(checkinStatus: CheckinStatus): String = when (checkinStatus) {
        CheckinStatus.BOARDINGPASS -> "user_moment_trip_day_delayed_middleview_cta_boarding_passes"
        CheckinStatus.BOARDINGPASS_EMAIL -> "user_moment_trip_day_on_time_middleview_cta_boarding_passes_email"
        else -> "user_moment_trip_day_delayed_middleview_cta_mytrip_details"
    }

    override fun getMiddleViewCtaChipBg(): Int =
        resourcesProvider.flightDelayedCTAChipBackground

    /**
     * Only BOARDINGPASS changes the target. BOARDINGPASS_EMAIL gets its own chip text but still
     * opens trip details. The boarding-pass pair holds the identifier and an empty string, and
     * legInformation is ignored. A product that is not a Booking makes the cast throw.
     */
    override fun getMiddleViewCtaChipAction(
        tripProduct: TripProduct,
        checkinStatus: CheckinStatus,
        legInformation: Pair <String, String>?
    ): AutoPage<*> = (tripProduct as Booking).let {
        when (checkinStatus) {
            CheckinStatus.BOARDINGPASS -> boardingPassAutoPage.apply {
                setParams(Pair(tripProduct.identifier, ""))
            }
            else -> myTripDetailsPageAutoPage.apply {
                setParams(tripProduct.identifier)
            }
        }
    }

    override fun getBottomViewUiModel(
        userMomentModel: TripProduct,
        asyncFun: (TripProduct, UserMomentBottomViewUiModel, UserMomentTrackingUiModel?, UserMomentTrackingUiModel?) -> Unit,
        bookingMessage: BookingMessage?
    ) {
        (userMomentModel as Booking).let { booking ->
            booking.itinerary.getUpcomingSegment()?.also {
                // Both the segment and the section must be non-null. Otherwise the method returns
                // without calling asyncFun, and the caller gets no bottom view.
                it.getUpcomingSection()?.also { upcomingSection ->
                    val bottomViewInfoList = ArrayList<String>()
                    // The terminal and new-departure-time lines are always added, so they are the
                    // first two entries, in this order.
                    bottomViewInfoList.add(
                        upcomingSection.getDepartureAirportInfo(
                            localizablesInteractor,
                            "user_moment_trip_day_delayed_bottomview_terminal"
                        )
                    )
                    // Besides the three CMS keys, the helper receives the warning bottom-view
                    // colour and the date helper.
                    bottomViewInfoList.add(
                        upcomingSection.getNewDepartureTimeInfo(localizablesInteractor, dateHelper,
                            "user_moment_trip_day_delayed_bottomview_new_departure_time",
                            "user_moment_trip_day_delayed_bottomview_delayed_time",
                            "templates_time1",
                            resourcesProvider.bottomViewTextColorWarning
                        )
                    )
                    // The gate and belt lines are nullable and are appended only when present, so
                    // the list holds between two and four entries.
                    upcomingSection.getDepartureGateInfo(
                        localizablesInteractor,
                        "user_moment_trip_day_delayed_bottomview_departure_gate"
                    )?.also { bottomViewInfoList.add(it) }
                    upcomingSection.getDepartureBeltInfo(
                        localizablesInteractor,
                        "user_moment_trip_day_delayed_bottomview_belt"
                    )?.also { bottomViewInfoList.add(it) }
                    asyncFun(
                        userMomentModel,
                        UserMomentBottomViewUiModel(
                            enrichedInfo = bottomViewInfoList
                        ),
                        getOnLoadTrackingInfo(booking),
                        getOnTapTrackingInfo(booking)
                    )
                }
            }
        }
    }
    /**
     * For example, with a belt assigned and the flight today, the label is
     * "card_shown_trip_day_delayed_pos_1_belt:Y_day:0". The tap label drops "shown_".
     */
    private fun getOnLoadTrackingInfo(booking: Booking): UserMomentTrackingUiModel {
        return UserMomentTrackingUiModel(
            "Home",
            "mtt_area",
            "card_shown_%s_pos_%s_belt:%s_day:%s".format(
                getCardStatus(), "1", isBeltAvailable(booking), getDaysOfDifference(booking)
            )
        )
    }

    private fun getOnTapTrackingInfo(booking: Booking): UserMomentTrackingUiModel {
        return UserMomentTrackingUiModel(
            "Home",
            "mtt_area",
            "card_%s_pos_%s_belt:%s_day:%s".format(
                getCardStatus(), "1", isBeltAvailable(booking), getDaysOfDifference(booking)
            )
        )
    }

    private fun getCardStatus(): String {
        return "${getPhase()}_${getPhaseStatus()}"
    }

    /**
     * Re-resolves the upcoming section on its own rather than reusing the one found in
     * getBottomViewUiModel. A null result becomes "0".
     */
    private fun getDaysOfDifference(booking: Booking): String {
        val upcomingSegment = booking.itinerary.getUpcomingSegment()
        val upcomingSection = upcomingSegment?.let { it.getUpcomingSection() }
        return (upcomingSection?.getDifferenceOfDaysFromNow() ?: 0).toString()
    }

    /**
     * Gives "Y" only when updated.baggageBelt is non-null. It reads the field directly, regardless
     * of whether getDepartureBeltInfo produced a belt line.
     */
    private fun isBeltAvailable(booking: Booking): String {
        val upcomingSegment = booking.itinerary.getUpcomingSegment()
        val upcomingSection = upcomingSegment?.let { it.getUpcomingSection() }
        return if (upcomingSection?.updated?.baggageBelt != null) "Y" else "N"
    }
    /**
     * getPhase and getPhaseStatus combine in getCardStatus into "trip_day_delayed".
     */
    private fun getPhase(): String = "trip_day"

    private fun getPhaseStatus(): String = "delayed"

    /**
     * bookingMessage is ignored, so the main text key is fixed.
     */
    override fun getMiddleViewMainCMSKey(bookingMessage: BookingMessage?): String =
        "user_moment_trip_day_delayed_flight_status_delayed"

    override fun getMiddleViewTitleCMSKey(): String =
        "user_moment_trip_day_city_middleview_title"

    override fun getTopViewTitleCMSKey(): String =
        "user_moment_trip_day_default_topview_title"

    /**
     * Returns null for every input. Tracking for this card goes out only through asyncFun.
     */
    override fun getTrackingInformation(
        category: String,
        action: String,
        message: String,
        flightId: String,
        bookingMessage: BookingMessage?
    ): UserMomentTrackingUiModel? = null
}
