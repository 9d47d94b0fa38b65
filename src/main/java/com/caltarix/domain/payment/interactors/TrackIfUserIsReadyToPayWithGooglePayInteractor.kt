/*
 * Asks the Google Pay controller whether the user is ready to pay and sends one analytics event,
 * in the flights_summary category with the google_pay action, recording the answer.
 */
package com.caltarix.domain.payment.interactors

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Result
import com.caltarix.domain.payment.GooglePayController

class TrackIfUserIsReadyToPayWithGooglePayInteractor(
    private val googlePayController: GooglePayController,
    private val trackerController: TrackerController,
) : () -> Result<Void> {

    override fun invoke(): Result<Void> {
        // Only the last argument differs between the two events, ending in yes or no.
        googlePayController.isUserReadyToPay { isReady ->
            if (isReady) {
                trackerController.trackAnalyticsEvent(
                    "flights_summary",
                    "google_pay",
                    "google_pay_available_yes",
                )
            } else {
                trackerController.trackAnalyticsEvent(
                    "flights_summary",
                    "google_pay",
                    "google_pay_available_no",
                )
            }
        }
        // Success comes back whatever the readiness answer is and whether or not the event was
        // sent.
        return Result.success()
    }
}
