package com.caltarix.home.debugoptions.data

import com.caltarix.domain.data.net.listener.OnRequestDataListener
import com.caltarix.domain.entities.repositories.Result
import com.caltarix.msl.model.qamode.response.QaConfiguration

/**
 * The QA-mode configuration stored remotely per device id: read synchronously, written and
 * removed asynchronously with the outcome reported to the listener.
 */
interface QAModeRepository {

    fun request(deviceId: String): Result<QaConfiguration>

    fun add(deviceId: String, qaConfiguration: QaConfiguration, onRequestDataListener: OnRequestDataListener<Boolean>)

    fun clear(deviceId: String, onRequestDataListener: OnRequestDataListener<Boolean>)
}
