package com.caltarix.bookingflow.results.interactor

import com.caltarix.bookingflow.results.entity.ResultStatus
import com.caltarix.bookingflow.results.entity.SearchResults
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Result
import com.caltarix.domain.core.executors.PostExecutionThread
import com.caltarix.domain.usecases.BaseInteractor
import java.util.concurrent.ExecutorService

/**
 * The results of the results list screen. It is given no source to read results from, so it
 * answers that there are none.
 */
class ObtainResultsInteractor(
    executor: ExecutorService,
    postExecutionThread: PostExecutionThread,
    crashlyticsController: CrashlyticsController
) : BaseInteractor<Void, SearchResults>(executor, postExecutionThread, crashlyticsController) {

    override fun call(): Result<SearchResults> = Result.success(SearchResults(ResultStatus.NO_RESULTS, emptyList()))
}
