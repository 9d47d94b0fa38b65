/*
 * Turns a booking's open-ticket incident groups into a list of cards in a View. The flow starts at
 * init: it shows the title, loads the booking by id, fetches the groups through the executor, and
 * then either hides the container or rebuilds it. The rebuilt container holds the waiting groups,
 * then the accepted ones, then the rejected ones. Each group is mapped to an
 * OpenTicketGroupUiModel whose TrackingInfo holds its running position. The same TrackingInfo
 * later feeds the phone-press analytics event.
 */
package com.caltarix.incidents.openticket.presentation

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus
import com.caltarix.domain.entities.mytrips.isPastTrip
import com.caltarix.domain.incidents.GranularStatus
import com.caltarix.domain.incidents.OpenTicketStatus
import com.caltarix.domain.nonfatals.WeirdBookingNotCachedButItShouldException
import com.caltarix.incidents.core.domain.flexibleticket.IncidentGroup
import com.caltarix.incidents.core.domain.flexibleticket.OpenTicketSection
import com.caltarix.incidents.domain.GetFlightBookingInterface
import com.caltarix.incidents.domain.GetRefundStatusUrlInterface
import com.caltarix.incidents.presentation.GetSegmentTypeBuilderInterface
import com.caltarix.incidents.view.BookingStatus
import com.caltarix.incidents.view.OpenTicketGroupUiModel
import com.caltarix.incidents.view.OpenTicketUiModel
import com.caltarix.incidents.view.PNRStatus
import com.caltarix.incidents.view.Pages
import com.caltarix.incidents.view.RedemptionStatus
import com.caltarix.incidents.view.TrackingInfo
import com.caltarix.incidents.view.Validity

