/*
 * Fetches the QA configuration for a device id from the repository and turns the response into a
 * Result. It runs as a base interactor, which is given the executor, the post-execution thread and
 * the crash controller.
 */
package com.caltarix.home.debugoptions.interactor

import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Result
import com.caltarix.domain.core.executors.PostExecutionThread
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.usecases.BaseInteractor
import com.caltarix.home.debugoptions.data.QAModeRepository
import com.caltarix.msl.model.qamode.response.QaConfiguration

import java.util.concurrent.ExecutorService

class GetQAModeInteractor(
    executor: ExecutorService,
    postExecutionThread: PostExecutionThread,
    private val qaModeRepository: QAModeRepository,
    crashlyticsController: CrashlyticsController) : BaseInteractor<String, QaConfiguration>(executor, postExecutionThread, crashlyticsController) {

    override fun call(): Result<QaConfiguration> {
        // If params was never set, no request is made and the response stays null, which leads to
        // the error branch.
        val response = params?.let { qaModeRepository.request(it) }
        return if (response?.payload != null) {
            Result.success(response.payload as QaConfiguration)
        } else {
            // A null response and a response with a null payload both map to the general error
            // code.
            Result.error(MslError.from(ErrorCode.GENERAL_ERROR))
        }
    }

}
