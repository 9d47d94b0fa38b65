/*
 * Callable use case that logs the booking-confirmation endpoint as a request through
 * RiskifiedController.
 */
package com.caltarix.riskified.domain.interactors

import com.caltarix.riskified.data.RequestType
import com.caltarix.riskified.data.RiskifiedController

class LogBookRequestInteractor (private val rxBeacon: RiskifiedController) : () -> Unit {
    override operator fun invoke() {
        rxBeacon.logRequest(RequestType.CONFIRM_BOOKING)
    }
}
