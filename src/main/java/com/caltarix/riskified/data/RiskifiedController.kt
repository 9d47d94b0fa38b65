/*
 * Drives the Riskified beacon. Construction starts it with a host picked from the brand key and
 * the stored visit id as session token. updateSession resends the current visit id, and logRequest
 * reports one of three booking endpoints passed through HostSetting.resolve.
 */
package com.caltarix.riskified.data

import android.content.Context
import com.caltarix.data.storage.HostSetting
import com.caltarix.data.storage.PreferencesController
import com.caltarix.domain.entities.Configuration
import com.riskified.android_sdk.RiskifiedBeaconMainInterface

class RiskifiedController constructor(
    aplicationContext: Context,
    private val preferencesController: PreferencesController,
    private val configuration: Configuration,
    private val rxBeacon: RiskifiedBeaconMainInterface
) {
    /**
     * Example: "O" gives "opodo_api.com"; any key outside G, O and T, including an unexpected one,
     * gives the edreams host.
     */
    private fun getBrand() =
        when (configuration.brandKey) {
            "G" -> "govoyage_api.com"
            "O" -> "opodo_api.com"
            "T" -> "travellink_api.com"
            else -> "edreams_api.com"
        }

    init {
        // The context is a plain constructor parameter, not a property, so it is only reachable
        // here in the init block.
        rxBeacon.startBeacon(getBrand(), preferencesController.visitId.toString(), false, aplicationContext)
    }

    fun updateSession() {
        rxBeacon.updateSessionToken(preferencesController.visitId.toString())
    }

    fun collectRichDevideInformation() {
        rxBeacon.logSensitiveDeviceInfo()
    }

    fun logRequest(step: RequestType) {
        // Steps other than the three listed below log nothing.
        when (step) {
            RequestType.CONFIRM_BOOKING -> rxBeacon.logRequest(HostSetting.resolve(HostSetting.MSL_PROPERTY, "https://api.travel-service.example/mobile-api/msl/book"))
            RequestType.ADD_PASSENGER -> rxBeacon.logRequest(HostSetting.resolve(HostSetting.MSL_PROPERTY, "https://api.travel-service.example/mobile-api/msl/addPassenger"))
            RequestType.RESUME_BOOKING -> rxBeacon.logRequest(HostSetting.resolve(HostSetting.MSL_PROPERTY, "https://api.travel-service.example/mobile-api/msl/resume"))
            else -> {}
        }
    }
}
