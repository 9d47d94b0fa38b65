/*
 * Asks the version endpoint whether this app version is still supported and turns the answer into
 * one of four listener callbacks. call supplies the work that BaseInteractor's execute runs on the
 * executor, and fetch wraps the listener in a Callback that inspects both the numeric code and the
 * code string of the response.
 */
package com.caltarix.interactors

import com.caltarix.data.entity.CheckVersionResponse
import com.caltarix.data.entity.CheckVersionResponseType
import com.caltarix.data.net.controllers.CheckVersionNetController
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Result
import com.caltarix.domain.core.executors.PostExecutionThread
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.usecases.BaseInteractor
import com.caltarix.domain.usecases.Callback
import java.util.concurrent.ExecutorService

class CheckVersionInteractor(
    private val checkVersionNetController: CheckVersionNetController,
    executor: ExecutorService,
    postExecutionThread: PostExecutionThread,
    crashlyticsController: CrashlyticsController
) : BaseInteractor<Void, CheckVersionResponse>(executor, postExecutionThread, crashlyticsController) {

    override fun call(): Result<CheckVersionResponse> {
        return checkVersionNetController.version
    }

    fun fetch(listener: OnCheckVersionResponseListener) {
        execute(object : Callback<CheckVersionResponse> {
            override fun onComplete(result: Result<CheckVersionResponse?>?) {
                val response = result?.get()
                if (response != null) {
                    // Code and code string must agree; for example, code 2008 with a NO_ERROR
                    // string matches no branch and is reported as an error.
                    if (response.code == 2008 && response.codeString == CheckVersionResponseType.VERSION_ERROR) {
                        listener.onOutOfDate()
                    } else if (response.code == 2009 && response.codeString == CheckVersionResponseType.VERSION_TO_BE_DEPRECATED) {
                        listener.onDiscontinuedSoon()
                    } else if (response.code == 0 && response.codeString == CheckVersionResponseType.NO_ERROR) {
                        listener.onVersionOk()
                    } else {
                        listener.onError(null, null)
                    }
                } else {
                    // A missing result and a null response both end here; this class never passes
                    // an error object or message to onError.
                    listener.onError(null, null)
                }
            }
        })
    }

    interface OnCheckVersionResponseListener {
        fun onOutOfDate()
        fun onDiscontinuedSoon()
        fun onVersionOk()
        fun onError(error: MslError?, message: String?)
    }
}
