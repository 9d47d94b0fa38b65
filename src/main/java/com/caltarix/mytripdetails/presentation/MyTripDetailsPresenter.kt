package com.caltarix.mytripdetails.presentation

import com.caltarix.checkin.tracking.CheckInFlowTracker
import com.caltarix.common.MMBType
import com.caltarix.common.PageModel
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.booking.FlightBookingWithAvailableOptionsResponse
import com.caltarix.domain.booking.ImportBookingRequestInfo
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.Result
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.core.storage.Store
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.managemybooking.FlightStatusTrackingMapper
import com.caltarix.domain.entities.managemybooking.ManageBookingInformation
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.BookingDisplayStatus
import com.caltarix.domain.entities.mytrips.FlightSection
import com.caltarix.domain.entities.mytrips.TripType
import com.caltarix.domain.entities.mytrips.checkAndAddSegmentDelayDate
import com.caltarix.domain.entities.mytrips.destination
import com.caltarix.domain.entities.mytrips.firstSegment
import com.caltarix.domain.entities.mytrips.lastSegment
import com.caltarix.domain.entities.mytrips.origin
import com.caltarix.domain.entities.mytrips.sections
import com.caltarix.domain.entities.mytrips.isPastTrip
import com.caltarix.domain.entities.tracking.CustomDimension
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.domain.incidents.OpenTicketStatus
import com.caltarix.domain.interactors.IsPrimeTrackingAttributeInteractor
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.navigation.PageWithResult
import com.caltarix.domain.nonfatals.WeirdBookingNotCachedButItShouldException
import com.caltarix.domain.usecases.Callback
import com.caltarix.domain.utils.StringUtils
import com.caltarix.incidents.domain.GetFlightBookingInterface
import com.caltarix.mytripdetails.domain.GetBookingInterface
import com.caltarix.mytripdetails.domain.GetBookingWithAvailableOptionsInterface
import com.caltarix.mytripdetails.domain.details.status.UnitedStatus
import com.caltarix.mytripdetails.domain.openticket.GetOpenTicketsStatusListInteractorInterface
import com.caltarix.mytripdetails.domain.openticket.IncidentStatuses
import com.caltarix.mytripdetails.domain.openticket.MostRelevantStatus
import com.caltarix.mytripdetails.interactors.GetMyTripDetailsTouchPointInteractor
import com.caltarix.mytripdetails.navigation.MyTripDetailsNavigatorInterface
import com.caltarix.mytripdetails.presentation.details.BookingDetailsHeaderUiModel
import com.caltarix.mytripdetails.presentation.details.HeaderState
import com.caltarix.mytripdetails.presentation.emerginglayer.EmergingLayerUiModel
import com.caltarix.mytripdetails.presentation.openticket.OpenTicketStatusTrackerMapper
import com.caltarix.mytripdetails.presentation.seats.MyTripSeatsCardMapper
import com.caltarix.mytripdetails.presentation.seats.MyTripSeatsCardUiModel
import com.caltarix.mytripdetails.presentation.tracker.AnalyticsConstants
import com.caltarix.mytripdetails.presentation.tracker.SeatsWidgetTracker
import com.caltarix.mytripdetails.presentation.xsell.mapper.BookingCalendarMapper
import com.caltarix.presentation.bookingdetails.GetManageMyBookingInformationInteractor
import com.caltarix.presentation.common.model.ImageBooking
import com.caltarix.presentation.mytrips.ComeFrom
import com.caltarix.presentation.mytrips.FlightDetailsNavigatorPageModel
import com.caltarix.presentation.mytrips.Tab
import com.caltarix.presentation.xsell.model.CrossSellMapper
import com.caltarix.presentation.xsell.model.CrossSellUiModel
import com.caltarix.presenter.BasePresenter
import com.caltarix.presenter.BaseViewInterface
import com.caltarix.qualtrics.QualtricsController
import com.caltarix.tracking.AttributeTracks
import com.caltarix.tracking.EventTracks
import com.caltarix.tracking.TrackerManager
import com.caltarix.ui.widgets.messages.MessageUIModel

