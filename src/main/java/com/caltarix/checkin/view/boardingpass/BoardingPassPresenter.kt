/*
 * Loads a booking's boarding passes through the executor, maps them to UI models and tells the
 * view which one to open. It also builds analytics labels. Note that these labels are computed
 * from the constructor's boardingPasses list, not from the passes it loads. The passenger count is
 * cached lazily on first use, while the labels are rebuilt on every call.
 */
package com.caltarix.checkin.view.boardingpass

import com.caltarix.domain.checkin.GetBoardingPassInteractor
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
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
    private val view: View
) {

    fun trackShowBoardingPass() {
        tracker.trackAnalyticsEvent(
            "mobile_boarding_pass_gallery",
            BOARDING_PASS_ACTION,
            boardingPassShownName
        )
    }

    fun trackCloseBoardingPass() {
        tracker.trackAnalyticsEvent(
            "mobile_boarding_pass_gallery",
            BOARDING_PASS_ACTION,
            boardingPassCloseName
        )
    }

    fun retrieveBoardingPasses(bookingId: String, boardingPassId: String) {
        // The first lambda calls the interactor and the second handles its Either result: Left
        // reports an error, Right shows the passes.
        executor.enqueueAndDispatch({
            getBoardingPassInteractor.getBoardingPass(bookingId)
        }, { boardingPassesOrError ->
            when (boardingPassesOrError) {
                is Either.Left -> view.showBoardingPassRetrievalError()
                is Either.Right -> {
                    val boardingPassesList = boardingPassesOrError.value
                    // Elements are pairs whose second value is the pass id. findLast keeps the
                    // last match, or gives null when none matches, and indexOf(null) then yields
                    // -1. Example: ids [A, B, B] with B requested gives index 2.
                    val selectedBoardingPass = boardingPassesList.findLast { it.second == boardingPassId }
                    view.showBoardingPasses(
                        boardingPassMapper.map(boardingPassesList),
                        boardingPassesList.indexOf(selectedBoardingPass)
                    )
                }
            }
        })
    }

    // Number of distinct passengers among the boarding passes
    private val numberOfPax: Int by lazy {
        // HashSet.add returns false for a name already seen, so the filter keeps one pass per
        // name. Example: Ann, Ann, Bo gives 2.
        val passengerNames = HashSet<String>()
        boardingPasses.filter { passengerNames.add(it.passengerName) }.size
    }

    /**
     * Example: 2 passengers, 3 passes and remainingDays "5" give
     * "boardingpass_shown_pax:2_num:3_day:5".
     */
    private val boardingPassShownName: String
        get() = String.format(
            "boardingpass_shown_pax:%s_num:%s_day:%s",
            numberOfPax,
            boardingPasses.size,
            remainingDays
        )

    private val boardingPassCloseName: String
        get() = String.format(
            "boardingpass_close_pax:%s_num:%s_day:%s",
            numberOfPax,
            boardingPasses.size,
            remainingDays
        )

    /**
     * Implemented by the activity. Both callbacks are invoked from the executor's result lambda.
     */
    interface View {
        fun showBoardingPasses(boardingPasses: List<BoardingPassUIModel>, indexToShow: Int)
        fun showBoardingPassRetrievalError()
    }

    companion object {
        private const val BOARDING_PASS_ACTION = "boarding_pass"
    }
}
