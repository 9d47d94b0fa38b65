/*
 * Callable use case that logs the resume-booking endpoint as a request through
 * RiskifiedController.
 */
package com.caltarix.riskified.domain.interactors

import com.caltarix.riskified.data.RequestType
import com.caltarix.riskified.data.RiskifiedController

class LogResumeRequestInteractor (private val rxBeacon: RiskifiedController) : () -> Unit {
    override operator fun invoke() {
        rxBeacon.logRequest(RequestType.RESUME_BOOKING)
    }
}
