/*
 * Lets consent vendor code turn Facebook app event logging on or off by passing the flag straight
 * to the tracker's logger, adding no logic.
 */
package com.caltarix.injector.adapter.onboarding

import com.caltarix.dataodigeo.tracker.facebook.FacebookAppEventsLogger
import com.caltarix.onboarding.presentation.consent.vendors.facebook.FacebookVendorLogger

class FacebookEventsAdapter(
    private val facebookAppEventsLogger: FacebookAppEventsLogger,
) : FacebookVendorLogger {
    override fun enableAppEventsLogger(enabled: Boolean) {
        facebookAppEventsLogger.setFacebookAppEventsLoggerEnabled(enabled)
    }
}
