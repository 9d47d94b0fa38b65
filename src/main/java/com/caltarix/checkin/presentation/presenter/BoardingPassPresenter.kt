/*
 * Drives the boarding pass gallery: it sends analytics events when the gallery is shown or closed,
 * loads a booking's passes through the executor and hands the mapped list to the View, and
 * forwards check-in flow events with the source my_trips. The show and close events build their
 * labels from the same three values: passenger count, pass count and remaining days, all taken
 * from constructor data.
 */
package com.caltarix.checkin.presentation.presenter

import com.caltarix.checkin.tracking.CheckInFlowTracker
import com.caltarix.domain.checkin.GetBoardingPassInteractor
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.presentation.boardingpass.mapper.BoardingPassMapper
import com.caltarix.presentation.boardingpass.model.BoardingPassUIModel

class BoardingPassPresenter(
    private val remainingDays: String,
    private val boardingPasses: List<BoardingPassUIModel>,
    private val tracker: TrackerController,
    private var executor: Executor,
    private var getBoardingPassInteractor: GetBoardingPassInteractor,
    private var boardingPassMapper: BoardingPassMapper,
    private val view: View,
    private val checkInFlowTracker: CheckInFlowTracker
) {

    // Number of distinct passengers among the boarding passes
    private val numberOfPax by lazy { boardingPasses.distinctBy { it.passengerName }.size }

    /**
     * Example: passes for Ann, Ann and Bob with remainingDays "2" give
     * boardingpass_shown_pax:2_num:3_day:2; numberOfPax is computed once, on first use.
     */
    fun trackShowBoardingPass() {
        tracker.trackAnalyticsEvent(
            "mobile_boarding_pass_gallery",
            "boarding_pass",
            String.format(
                "boardingpass_shown_pax:%s_num:%s_day:%s",
                numberOfPax,
                boardingPasses.size,
                remainingDays
            )
        )
    }

    fun trackCloseBoardingPass() {
        tracker.trackAnalyticsEvent(
            "mobile_boarding_pass_gallery",
            "boarding_pass",
            String.format(
                "boardingpass_close_pax:%s_num:%s_day:%s",
                numberOfPax,
                boardingPasses.size,
                remainingDays
            )
        )
    }

    /**
     * The first lambda makes the interactor call; the second receives its result and shows the
     * error view on the failure branch.
     */
    fun retrieveBoardingPasses(bookingId: String, boardingPassId: String) {
        executor.enqueueAndDispatch({
            getBoardingPassInteractor.getBoardingPass(bookingId)
        }, { result ->
            result.fold({
                view.showBoardingPassRetrievalError()
            }, {
                // findLast returns the last pair whose second element equals boardingPassId, or
                // null when none matches, and indexOf(null) then gives -1. Example: pairs (x,a),
                // (y,b), (z,a) with id a give index 2.
                val pairBoardingPass = it.findLast { it.second == boardingPassId }
                // The whole list is mapped for display, and the index refers to a position in the
                // unmapped list.
                view.showBoardingPasses(boardingPassMapper.map(it), it.indexOf(pairBoardingPass))
            })
        })
    }

    /**
     * These three forward to the check-in flow tracker, each with the fixed source my_trips.
     */
    fun onLoadBoardingPassFailure() = checkInFlowTracker.onLoadBoardingPassNotGenerated("my_trips")
    fun onClickBoardingPasses() = checkInFlowTracker.onCLickBoardingPassAvailable("my_trips")
    fun onLoadBoardingPasses() = checkInFlowTracker.onLoadBoardingPassAvailable("my_trips")

    interface View {
        fun showBoardingPasses(boardingPasses: List<BoardingPassUIModel>, previousBoardingPassIndex: Int)
        fun showBoardingPassRetrievalError()
    }
}
