/*
 * Maps a trip product to a UserMomentPhase. A price freeze maps straight to its phase. For a
 * booking, it takes the upcoming segment and section from the extension functions in the same
 * package, then tests them in a fixed priority order. Any other product type throws. The trip-day
 * window is measured against a clock value captured once, when the interactor is built.
 */
package com.caltarix.home.cards.usermoment

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.core.extensions.isInCovidPeriod
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus
import com.caltarix.domain.entities.mytrips.FlightSection
import com.caltarix.domain.entities.mytrips.FlightSegment
import com.caltarix.domain.entities.mytrips.PriceFreezeProduct
import com.caltarix.domain.entities.mytrips.TripProduct
import com.caltarix.domain.entities.mytrips.lastSection
import java.util.Calendar
import java.util.Date

/**
 * currentDate is fixed at construction. A long-lived instance therefore ages, while
 * getUpcomingSegment and getUpcomingSection read the live clock on every call.
 */
class BuildUserMomentInteractor(
    private val currentDate: Date = Calendar.getInstance().time,
    private val localizables: GetLocalizablesInterface,
) {

    fun retrieveCurrentUserMomentPhase(tripProduct: TripProduct) =
        when (tripProduct) {
            is PriceFreezeProduct -> UserMomentPhase.PRICE_FREEZE
            is Booking -> {
                // A null here means no section of any segment arrives later than three hours ago,
                // so the booking falls to INCIDENT_PAST_TRIP.
                tripProduct.itinerary.getUpcomingSegment()?.let { upcomingSegment ->
                    (upcomingSegment.getUpcomingSection() ?: upcomingSegment.lastSection).let { upcomingSection ->
                        when {
                            // The order matters. A cancelled section anywhere in the itinerary
                            // wins over COVID and trip-day, even if the upcoming section itself is
                            // on time.
                            hasCancelledSection(tripProduct) -> UserMomentPhase.CANCELLED
                            // COVID requires all three checks below: a status other than delayed
                            // or diverted, a departure inside the localized COVID period, and a
                            // CONTRACT booking status.
                            suitsCovidConditions(upcomingSection, tripProduct) -> UserMomentPhase.COVID
                            upcomingSection.getDepartureDateAtOrigin().isInDayOfTrip -> UserMomentPhase.TRIP_DAY
                            else -> UserMomentPhase.PRE_TRIP
                        }
                    }
                } ?: UserMomentPhase.INCIDENT_PAST_TRIP
            }
            else -> throw NoWhenBranchMatchedException()
        }

    /**
     * This checks only the updated status. A section with no update is never treated as cancelled.
     */
    private fun hasCancelledSection(booking: Booking) =
        booking.itinerary.segments.any { segment -> segment.sections.any { it.updated?.status == FlightSection.FlightStatus.CANCELLED } }

    // Trip day runs from one day before departure until three hours after it
    private val Date.isInDayOfTrip
        get() = currentDate.before(getMaxPhaseLimitFrom(this)) && currentDate.after(getMinPhaseLimitFrom(this))

    /**
     * For a departure at 10:00, the window opens at 10:00 the day before.
     */
    private fun getMinPhaseLimitFrom(date: Date) = date.withSumOf(Calendar.DATE, -1)

    /**
     * For the same departure, the window closes at 13:00. Both bounds are strict, so exactly 13:00
     * falls outside.
     */
    private fun getMaxPhaseLimitFrom(date: Date) = date.withSumOf(Calendar.HOUR, 3)

    /**
     * This uses a fresh Calendar in the default time zone, so the receiver Date is left unchanged.
     * A DATE step of -1 can span 23 or 25 hours across a daylight-saving change.
     */
    private fun Date.withSumOf(calendarTimeUnit: Int, value: Int) = Calendar.getInstance().apply {
        this.time = this@withSumOf
        this.add(calendarTimeUnit, value)
    }.time

    private fun suitsCovidConditions(section: FlightSection, booking: Booking) = section.updated?.status.flightSectionStatusSuitsCovidCondition() &&
        section.getDepartureDateAtOrigin().isInCovidPeriod(localizables = localizables) &&
        booking.status == BookingDisplayStatus.CONTRACT

    /**
     * A null status, meaning no update, counts as suitable.
     */
    private fun FlightSection.FlightStatus?.flightSectionStatusSuitsCovidCondition() = this != FlightSection.FlightStatus.DELAYED && this != FlightSection.FlightStatus.DIVERTED
}
