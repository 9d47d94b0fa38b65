/*
 * Loads a booking, then fetches its check-in data and shows one of three outcomes on the View: a
 * request-check-in widget, a boarding pass, or only the check-in-unavailable state. When a
 * boarding pass is shown, it also sends analytics. init starts the flow. The booking lookup's
 * callback passes the check-in lookup and its render callback to the executor.
 * renderBoardingOrCheckInItemView first puts the view in the unavailable state and then decides
 * what else to show. The mapper combines check-in information with the booking into one UI model,
 * which feeds the view and both tracking methods.
 */
package com.caltarix.mytripdetails.presentation.boardingpass

import com.caltarix.checkin.tracking.CheckInFlowTracker
import com.caltarix.domain.checkin.model.CheckInDomainModel
import com.caltarix.domain.checkin.model.CheckInInformation
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.incidents.domain.GetFlightBookingInterface
import com.caltarix.mytripdetails.domain.GetBoardingPassInterface
import com.caltarix.mytripdetails.presentation.tracker.AnalyticsConstants
import com.caltarix.presentation.boardingpass.mapper.BoardingPassMapper
import com.caltarix.presentation.checkin.AnalyticsConstants.Companion.ACTION_BOARDING_PASS
import com.caltarix.presentation.checkin.AnalyticsConstants.Companion.LABEL_BOARDING_PASS_DETAIL_SHOWN
import com.caltarix.presentation.checkin.BoardingPassWidgetUiModel

@SuppressWarnings("LongParameterList")
class BoardingPassWidgetPresenter(
    private val view: View,
    private val getBoardingPassInteractor: GetBoardingPassInterface,
    private var boardingPassMapper: BoardingPassMapper,
    private var getFlightBookingInteractor: GetFlightBookingInterface,
    private var executor: Executor,
    private val trackerController: TrackerController,
    private val checkInFlowTracker: CheckInFlowTracker
) {
    fun init(bookingId: String) {
        getFlightBookingInteractor.getFlightBooking(bookingId) { booking ->
            if (booking.isFailure()) return@getFlightBooking
            executor.enqueueAndDispatchInParallel(
                { getBoardingPassInteractor.getCheckIn(bookingId) },
                { checkIn -> renderBoardingOrCheckInItemView(bookingId, booking.get(), checkIn) }
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    internal fun renderBoardingOrCheckInItemView(
        bookingId: String,
        booking: Booking?,
        checkIn: Either<MslError, CheckInDomainModel>
    ) {
        // Shown first on every render; a Left result, a null booking or an unavailable check-in
        // leaves only this state on screen.
        view.showCheckInUnavailable()
        when (checkIn) {
            is Either.Left -> checkIn.value as MslError
            is Either.Right -> (checkIn.value as CheckInDomainModel)
                .takeIf { booking != null }
                ?.apply {
                    // The two checks are independent, so a model with both a check-in URL and
                    // check-in information shows the request widget and the boarding pass.
                    hasCheckingAvailable { checkInUrl ->
                        view.showRequestCheckInWidget(checkInUrl, bookingId, automaticAvailable)
                    }
                    hasBoardingPassAvailable {
                        // The !! depends on the takeIf above, which lets this block run only when
                        // booking is non-null.
                        val boardingPassModel = boardingPassMapper.map(it, booking!!)
                        view.showBoardingPass(boardingPassModel, bookingId)
                        trackBoardingPassShown(boardingPassModel)
                        trackCiMfCheckInStatus(boardingPassModel)
                    }
                }
        }
    }

    private fun CheckInDomainModel.hasCheckingAvailable(function: (String) -> Unit) {
        // The callback runs only when isAvailable is true and the URL is non-null; otherwise
        // nothing happens.
        if (isAvailable) requestCheckInUrl?.let(function)
    }

    private fun CheckInDomainModel.hasBoardingPassAvailable(function: (List<CheckInInformation>) -> Unit) {
        if (isAvailable) checkInInformation?.let(function)
    }

    private fun trackCiMfCheckInStatus(boardingPassWidgetUiModel: BoardingPassWidgetUiModel) {
        // Both tracker calls pass "my_trips" as the source; the first also receives the mapped
        // model.
        executor.enqueueAndDispatchInParallel({
            checkInFlowTracker.onLoadTrackPossibleToCheckIn("my_trips", boardingPassWidgetUiModel)
        }, {
            checkInFlowTracker.onLoadBoardingPassAvailable("my_trips")
        })
    }

    private fun trackBoardingPassShown(model: BoardingPassWidgetUiModel) {
        val category = AnalyticsConstants.CATEGORY_MY_TRIPS_DETAILS_UPCOMING
        val action = ACTION_BOARDING_PASS
        // The not-available count fills the first placeholder and the available count the second.
        // Both count sections across every segment and passenger, so 1 pending and 3 available
        // sections give the arguments (1, 3).
        val label = String.format(
            LABEL_BOARDING_PASS_DETAIL_SHOWN,
            model.notAvailableBoardingPassesCount,
            model.availableBoardingPassesCount
        )
        trackerController.trackAnalyticsEvent(category, action, label)
    }

    interface View {
        fun showBoardingPass(boardingPassWidgetUiModel: BoardingPassWidgetUiModel, bookingId: String)
        fun showCheckInUnavailable()
        fun showRequestCheckInWidget(requestCheckInUrl: String, bookingId: String, automaticCheckInEnabled: Boolean)
    }
}
