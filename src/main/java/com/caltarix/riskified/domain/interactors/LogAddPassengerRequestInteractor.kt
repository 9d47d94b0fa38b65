/*
 * Callable use case that logs the add-passenger endpoint as a request through RiskifiedController.
 */
package com.caltarix.riskified.domain.interactors

import com.caltarix.riskified.data.RequestType
import com.caltarix.riskified.data.RiskifiedController

class LogAddPassengerRequestInteractor (private val rxBeacon: RiskifiedController) : () -> Unit {
    override operator fun invoke() {
        rxBeacon.logRequest(RequestType.ADD_PASSENGER)
    }
}
