/*
 * Registers a device for QA mode. It builds a fixed QA configuration keyed on the device id and
 * hands it to the repository's add call. The outcome reaches the caller through the Boolean
 * listener.
 */
package com.caltarix.home.debugoptions.interactor

import com.caltarix.domain.data.net.listener.OnRequestDataListener
import com.caltarix.home.debugoptions.data.QAModeRepository
import com.caltarix.msl.model.qamode.response.BookingStatus
import com.caltarix.msl.model.qamode.response.CollectionAndPaymentCombinationsTestFlowDTO
import com.caltarix.msl.model.qamode.response.CollectionStatusTestConfigurationDTO
import com.caltarix.msl.model.qamode.response.FraudRiskLevelTestConfigurationDTO
import com.caltarix.msl.model.qamode.response.QaConfiguration

class AddQAModeInteractor(private val remoteSource: QAModeRepository) {

    fun addQAMode(deviceId: String,
                  onRequestDataListener: OnRequestDataListener<Boolean>) {
        // The configuration is complete before the repository is called, so the listener only ever
        // reports the repository's result.
        remoteSource.add(deviceId, buildBaseQaConfiguration(deviceId), onRequestDataListener)
    }

    /**
     * Builds a new configuration on each call. Only the id depends on the input; description,
     * search providers, fraud risk, collection status, booking status and payment flow are fixed
     * values.
     */
    private fun buildBaseQaConfiguration(deviceId: String): QaConfiguration {
        val configuration = QaConfiguration()
        configuration.id = deviceId
        configuration.description = "Android emulator"
        configuration.qaMode = true
        configuration.activeProvidersInSearch = listOf("1A")
        configuration.fraudRisk = FraudRiskLevelTestConfigurationDTO.NO_RISK_LEVEL
        configuration.collectionStatus = CollectionStatusTestConfigurationDTO.COLLECTED
        configuration.isFakeProviderBooking = true
        configuration.bookingStatus = BookingStatus.CONTRACT
        configuration.collectionAndPaymentCombinationsTestFlow = CollectionAndPaymentCombinationsTestFlowDTO.USE_FIRST
        return configuration
    }

}