class MyTripDetailsPresenter(
    view: View,
    navigator: MyTripDetailsNavigatorInterface,
    private val getLocalizablesInteractor: GetLocalizablesInterface,
    private val getFlightBookingInteractor: GetFlightBookingInterface,
    private val getBookingInteractor: GetBookingInterface,
    private val trackerController: TrackerController,
    private val dateHelper: DateHelperInterface,
    private val crossSellMapper: CrossSellMapper,
    private val bookingCalendarMapper: BookingCalendarMapper,
    private val getBookingWithAvailableOptionsInteractor: GetBookingWithAvailableOptionsInterface,
    private val getManageMyBooking: GetManageMyBookingInformationInteractor,
    private val addBaggagePage: AutoPage<String>,
    private val addSeatsPage: AutoPage<String>,
    private val tripDetailsPage: Page<FlightDetailsNavigatorPageModel>,
    private val manageMyBookingPage: PageWithResult<PageModel, Boolean>,
    private val helpCenterPage: AutoPage<Map<String, String>>,
    private val myTripSeatsCardMapper: MyTripSeatsCardMapper,
    private val seatsWidgetTracker: SeatsWidgetTracker,
    private val flightStatusTrackingMapper: FlightStatusTrackingMapper,
    private val getOpenTicketStatusListInteractor: GetOpenTicketsStatusListInteractorInterface,
    private val openTicketStatusTrackerMapper: OpenTicketStatusTrackerMapper,
    private val mapStatusToUIMessage: (UnitedStatus) -> MessageUIModel?,
    private val executor: Executor,
    private val showMyTripDetailsNotificationsAlertInteractor: () -> Boolean,
    private val getNewStatusInteractor: (Booking, ManageBookingInformation?, Boolean) -> Either<MslError, List<UnitedStatus>>,
    private val abController: ABTestController,
    private val trackerManager: TrackerManager,
    private val sessionController: SessionController,
    private val isPrimeInteractor: IsPrimeTrackingAttributeInteractor,
    private val getHelpCenterUrlInteractor: () -> String,
    private val crashlyticsController: CrashlyticsController,
    private val emergingLayerVisitStore: Store<Map<String, Double>>,
    private val checkInFlowTracker: CheckInFlowTracker,
    private val qualtricsController: QualtricsController,
    private val getMyTripDetailsTouchPointInteractor: GetMyTripDetailsTouchPointInteractor,
) : BasePresenter<View, MyTripDetailsNavigatorInterface>(view, navigator) {

    companion object {
        private const val HEADER_MULTI_TRIP_CITY_SEPARATOR = ", "
        private const val BOOKING_ID_CUSTOM_DIMENSION_INDEX = 69
    }

    private var booking: Booking? = null
    private var manageMyBookingInfo: ManageBookingInformation? = null
    private var openTicketsForTracking: List<OpenTicketStatus>? = null
    private var comeFrom: ComeFrom? = null
    var resolution: Resolution = Resolution.UNRESOLVED

    private fun obtainAndMapMessages(
        booking: Booking,
        information: ManageBookingInformation?,
    ): Either<MslError, List<MessageUIModel>> = getNewStatusInteractor(booking, information, false)
        .map { statuses ->
            statuses.mapNotNull(mapStatusToUIMessage)
        }

    fun init(bookingId: String, forceIncidentsCall: Boolean) {
        trackScreen(bookingId)
        getFlightBookingInteractor.getFlightBooking(bookingId) { result ->
            if (result.isFailure()) {
                // A failed cached lookup is reported as non-fatal and the screen closes, since
                // nothing can be shown without the booking.
                crashlyticsController.trackNonFatal(WeirdBookingNotCachedButItShouldException(bookingId))
                view.hideRefreshing()
                navigator.exitFromNavigator()
            } else {
                booking = result.get()
                // The booking is stored before the emerging layer check because
                // shouldShowEmergingLayer reads the field, not a parameter.
                booking?.let { flightBooking ->
                    shouldShowEmergingLayer(bookingId)
                    processFlightBooking(flightBooking, forceIncidentsCall, bookingId, manageMyBookingInfo)
                    view.hideRefreshing()
                }
            }
        }
    }

    private fun trackScreen(bookingId: String) {
        executor.enqueueAndExecute({
            trackerController.trackAnalyticsHit(
                CustomDimension(
                    BOOKING_ID_CUSTOM_DIMENSION_INDEX,
                    bookingId,
                    false,
                ),
            )
            // Runs on the executor so the tracking calls, including the login and prime checks,
            // stay off the calling thread.
            trackerController.trackAnalyticsScreen("/A_app/mytrips/details/")
            trackerManager.trackEvent(
                EventTracks.MYTRIP_DETAILS_AREA_EVENT,
                mapOf(
                    AttributeTracks.LOGGED to sessionController.isLoggedIn().toString(),
                    AttributeTracks.PRIME_USER to isPrimeInteractor().toString(),
                ),
            )
        })
    }

    fun visitedEmergingLayer(bookingId: String, type: EmergingLayerUiModel.EmergingLayerType) {
        // The stored map is cast to HashMap so it can be mutated; a load returning another Map
        // implementation would throw here.
        val emergingLayers = emergingLayerVisitStore.load() as HashMap<String, Double>
        // Keys combine the booking id and layer type, e.g. booking "123" and type "cars" give
        // "123_cars", so counts are per booking and per layer.
        val count = emergingLayers["${bookingId}_${type.type}"]
        if (count != null) {
            emergingLayers["${bookingId}_${type.type}"] = count + 1.0
        } else {
            emergingLayers["${bookingId}_${type.type}"] = 1.0
        }
        emergingLayerVisitStore.save(emergingLayers)
    }

    fun getEmergingLayerVisitType(bookingId: String): EmergingLayerUiModel.EmergingLayerType? {
        val emergingLayers = emergingLayerVisitStore.load() as HashMap<String, Double>
        val countCars = emergingLayers["${bookingId}_${EmergingLayerUiModel.EmergingLayerType.CARS.type}"]
        val countHotels = emergingLayers["${bookingId}_${EmergingLayerUiModel.EmergingLayerType.HOTELS.type}"]

        // A missing key and a stored 0.0 both count as not visited.
        val hotelsLayerNotYetVisited = (countHotels == null || countHotels == 0.0)
        val carsLayerNotYetVisited = (countCars == null || countCars == 0.0)

        // Hotels take priority only when the A/B flag is on; once both layers have been visited
        // nothing is returned.
        return when {
            abController.shouldShowCarsAndHotelsEmergingLayer() && hotelsLayerNotYetVisited ->
                EmergingLayerUiModel.EmergingLayerType.HOTELS

            carsLayerNotYetVisited -> EmergingLayerUiModel.EmergingLayerType.CARS
            else -> null
        }
    }

    private fun processFlightBooking(
        booking: Booking,
        forceIncidentsCall: Boolean,
        bookingId: String,
        manageMyBooking: ManageBookingInformation?,
    ) {
        if (booking.isPastTrip()) {
            view.disableRefreshBooking()
        } else {
            view.setupRefreshBooking()
        }
        view.showSummary(booking.identifier)
        view.showHelpView(booking.isPastTrip())
        // Only confirmed or requested bookings go through the open ticket request; other statuses
        // get messages directly and are marked NORESOLUTION at once.
        when (booking.status) {
            BookingDisplayStatus.CONTRACT,
            BookingDisplayStatus.REQUEST,
            -> {
                requestOpenTicketStatus(booking, forceIncidentsCall, bookingId)
            }
            else -> {
                obtainStatusMessages(booking)
                resolution = Resolution.NORESOLUTION
            }
        }
        // Built before manage-my-booking data loads, so the header first shows with the info
        // passed in, which is null on a first init.
        view.showHeader(buildHeader(booking, manageMyBooking))
    }

    private fun requestOpenTicketStatus(
        booking: Booking,
        forceIncidentsCall: Boolean,
        bookingId: String,
    ) {
        view.showLoading()
        executor.enqueueAndDispatch({
            getOpenTicketStatusListInteractor(booking, forceIncidentsCall)
        }, { result: Either<MslError, IncidentStatuses> ->
            when (result) {
                is Either.Left -> onOpenTicketStatusRequestFail(booking, bookingId)
                is Either.Right -> onOpenTicketStatusRequestSuccess(result.value, booking, bookingId)
            }
        })
    }

    private fun getHeaderState(booking: Booking, manageMyBooking: ManageBookingInformation?): HeaderState {
        return when {
            thereIsAVoluntaryChange(manageMyBooking) -> HeaderState.UPDATING
            // Any cancelled section outranks the booking status, but a voluntary change is checked
            // first and wins over it.
            booking.itinerary.segments.any { segment -> segment.sections.any { section -> section.updated?.status == FlightSection.FlightStatus.CANCELLED } } -> HeaderState.UNKNOWN
            booking.status == BookingDisplayStatus.REQUEST -> HeaderState.PROCESSING
            booking.status == BookingDisplayStatus.CONTRACT -> HeaderState.CONFIRMED
            booking.status == BookingDisplayStatus.REJECT -> HeaderState.CANCELLED
            else -> HeaderState.UNKNOWN
        }
    }

    private fun onOpenTicketStatusRequestFail(
        booking: Booking,
        bookingId: String,
    ) {
        resolution = Resolution.NORESOLUTION
        manageFlow(null, booking, bookingId, false)
    }

    private fun onOpenTicketStatusRequestSuccess(
        incidentStatuses: IncidentStatuses,
        booking: Booking,
        bookingId: String,
    ) {
        // A single refund, contact-airline, touchless or resolved status among the most relevant
        // ones is enough to mark the booking as resolved; an empty list leaves NORESOLUTION.
        resolution = if (incidentStatuses.mostRelevantStatus.any { mostRelevantStatus ->
            isRefund(mostRelevantStatus) ||
                mostRelevantStatus == MostRelevantStatus.CONTACT_AIRLINE ||
                mostRelevantStatus == MostRelevantStatus.TOUCHLESS ||
                mostRelevantStatus == MostRelevantStatus.RESOLVED
        }
        ) {
            Resolution.WITH_RESOLUTION
        } else {
            Resolution.NORESOLUTION
        }

        // A non-empty open ticket list forces WITH_RESOLUTION even when no most relevant status
        // matched, and that flag then hides the boarding pass, available options and
        // manage-my-booking loads in manageFlow.
        if (incidentStatuses.openticketStatuses != null) {
            if (incidentStatuses.openticketStatuses!!.isNotEmpty()) {
                resolution = Resolution.WITH_RESOLUTION
            }
            manageFlow(
                incidentStatuses.openticketStatuses,
                booking,
                bookingId,
                resolution == Resolution.WITH_RESOLUTION,
            )
        } else {
            manageFlow(
                null,
                booking,
                bookingId,
                resolution == Resolution.WITH_RESOLUTION,
            )
        }
    }

    private fun isRefund(mostRelevantStatus: MostRelevantStatus): Boolean =
        (mostRelevantStatus == MostRelevantStatus.REFUND_AUTO_PROCESSING ||
            mostRelevantStatus == MostRelevantStatus.REFUND_PROCESSING ||
            mostRelevantStatus == MostRelevantStatus.REFUND_AIRLINE_PENDING ||
            mostRelevantStatus == MostRelevantStatus.REFUND_AIRLINE_APPROVED ||
            mostRelevantStatus == MostRelevantStatus.REFUND_FINALIZING ||
            mostRelevantStatus == MostRelevantStatus.REFUND_AUTO_MERCHANT ||
            mostRelevantStatus == MostRelevantStatus.REFUND_AUTO_NO_MERCHANT ||
            mostRelevantStatus == MostRelevantStatus.REFUND_AUTO_MIX)

    fun onBackOnView() {
        trackOnLoad(openTicketsForTracking, booking)
    }

    private fun manageFlow(
        ancillariesOpenTicket: List<OpenTicketStatus>?,
        booking: Booking,
        bookingId: String,
        showOnlyOpenTicket: Boolean,
    ) {
        openTicketsForTracking = ancillariesOpenTicket
        view.updateHeader(buildHeader(booking, manageMyBookingInfo))
        view.showOpenTicket(booking.identifier)
        // Uses the stored booking rather than the parameter, so after a refresh the tracking
        // reflects whichever booking was last assigned to the presenter.
        trackOnLoad(openTicketsForTracking, this.booking)
        // Ancillary and boarding pass widgets only load for confirmed or requested upcoming trips,
        // and never while an open ticket resolution is being shown.
        if (shouldRequestBooking(booking) && !showOnlyOpenTicket) {
            view.showBoardingPassWidget(bookingId)
            loadBookingAvailableOptions(booking)
        }
        if (!showOnlyOpenTicket) {
            loadManageMyBooking(booking)
        }
        showBookingStatusIfNeeded(booking)
    }

    private fun trackOnLoad(
        ancillariesOpenTicket: List<OpenTicketStatus>?,
        booking: Booking?,
    ) {
        booking?.let {
            val buildTrackObject = buildTrackObject(it)
            val openTicketStatusTracking =
                openTicketStatusTrackerMapper.map(buildTrackObject.size, ancillariesOpenTicket)
            val file = String.format(
                "booking:%d_message_onload_status:%s-flex:%s_id:%s_pag:%s-%s",
                buildTrackObject.size,
                buildTrackObject.status,
                openTicketStatusTracking,
                buildTrackObject.bookingId,
                buildTrackObject.from,
                buildTrackObject.upcomingOrPastBooking,
            )
            trackerController.trackAnalyticsEvent(
                "my_trips",
                "trip_details",
                file,
            )
        }
    }

    fun setComeFrom(comeFrom: ComeFrom?) {
        this.comeFrom = comeFrom
    }

    private fun loadManageMyBooking(booking: Booking, refresh: Boolean = false) {
        executor.enqueueAndDispatch({
            getManageMyBooking(booking, refresh)
        }, { result ->
            when (result) {
                is Either.Left -> {
                    // Failures are swallowed: the header keeps the state built from the booking
                    // alone.
                    val error = result.value
                    // No error is shown to the user
                }
                is Either.Right -> {
                    // Cached here so later headers and tracking status use it; until this returns,
                    // buildHeader and buildTrackObject receive null.
                    manageMyBookingInfo = result.value
                    view.updateHeader(buildHeader(booking, manageMyBookingInfo))
                    // For past trips with no cancelled sections and no ongoing modification or
                    // cancellation, status messages are cleared once the manage-my-booking data
                    // arrives.
                    if (booking.isPastTrip() &&
                        hasNoCancelledSections(booking) &&
                        hasNoModificationOrCancelationOnGoing(result.value)
                    ) {
                        clearBookingStatus()
                    }
                }
            }
        })
    }

    private fun showBookingStatusIfNeeded(booking: Booking) {
        // A past trip with a cancelled section clears messages first; obtainStatusMessages then
        // clears them again before showing the new list.
        if (booking.isPastTrip() && !hasNoCancelledSections(booking)) {
            clearBookingStatus()
        }
        obtainStatusMessages(booking)
    }

    private fun clearBookingStatus() {
        view.clearBookingStatusMessages()
    }

    private fun obtainStatusMessages(booking: Booking, manageBookingInformation: ManageBookingInformation? = null) {
        executor.enqueueAndDispatch(
            { obtainAndMapMessages(booking, manageBookingInformation) },
            { result ->
                view.clearBookingStatusMessages()
                // On a Left result nothing is shown, so the container stays empty after the clear.
                result.map { messages ->
                    view.showBookingStatusMessages(messages)
                    // Each message may carry a forced action that runs as soon as the message is
                    // shown, in list order.
                    messages.forEach { message ->
                        message.forcedAction?.invoke()
                    }
                }
            },
        )
    }

    private fun hasNoModificationOrCancelationOnGoing(manageBookingInformation: ManageBookingInformation) =
        manageBookingInformation.modifications.isNullOrEmpty() && manageBookingInformation.cancellations.isNullOrEmpty()

    private fun hasNoCancelledSections(booking: Booking) =
        booking.sections.none { section ->
            section.updated?.status == FlightSection.FlightStatus.CANCELLED
        }

    private fun loadBookingAvailableOptions(booking: Booking) {
        // Runs in parallel with other dispatched work, so seats, baggage and cross-sell can render
        // in any order relative to status messages.
        executor.enqueueAndDispatchInParallel({
            val identifier = booking.identifier
            val touchPoint = getMyTripDetailsTouchPointInteractor(
                GetMyTripDetailsTouchPointInteractor.Origin.MY_TRIP_DETAILS,
            )
            getBookingWithAvailableOptionsInteractor(identifier, touchPoint)
        }, { result ->
            when (result) {
                is Either.Left -> {}
                is Either.Right -> {
                    val bookingAvailableOptions = result.value
                    if (hasBaggageToPurchase(bookingAvailableOptions)) {
                        showPurchaseBaggage(bookingAvailableOptions.booking)
                    }
                    myTripSeatsCardMapper.map(bookingAvailableOptions.booking)
                        ?.let { seatsInfo -> showPurchaseSeats(seatsInfo) }
                    seatsWidgetTracker.seatsWidgetShown(bookingAvailableOptions.booking)
                    val xSellUrl = bookingAvailableOptions.accommodationData.url
                    onShowCrossSellCards(crossSellMapper.map(booking, xSellUrl))
                }
            }
        })
    }

    private fun buildHeader(
        booking: Booking,
        manageMyBookingInfo: ManageBookingInformation?,
    ): BookingDetailsHeaderUiModel = booking.run {
        // The same localized date format serves both the departure and the arrival date; both
        // dates include any segment delay.
        val dateFormat = getLocalizablesInteractor.getString("templates_datelong1")
        val firstSegment = firstSegment
        val lastSegment = lastSegment
        BookingDetailsHeaderUiModel(
            getOriginDestinationLabelForHeader(booking),
            StringUtils.capitalize(
                dateHelper.millisecondsToDateGMT(firstSegment.checkAndAddSegmentDelayDate(), dateFormat),
            ),
            StringUtils.capitalize(
                dateHelper.millisecondsToDateGMT(lastSegment.checkAndAddSegmentDelayDate(), dateFormat),
            ),
            booking.isPastTrip(),
            ImageBooking(booking),
            booking.itinerary.type == TripType.ONEWAY,
            booking.travellers.size,
            getHeaderState(booking, manageMyBookingInfo),
            getLocalizablesInteractor.getString("mytrips_booking_details_button"),
            !booking.isPastTrip() && resolution == Resolution.NORESOLUTION,
            booking.status == BookingDisplayStatus.CONTRACT ||
                booking.status == BookingDisplayStatus.REQUEST,
            getLocalizablesInteractor.getString("mytrips_manage_my_booking_button"),
        )
    }

    private fun getOriginDestinationLabelForHeader(booking: Booking) =
        when (booking.itinerary.type) {
            TripType.ONEWAY, TripType.RETURN ->
                String.format(
                    getLocalizablesInteractor.getString("mytrips_itineraryinfo_locations_template"),
                    booking.origin.cityName,
                    booking.destination.cityName,
                )
            TripType.MULTIDESTINATION -> {
                val multidestinationSegments = booking.itinerary.segments
                val origin = multidestinationSegments.map { segment ->
                    segment.to.cityName
                }.toMutableList()
                // The first segment's origin is prepended to every segment destination, e.g.
                // segments A→B and B→C give "A, B, C".
                origin.add(0, multidestinationSegments.first().from.cityName)
                origin.joinToString(separator = HEADER_MULTI_TRIP_CITY_SEPARATOR)
            }
        }

    private fun thereIsAVoluntaryChange(manageMyBooking: ManageBookingInformation?): Boolean {
        return if (manageMyBooking == null) {
            false
        } else {
            val noModifications = manageMyBooking.modifications.isNullOrEmpty()
            val noCancellations = manageMyBooking.cancellations.isNullOrEmpty()
            !(noModifications && noCancellations)
        }
    }

    fun onAddToCalendar() {
        booking?.run {
            trackAddToCalendar(this)
            navigator.addToCalendar(bookingCalendarMapper.map(this))
        }
    }

    private fun trackAddToCalendar(booking: Booking) {
        val buildTrackObject = buildTrackObject(booking)
        val file = String.format(
            "booking:%d_calendar_click_status:%s_id:%s_pag:%s-%s",
            buildTrackObject.size,
            buildTrackObject.status,
            buildTrackObject.bookingId,
            buildTrackObject.from,
            buildTrackObject.upcomingOrPastBooking,
        )
        trackerController.trackAnalyticsEvent(
            "/A_app/mytrips/details/",
            "trip_details",
            file,
        )
    }

    private fun buildTrackObject(booking: Booking): TrackObject {
        val status = flightStatusTrackingMapper.getStatusForTracking(manageMyBookingInfo, booking)
        val sections = booking.itinerary.segments.flatMap { it.sections }
        val size = sections.size
        val bookingId = booking.identifier
        val from = "myarfl"
        // Tracking strings use "past" or "upc"; e.g. a 3-section upcoming booking yields
        // "booking:3_..._pag:myarfl-upc".
        val upcomingOrPastBooking = if (booking.isPastTrip()) "past" else "upc"
        return TrackObject(
            status = status,
            size = size,
            bookingId = bookingId,
            from = from,
            upcomingOrPastBooking = upcomingOrPastBooking,
        )
    }

    fun onManageMyBookingClicked() {
        trackManageMyBookingClicked()
        navigateToManageMyBooking()
    }

    private fun trackManageMyBookingClicked() {
        // The format must keep five placeholders in the order size, status, id, source,
        // upcoming/past, matching trackElementClicked.
        trackElementClicked("booking:%d_manage_click_status:%s_id:%s_pag:%s-%s")
    }

    private fun navigateToManageMyBooking() {
        booking?.run {
            manageMyBookingPage.navigate(
                PageModel(
                    bookingId = identifier,
                    mmbType = MMBType.FLIGHTS,
                ),
            ) { requiresRefresh ->
                if (requiresRefresh) {
                    onRefreshBookingStatus()
                }
            }
        }
    }

    fun onOpenFlightDetails() {
        trackElementClicked("booking:%d_details_click_status:%s_id:%s_pag:%s-%s")
        booking?.let {
            val flightDetailsNavigatorPageModel =
                FlightDetailsNavigatorPageModel(it.identifier, Tab.DETAILS, false)
            tripDetailsPage.navigate(flightDetailsNavigatorPageModel)
        }
    }

    private fun trackElementClicked(file: String) {
        booking?.run {
            val status = flightStatusTrackingMapper.getStatusForTracking(manageMyBookingInfo, this)
            val sections = this.itinerary.segments.flatMap { it.sections }
            val size = sections.size
            val bookingId = this.identifier
            val from = "myarfl"
            val upcomingOrPastBooking = if (this.isPastTrip()) "past" else "upc"
            val event = String.format(
                file,
                size,
                status,
                bookingId,
                from,
                upcomingOrPastBooking,
            )
            trackerController.trackAnalyticsEvent(
                "my_trips",
                "trip_details",
                event,
            )
        }
    }

    private fun showPurchaseBaggage(booking: Booking) {
        view.showPurchaseBaggage(booking)
    }

    private fun showPurchaseSeats(seatsInfo: MyTripSeatsCardUiModel) {
        view.showPurchaseSeats(seatsInfo)
    }

    private fun shouldRequestBooking(booking: Booking) =
        (
            BookingDisplayStatus.CONTRACT == booking.status ||
                booking.status == BookingDisplayStatus.REQUEST
            ) && !booking.isPastTrip()

    fun finishDetailsView() {
        navigator.exitFromNavigator()
    }

    fun onRefreshBookingStatus() {
        booking?.let { trackPullToRefresh(it) }
        // Mail and identifier are null when no booking is loaded yet; the import request is still
        // sent with them.
        val importBookingRequestInfo = ImportBookingRequestInfo(booking?.buyer?.mail, booking?.identifier)
        getBookingInteractor.call(importBookingRequestInfo, object : Callback<Booking> {
            override fun onComplete(result: Result<Booking>) {
                // The result may arrive after the screen is gone; the view is only touched while
                // it is still active.
                if (!view.isActive) return
                if (result.isSuccess) {
                    result.get()?.let {
                        booking = it
                        view.clearContainer()
                        // Re-runs the whole init with forced incident calls so open ticket
                        // statuses are fetched fresh rather than reused.
                        init(it.identifier, true)
                    }
                }
            }
        })
    }

    private fun trackPullToRefresh(booking: Booking) {
        val buildTrackObject = buildTrackObject(booking)
        val file = String.format(
            "booking:%d_pull-to-refresh:%s_id:%s_pag:%s-%s",
            buildTrackObject.size,
            buildTrackObject.status,
            buildTrackObject.bookingId,
            buildTrackObject.from,
            buildTrackObject.upcomingOrPastBooking,
        )
        trackerController.trackAnalyticsEvent(
            "my_trips",
            "trip_details",
            file,
        )
    }

    private fun onShowCrossSellCards(crossSellUiModel: CrossSellUiModel) {
        booking?.let { currentBooking ->
            when {
                // Because && binds tighter than ||, this shows cross-sell for upcoming unresolved
                // trips and for any trip with NORESOLUTION, past ones included.
                !currentBooking.isPastTrip() && resolution == Resolution.UNRESOLVED ||
                    resolution == Resolution.NORESOLUTION
                -> {
                    view.showCrossSell(crossSellUiModel)
                }
            }
        }
    }

    fun onNavigateBack() {
        booking?.let {
            val screenGroup: String
            val action: String
            if (it.isPastTrip()) {
                screenGroup = AnalyticsConstants.CATEGORY_MY_TRIPS_DETAILS_PAST
                action = "go_back"
                trackerController.trackAnalyticsEvent(
                    "/A_app/mytrips/details/",
                    screenGroup,
                    "navigation_elements",
                    action,
                )
            } else {
                screenGroup = AnalyticsConstants.CATEGORY_MY_TRIPS_DETAILS_UPCOMING
                action = "go_back"
                trackerController.trackAnalyticsEvent(
                    "/A_app/mytrips/details/",
                    screenGroup,
                    "navigation_elements",
                    action,
                )
            }
        }
        navigator.navigateBack()
    }

    fun onCalendarPermissionAccepted() {
        booking?.run {
            navigator.addToCalendar(bookingCalendarMapper.map(this))
        }
    }

    fun navigateToAddBaggage() {
        booking?.let {
            addBaggagePage.setParams(it.identifier)
            addBaggagePage.navigate()
        }
    }

    fun navigateToAddSeats() {
        booking?.let {
            seatsWidgetTracker.seatsWidgetButtonClick(it)
            addSeatsPage.setParams(it.identifier)
            addSeatsPage.navigate()
        }
    }

    private fun hasBaggageToPurchase(bookingAvailableOptions: FlightBookingWithAvailableOptionsResponse): Boolean {
        return bookingAvailableOptions.booking.ancillariesPurchaseInfo?.baggagesPurchaseInfo?.isNotEmpty()
            ?: false
    }

    fun updateBoardingPassWidget(identifier: String) {
        view.removeBoardingPassWidget()
        view.showBoardingPassWidget(identifier)
    }

    fun onRenderOpenTicketFinished() {
        if (comeFrom == ComeFrom.OPENTICKET) {
            view.scrollToFlexibleTicket()
        }
    }

    fun onResume() {
        showNotificationsAlert()
    }

    private fun showNotificationsAlert() {
        if (showMyTripDetailsNotificationsAlertInteractor()) {
            view.showNotificationsAlertBottomSheet()
        } else {
            view.hideNotificationsAlertBottomSheet()
        }
    }

    fun onClickHelpCenter() {
        booking?.let {
            trackEventClickOnHelp()
            val params = mapOf<String, String>(
                "URL_web" to getHelpCenterUrlInteractor(),
                "BOOKING_ID" to it.identifier,
                "email" to it.buyer.mail,
            )
            helpCenterPage.setParams(params)
            helpCenterPage.navigate()
        }
    }

    private fun trackEventClickOnHelp() {
        booking?.run {
            if (isPastTrip()) {
                trackerController.trackAnalyticsEvent(
                    "/A_app/mytrips/details/",
                    AnalyticsConstants.CATEGORY_MY_TRIPS_DETAILS_PAST,
                    "help_center_widget",
                    "help_center_clicks",
                )
            } else {
                trackerController.trackAnalyticsEvent(
                    "/A_app/mytrips/details/",
                    AnalyticsConstants.CATEGORY_MY_TRIPS_DETAILS_UPCOMING,
                    "help_center_widget",
                    "help_center_clicks",
                )
            }
        }
    }

    fun handleExitFromCheckInFlow(resultWillBeUsedInFutureDev: String) {
        executor.enqueueAndExecute({
            checkInFlowTracker.onClickExitFromCheckInFunnelFlow("my_trips")
        })
    }

    fun onStatusMessageClicked(status: UnitedStatus) {
        // These open ticket, redemption and automatic refund statuses relate to the flexible
        // ticket section, so the view scrolls there.
        if (status is UnitedStatus.IssueIncidentOpenticketAcceptedAll ||
            status is UnitedStatus.IssueIncidentOpenticketWaiting ||
            status is UnitedStatus.IssueIncidentRedemptionInProgress ||
            status is UnitedStatus.IssueIncidentRefundAutoMerchant ||
            status is UnitedStatus.IssueIncidentRefundAutoNoMerchant ||
            status is UnitedStatus.IssueIncidentRefundAutoMix
        ) {
            view.scrollToFlexibleTicket()
        }
    }

    // UNRESOLVED holds until the open ticket request finishes or the booking skips it;
    // WITH_RESOLUTION hides the ancillary and manage flows.
    enum class Resolution {
        UNRESOLVED,
        WITH_RESOLUTION,
        NORESOLUTION
    }

    interface View : BaseViewInterface {
        fun showLoading()
        fun showHelpView(isPastTrip: Boolean)
        fun hideRefreshing()
        fun showSummary(bookingId: String)
        fun showOpenTicket(bookingId: String)
        fun updateHeader(header: BookingDetailsHeaderUiModel)
        fun showHeader(header: BookingDetailsHeaderUiModel)
        fun clearContainer()
        fun showPurchaseBaggage(booking: Booking?)
        fun showPurchaseSeats(seatsInfo: MyTripSeatsCardUiModel)
        fun setupRefreshBooking()
        fun disableRefreshBooking()
        fun showBoardingPassWidget(bookingId: String)
        fun removeBoardingPassWidget()
        fun navigateToFlightItinerary(flightDetailsNavigatorPageModel: FlightDetailsNavigatorPageModel)
        fun navigateToFlightDetail(flightDetailsNavigatorPageModel: FlightDetailsNavigatorPageModel)
        fun showCrossSell(crossSell: CrossSellUiModel)
        fun showBookingStatusMessages(statusMessages: List<MessageUIModel>)
        fun clearBookingStatusMessages()
        fun showHeaderStatus(status: HeaderState)
        fun scrollToFlexibleTicket()
        fun showNotificationsAlertBottomSheet()
        fun hideNotificationsAlertBottomSheet()
        fun showEmergingLayer(bookingId: String, type: EmergingLayerUiModel.EmergingLayerType)
        fun showSurvey()
    }

    private fun shouldShowEmergingLayer(bookingId: String) {
        val emergingLayerType = getEmergingLayerVisitType(bookingId)
        // The emerging layer needs a layer type, a confirmed or requested status and an upcoming
        // trip; otherwise the survey path is used instead.
        if (emergingLayerType != null &&
            (
                booking?.status == BookingDisplayStatus.CONTRACT || booking?.status == BookingDisplayStatus.REQUEST
                ) &&
            (booking != null && !booking!!.isPastTrip())
        ) {
            view.showEmergingLayer(
                bookingId,
                emergingLayerType,
            )
        } else {
            view.showSurvey()
        }
    }

    fun showSurvey(tnpId: String?) {
        // The survey only opens when the A/B flag allows it and the screen was reached from the
        // confirmation page.
        if (abController.shouldShowPostPurchaseSurvey() && comeFrom == ComeFrom.CONFIRMATION) {
            qualtricsController.showSurvey(tnpId)
        }
    }

    // Fields fill the five placeholders of the tracking label formats.
    data class TrackObject(
        val status: String,
        val size: Int,
        val bookingId: String,
        val from: String,
        val upcomingOrPastBooking: String,
    )
}
