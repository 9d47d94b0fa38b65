/*
 * Builds the result screen's presenter and picks the tracker it reports through from whether the
 * check-in ancillaries operation succeeded. The tracker is made first from the success flag, then
 * passed with the view, navigator and executor into ResultPresenter.
 */
package com.caltarix.ancillaries.di.results

import com.caltarix.ancillaries.domain.repository.booking.AncillariesBookingsRepository
import com.caltarix.ancillaries.domain.repository.common.AncillariesFunnelInfoRepository
import com.caltarix.ancillaries.presentation.checkin.ResultPresenter
import com.caltarix.ancillaries.presentation.checkin.tracker.ResultErrorTrackerImpl
import com.caltarix.ancillaries.presentation.checkin.tracker.ResultSuccessTrackerImpl
import com.caltarix.ancillaries.presentation.checkin.tracker.ResultTracker
import com.caltarix.ancillaries.presentation.view.checkin.navigation.CheckInAncillariesFunnelNavigator
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor

class ResultsModule {

    fun provideResultTracker(
        success: Boolean,
        trackerController: TrackerController,
        ancillariesFunnelInfoRepo: AncillariesFunnelInfoRepository,
        ancillariesBookingsRepository: AncillariesBookingsRepository,
    ): ResultTracker {
        // Both tracker classes take the same three dependencies, so only the flag decides the
        // class: true gives ResultSuccessTrackerImpl, and false gives ResultErrorTrackerImpl.
        return if (success)
            ResultSuccessTrackerImpl(trackerController, ancillariesFunnelInfoRepo, ancillariesBookingsRepository)
        else
            ResultErrorTrackerImpl(trackerController, ancillariesFunnelInfoRepo, ancillariesBookingsRepository)
    }

    /**
     * The presenter gets exactly the tracker chosen by provideResultTracker, so success and error
     * reporting follow that flag.
     */
    fun provideResultPresenter(view: ResultPresenter.View, navigator: CheckInAncillariesFunnelNavigator, resultTracker: ResultTracker, executor: Executor): ResultPresenter =
        ResultPresenter(view, navigator, resultTracker, executor)
}
