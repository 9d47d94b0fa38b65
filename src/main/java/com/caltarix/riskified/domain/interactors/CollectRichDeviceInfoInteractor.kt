/*
 * Callable use case that asks RiskifiedController to log sensitive device information through the
 * beacon.
 */
package com.caltarix.riskified.domain.interactors

import com.caltarix.riskified.data.RiskifiedController

class CollectRichDeviceInfoInteractor (private val rxBeacon: RiskifiedController) : () -> Unit {
    override operator fun invoke() {
        rxBeacon.collectRichDevideInformation()
    }
}
