/*
 * Shows a booking's flight segments on the trip-detail screen and tracks when the user opens the
 * full itinerary. init shows a localized title, then loads the booking through a callback. On
 * success it stores the booking, sends one UI model per segment to the view, and queues a
 * manage-booking lookup on the executor whose result is kept only for tracking.
 * onOpenFlightItinerary relies on that stored state: before a successful load it does nothing, and
 * until the lookup succeeds the tracking mapper receives null manage-booking info.
 */
package com.caltarix.mytripdetails.presentation

import androidx.annotation.VisibleForTesting
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.managemybooking.FlightStatusTrackingMapper
import com.caltarix.domain.entities.managemybooking.ManageBookingInformation
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.FlightSection
import com.caltarix.domain.entities.mytrips.FlightSection.FlightStatus
import com.caltarix.domain.entities.mytrips.FlightSegment
import com.caltarix.domain.entities.mytrips.firstSection
import com.caltarix.domain.entities.mytrips.lastSection
import com.caltarix.domain.entities.mytrips.isPastTrip
import com.caltarix.domain.nonfatals.WeirdBookingNotCachedButItShouldException
import com.caltarix.incidents.domain.GetFlightBookingInterface
import com.caltarix.incidents.presentation.GetSegmentTypeBuilderInterface
import com.caltarix.presentation.bookingdetails.GetManageMyBookingInformationInteractor
import com.caltarix.presentation.common.BaseCustomComponentInterface
import com.caltarix.presenter.BaseCustomComponentPresenter

