/*
 * Removes QA mode for a device by passing its id to the repository's clear call, with the outcome
 * reported through the caller's Boolean listener.
 */
package com.caltarix.home.debugoptions.interactor

import com.caltarix.domain.data.net.listener.OnRequestDataListener
import com.caltarix.home.debugoptions.data.QAModeRepository

class DeleteQAModeInteractor(private val remoteSource: QAModeRepository) {

    fun deleteQAMode(deviceId: String,
                     onRequestDataListener: OnRequestDataListener<Boolean>) {
        remoteSource.clear(deviceId, onRequestDataListener)
    }
}