class OpenTicketContainerPresenter(
    private val view: View,
    private val executor: Executor,
    private val localizables: GetLocalizablesInterface,
    private val segmentTypeBuilderInterface: GetSegmentTypeBuilderInterface,
    private val getFlightBookingInterfaceInteractor: GetFlightBookingInterface,
    private val getRefundStatusUrlInteractor: GetRefundStatusUrlInterface,
    private val getOpenTicketsInteractor: (Booking) -> Either<MslError, Map<OpenTicketStatus, List<IncidentGroup>>>,
    private val tracker: TrackerController,
    private val crashesController: CrashlyticsController,
) {

    /**
     * A render either calls hideContainer alone, or calls clearContainer, then headers, cards and
     * separators, and finally onRenderFinished.
     */
    interface View {
        fun clearContainer()
        fun addWaitingHeader(subtitle: String)
        fun addWaitingTicketCard(waitingTicketModel: OpenTicketGroupUiModel)
        fun addAcceptedTicketCard(acceptedTicketModel: OpenTicketGroupUiModel)
        fun addTicketsSeparator()
        fun addRefundTicketCard(refundUiModel: OpenTicketGroupUiModel)
        fun onRenderFinished()
        fun hideContainer()
        fun showTitleText(title: String)
    }

    /**
     * Set by init, so init must run before onAcceptationReceived; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bookingId: String

    companion object {
        /**
         * Starting value for the running group position, so the first rendered group gets position
         * 1.
         */
        private const val NO_PREVIOUS_TICKETS = 0

        /**
         * Localizable key for the container title.
         */
        private const val OPEN_TICKET_TITLE = "mytrips_detail_openticket_title"
    }

    fun init(bookingId: String) {
        view.showTitleText(localizables.getString(OPEN_TICKET_TITLE))
        this.bookingId = bookingId
        // The booking id must be stored before loading, because loadFlightBooking and the UI
        // mapping read the field.
        loadFlightBooking()
    }

    fun onAcceptationReceived(requestPermissions: Boolean) {
        // Repeats the whole load and render, so the container is cleared and rebuilt with fresh
        // data.
        loadFlightBooking()
    }

    private fun loadFlightBooking() {
        getFlightBookingInterfaceInteractor.getFlightBooking(bookingId) {
            if (it.isSuccess()) {
                requestOpenTicketsFor(it.get())
            } else {
                // When the booking can't be obtained, only a non-fatal is recorded. The view is
                // neither hidden nor cleared, so it keeps whatever it showed before.
                crashesController.trackNonFatal(WeirdBookingNotCachedButItShouldException(bookingId))
            }
        }
    }

    /**
     * The interactor call is passed to the executor as the work lambda, and its Either result is
     * handled in the second lambda. A Left hides the whole container.
     */
    private fun requestOpenTicketsFor(booking: Booking) = executor.enqueueAndDispatch({ getOpenTicketsInteractor(booking) }) {
        when (it) {
            is Either.Left -> view.hideContainer()
            is Either.Right -> renderOpenTickets(booking, it.value)
        }
    }

    private fun renderOpenTickets(
        booking: Booking,
        map: Map<OpenTicketStatus, List<IncidentGroup>>
    ) {
        // Collects the sections of every group across all statuses, only to decide whether there
        // is anything to show.
        map.values.flatten().run {
            val allSections = mutableListOf<OpenTicketSection>()
            forEach { allSections.addAll(it.sections) }
            val totalSections = allSections.count()
            // A map whose groups all have empty section lists is treated like no tickets, and the
            // container is hidden.
            if (totalSections == 0) {
                view.hideContainer()
            } else {
                view.clearContainer()

                // Positions keep counting across the waiting, accepted and rejected groups
                var previousTicketsCount = NO_PREVIOUS_TICKETS

                // A missing status key skips that block without moving the position. For example,
                // with 2 waiting, 1 accepted and 2 rejected groups, the positions are 1–2, 3 and
                // 4–5.
                map[OpenTicketStatus.WAITING]?.let { waiting ->
                    renderWaitingSections(waiting, booking, totalSections, previousTicketsCount)
                    previousTicketsCount += waiting.size
                }

                map[OpenTicketStatus.ACCEPTED]?.let { accepted ->
                    renderAcceptedSections(accepted, booking, totalSections, previousTicketsCount)
                    previousTicketsCount += accepted.size
                }

                map[OpenTicketStatus.REJECTED]?.let { rejected ->
                    renderRejectedSections(rejected, booking, totalSections, previousTicketsCount)
                }
                // Runs only when the container was cleared and filled, never after hideContainer.
                view.onRenderFinished()
            }
        }
    }

    private fun renderWaitingSections(
        incidentGroups: List<IncidentGroup>,
        booking: Booking,
        totalSections: Int,
        previousTicketsCount: Int
    ) {
        // An empty but present list adds no header and no cards.
        if (incidentGroups.isEmpty()) return
        view.addWaitingHeader(localizables.getString("mytrips_detail_openticket_subtitle"))
        incidentGroups.forEachIndexed { i, incidentGroup ->
            renderOpenTicket(
                booking = booking,
                status = OpenTicketStatus.WAITING,
                incidentGroup = incidentGroup,
                groupsInBooking = totalSections,
                groupPosition = i + previousTicketsCount + 1
            )
        }
    }

    private fun renderAcceptedSections(
        incidentGroups: List<IncidentGroup>,
        booking: Booking,
        totalSections: Int,
        previousTicketsCount: Int
    ) {
        if (incidentGroups.isEmpty()) return
        // The separator appears only when groups were already counted before this block. With no
        // waiting groups, the accepted block starts at the top with no separator.
        if (previousTicketsCount > 0) view.addTicketsSeparator()
        incidentGroups.forEachIndexed { i, incidentGroup ->
            renderOpenTicket(
                booking = booking,
                status = OpenTicketStatus.ACCEPTED,
                incidentGroup = incidentGroup,
                groupsInBooking = totalSections,
                groupPosition = i + previousTicketsCount + 1
            )
        }
    }

    private fun renderRejectedSections(
        incidentGroups: List<IncidentGroup>,
        booking: Booking,
        totalSections: Int,
        previousTicketsCount: Int
    ) {
        if (incidentGroups.isEmpty()) return
        // Same rule as the accepted block. previousTicketsCount here includes both the waiting and
        // the accepted group counts.
        if (previousTicketsCount > 0) view.addTicketsSeparator()
        incidentGroups.forEachIndexed { i, incidentGroup ->
            renderOpenTicket(
                booking = booking,
                status = OpenTicketStatus.REJECTED,
                incidentGroup = incidentGroup,
                groupsInBooking = totalSections,
                groupPosition = i + previousTicketsCount + 1
            )
        }
    }

    /**
     * Builds the model first, then sends it to the card method that matches the status.
     */
    private fun renderOpenTicket(
        booking: Booking,
        status: OpenTicketStatus,
        incidentGroup: IncidentGroup,
        groupsInBooking: Int,
        groupPosition: Int
    ) {
        val model = mapIncidentGroup(booking, status, incidentGroup, groupsInBooking, groupPosition)
        when (status) {
            OpenTicketStatus.WAITING -> view.addWaitingTicketCard(model)
            OpenTicketStatus.ACCEPTED -> view.addAcceptedTicketCard(model)
            // Rejected groups are drawn as refund cards.
            OpenTicketStatus.REJECTED -> view.addRefundTicketCard(model)
        }
    }

    /**
     * Maps each section of the group to its own UI model. The model also carries the booking-wide
     * refund-status URL, built from the booking id and the buyer's mail, for every status.
     */
    private fun mapIncidentGroup(
        booking: Booking,
        status: OpenTicketStatus,
        incidentGroup: IncidentGroup,
        groupsInBooking: Int,
        groupPosition: Int
    ): OpenTicketGroupUiModel {
        val openTicketList = incidentGroup.sections.map { mapOpenTicket(booking, it) }
        // A null granular status becomes RedemptionStatus.EMPTY.
        val redemptionStatus = mapRedemption(incidentGroup.granularStatus)
        // When the group has a redemption URL, it is treated as a format string and filled with
        // the analytics client id; with no URL the model gets an empty one.
        val redemptionUrl = incidentGroup.redemptionFlowUrl?.format(tracker.obtainAnalyticsClientId())

        // groupsInBooking is the section total passed down from renderOpenTickets, and
        // groupPosition is the running position computed by the caller.
        return OpenTicketGroupUiModel(
            openTicketUiModels = openTicketList,
            incidentId = incidentGroup.incidentId,
            validatingCarrierCode = incidentGroup.carrierCode,
            bookingId = bookingId,
            status = status,
            redemption = redemptionStatus,
            redemptionWebViewUrl = redemptionUrl.orEmpty(),
            refundStatusWebViewUrl = getRefundStatusUrlInteractor.getRefundUrl(bookingId, booking.buyer.mail),
            trackingInfo = TrackingInfo(
                screenName = "my_trips",
                groupsInBooking = groupsInBooking,
                groupPosition = groupPosition,
                bookingStatus = booking.status.mapBookingStatusFrom(),
                pnrStatus = status.mapPNRStatusFrom(),
                bookingId = bookingId,
                pageOfEvent = Pages.MyTripDetails(),
                bookingValidity = if (booking.isPastTrip()) Validity.Past() else Validity.Upcoming()
            )
        )
    }

    /**
     * Exhaustive mapping without else, so a new OpenTicketStatus entry forces an update here.
     */
    private fun OpenTicketStatus.mapPNRStatusFrom(): PNRStatus = when (this) {
        OpenTicketStatus.ACCEPTED -> PNRStatus.Accepted()
        OpenTicketStatus.REJECTED -> PNRStatus.Rejected()
        OpenTicketStatus.WAITING -> PNRStatus.Waiting()
    }

    /**
     * Same rule: each BookingDisplayStatus entry must have its own branch.
     */
    private fun BookingDisplayStatus.mapBookingStatusFrom(): BookingStatus = when (this) {
        BookingDisplayStatus.REQUEST -> BookingStatus.Pending()
        BookingDisplayStatus.CONTRACT -> BookingStatus.Confirmed()
        BookingDisplayStatus.REJECT -> BookingStatus.Cancelled()
    }

    /**
     * Takes the title from the segment-type builder, using the section index and the destination
     * airport and city codes. The remaining fields are copied from the section's flight data.
     */
    private fun mapOpenTicket(booking: Booking, openTicketSection: OpenTicketSection): OpenTicketUiModel {
        val lastSection = openTicketSection.section
        val sectionName = segmentTypeBuilderInterface.getName(
            booking,
            openTicketSection.index,
            openTicketSection.destinationAirportIata,
            openTicketSection.destinationCityIata
        )
        // When the airport IATA code is null, the departure and arrival codes fall back to the
        // country code.
        return OpenTicketUiModel(
            flightTitle = sectionName,
            arrivalCode = lastSection.to.airportIataCode ?: lastSection.to.countryCode,
            arrivalDate = lastSection.scheduled.arrivalDate,
            departureCode = lastSection.from.airportIataCode ?: lastSection.from.countryCode,
            departureDate = lastSection.scheduled.departureDate,
            flightDuration = lastSection.durationInMinutes,
            carrierCode = lastSection.carrier.code
        )
    }

    /**
     * Exhaustive over GranularStatus, with a null input giving EMPTY; every other value maps
     * one-to-one to the RedemptionStatus of the same name.
     */
    fun mapRedemption(granularStatus: GranularStatus?): RedemptionStatus = when (granularStatus) {
        null -> RedemptionStatus.EMPTY
        GranularStatus.REDEMPTION_IN_PROGRESS -> RedemptionStatus.REDEMPTION_IN_PROGRESS
        GranularStatus.ACCEPTED_WITH_PHONE -> RedemptionStatus.ACCEPTED_WITH_PHONE
        GranularStatus.ACCEPTED_WITH_FLOW -> RedemptionStatus.ACCEPTED_WITH_FLOW
    }

    /**
     * The label is filled positionally with groups in booking, group position, booking status
     * name, booking id and page name. For example, 5 groups and position 3 give a label starting
     * "booking:5-3_phone-stand_click_status:".
     */
    fun onPhoneNumberPressed(trackingInfo: TrackingInfo) {
        tracker.trackAnalyticsEvent(
            trackingInfo.screenName,
            "trip_details",
            "booking:%d-%d_phone-stand_click_status:%s-flex:flexTickYES_id:%s_pag:%s".format(

                trackingInfo.groupsInBooking,
                trackingInfo.groupPosition,
                trackingInfo.bookingStatus.name,
                trackingInfo.bookingId,
                trackingInfo.pageOfEvent.name
            )
        )
    }
}
