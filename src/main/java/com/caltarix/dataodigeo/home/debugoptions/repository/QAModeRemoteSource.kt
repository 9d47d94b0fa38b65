/*
 * Reads, adds and clears the QA-mode configuration for a device through a net controller. A read
 * runs at once and returns a Result, while adding and clearing go through the executor and report
 * back to a listener.
 */
package com.caltarix.dataodigeo.home.debugoptions.repository

import com.caltarix.dataodigeo.home.debugoptions.net.controller.QAModeNetControllerInterface
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.data.net.listener.OnRequestDataListener
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.repositories.Result
import com.caltarix.home.debugoptions.data.QAModeRepository
import com.caltarix.msl.model.qamode.response.QaConfiguration

class QAModeRemoteSource(
    var qaModeNetController: QAModeNetControllerInterface,
    val executor: Executor
) : QAModeRepository {

    /**
     * Calls the controller directly on the caller's thread; only a Right sets the payload and
     * marks the Result valid, and a Left returns the Result just as it was constructed.
     */
    override fun request(deviceId: String): Result<QaConfiguration> {
        val asyncResult = Result<QaConfiguration>()

        when (val either = qaModeNetController.getQAMode(deviceId)) {
            is Either.Left -> asyncResult
            is Either.Right -> {
                asyncResult.payload = either.value
                asyncResult.isValid = true
                Either.Right(asyncResult)
            }
        }
        return asyncResult
    }

    override fun add(deviceId: String, qaConfiguration: QaConfiguration, onRequestDataListener: OnRequestDataListener<Boolean>) {
        // The first block runs the controller call, and the Either it returns is handed to the
        // second block, which forwards a Left's error and message to onError and a Right's Boolean
        // to onResponse.
        executor.enqueueAndDispatch({
            qaModeNetController.addQAMode(deviceId, qaConfiguration)
        }) {
            when (it) {
                is Either.Left -> onRequestDataListener.onError(it.value, it.value.message)
                is Either.Right -> onRequestDataListener.onResponse(it.value)
            }
        }
    }

    /**
     * Follows the same executor and listener flow as add, but deletes the device's configuration.
     */
    override fun clear(deviceId: String, onRequestDataListener: OnRequestDataListener<Boolean>) {
        executor.enqueueAndDispatch({
            qaModeNetController.deleteQAMode(deviceId)
        }) {
            when (it) {
                is Either.Left -> onRequestDataListener.onError(it.value, it.value.message)
                is Either.Right -> onRequestDataListener.onResponse(it.value)
            }
        }
    }
}