class SegmentsSummaryContainerPresenter(
    view: View,
    private val getFlightBookingInteractor: GetFlightBookingInterface,
    private val trackerController: TrackerController,
    private val executor: Executor,
    private val localizables: GetLocalizablesInterface,
    @get:VisibleForTesting internal val getManageMyBooking: GetManageMyBookingInformationInteractor,
    private val flightStatusTrackingMapper: FlightStatusTrackingMapper,
    private val crashlyticsController: CrashlyticsController
) : BaseCustomComponentPresenter<SegmentsSummaryContainerPresenter.View>(view) {

    /**
     * Set only by a successful load in init and null until then, so onOpenFlightItinerary does
     * nothing before that.
     */
    private var booking: Booking? = null

    /**
     * Stays null if the lookup returns anything other than Either.Right or has not finished yet.
     */
    @VisibleForTesting
    var manageMyBookingInfo: ManageBookingInformation? = null

    interface View : BaseCustomComponentInterface {

        fun showTitle(title: String)

        fun addSegmentView(uiModel: MyTripsSegmentUiModel)

        fun showFlightItinerary(id: String)
    }

    fun init(bookingId: String, bookingSegmentTypeBuilder: GetSegmentTypeBuilderInterface) {
        val title = localizables.getString("mytrips_detail_your_flights_title")
        mView.showTitle(title)

        getFlightBookingInteractor.getFlightBooking(bookingId) { result ->
            if (result.isFailure()) {
                // A failed load is reported as a non-fatal and nothing is stored or added, so the
                // view shows only the title.
                crashlyticsController.trackNonFatal(WeirdBookingNotCachedButItShouldException(bookingId))
                return@getFlightBooking
            }
            val flightBooking = result.get()
            // Stored so that onOpenFlightItinerary can later read the identifier and build the
            // tracking label.
            this.booking = flightBooking
            addSegments(flightBooking, bookingSegmentTypeBuilder)

            // The lookup runs through the executor with false as its second argument. Only a Right
            // result is kept, and any other result is dropped without reporting.
            executor.enqueueAndDispatch({
                getManageMyBooking.invoke(flightBooking, false)
            }) { manageBookingResult ->
                if (manageBookingResult is Either.Right) {
                    manageMyBookingInfo = manageBookingResult.value
                }
            }
        }
    }

    private fun addSegments(booking: Booking, gstbi: GetSegmentTypeBuilderInterface) {
        // The segment's position is passed to getName together with the destination airport and
        // city codes.
        for ((index, segment) in booking.itinerary.segments.withIndex()) {
            val cityName = gstbi.getName(
                booking,
                index,
                segment.to.airportIataCode,
                segment.to.cityIataCode
            )
            val isPastTrip = booking.isPastTrip()
            // The "departure" locals hold the segment's destination and last section, and the
            // "return" locals its origin and first section; they fill the UI model's arrival and
            // departure fields.
            val departureLocationCode = segment.to.airportIataCode ?: segment.to.countryCode
            val arrivalHour = segment.lastSection.scheduled.arrivalDate
            // The updated time is used only when the last section's update status is DELAYED.
            // Otherwise it is null, even if an updated date exists.
            val arrivalDelayedHour = segment.lastSection.updated?.arrivalDate.takeIf {
                segment.lastSection.updated?.status == FlightStatus.DELAYED
            }
            val returnLocationCode = segment.from.airportIataCode ?: segment.from.countryCode
            val returnHour = segment.firstSection.scheduled.departureDate
            val retuenDelayedHour = segment.firstSection.updated?.departureDate.takeIf {
                segment.firstSection.updated?.status == FlightStatus.DELAYED
            }
            val segmentDuration = segment.durationInMinutes
            val airlineName =
                segment.firstSection.carrier.code
            val stopsLocationCodes = getStopsLocationCodes(segment)
            // One cancelled section is enough to mark the whole segment as cancelled.
            val isCancelled = segment.sections.any { it.updated?.status == FlightStatus.CANCELLED }
            val uiModel = MyTripsSegmentUiModel(
                flightTitle = cityName,
                isPastTrip = isPastTrip,
                arrivalCode = departureLocationCode,
                arrivalDate = arrivalHour,
                updatedArrivalDate = arrivalDelayedHour,
                departureCode = returnLocationCode,
                departureDate = returnHour,
                updatedDepartureDate = retuenDelayedHour,
                flightDuration = segmentDuration,
                carrierCode = airlineName,
                locationCodes = stopsLocationCodes,
                hasSectionCancelled = isCancelled
            )
            mView.addSegmentView(uiModel)
        }
    }

    /**
     * Stops are the origin airports of every section except the first. For example, sections A→B,
     * B→C and C→D give [B, C], and a single-section segment gives an empty list. Null airport
     * codes are skipped.
     */
    private fun getStopsLocationCodes(segment: FlightSegment): List<String> = segment.sections.removeFirst()
        .mapNotNull { section ->
            section.from.airportIataCode
        }

    /**
     * Builds a new list without index 0 and leaves the receiver unchanged. An empty or one-item
     * list gives an empty list.
     */
    private fun List<FlightSection>.removeFirst(): List<FlightSection> =
        filterIndexed { index, _ -> index > 0 }

    fun onOpenFlightItinerary() {
        booking?.let { safeBooking ->
            trackOpenFlightItinerary(safeBooking)
            mView.showFlightItinerary(safeBooking.identifier)
        }
    }

    private fun trackOpenFlightItinerary(booking: Booking) {
        val statusForTracking = flightStatusTrackingMapper.getStatusForTracking(
            manageMyBookingInfo,
            booking
        )
        // Counts sections across all segments rather than measuring time. For example, segments
        // with 2 and 1 sections give 3.
        val totalTripTime =
            booking.itinerary.segments.flatMap { it.sections }.size
        val identifierTracking = booking.identifier
        val paginaForTracking = "myarfl"
        // Any trip that isPastTrip does not report as past is tagged "upc".
        val pastOrUpcFlagTracking = when {
            booking.isPastTrip() -> "past"
            else -> "upc"
        }
        val quantityItinerary = totalTripTime
        // For a booking with 3 sections that is not past, the label starts with "booking:3_" and
        // ends with "_pag:myarfl-upc".
        val labelItineraryClickStatus =
            "booking:%d_itinerary_click_status:%s_id:%s_pag:%s-%s".format(
                quantityItinerary,
                statusForTracking,
                identifierTracking,
                paginaForTracking,
                pastOrUpcFlagTracking
            )
        // The category and action are fixed, so only the label varies between events.
        trackerController.trackAnalyticsEvent(
            "my_trips",
            "trip_details",
            labelItineraryClickStatus
        )
    }
}
