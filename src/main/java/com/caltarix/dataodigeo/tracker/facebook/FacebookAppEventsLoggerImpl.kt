/*
 * Gates calls to the Facebook AppEventsLogger behind an enabled flag, so event and purchase
 * logging reach the logger only after setFacebookAppEventsLoggerEnabled(true) and are silently
 * dropped otherwise.
 */
package com.caltarix.dataodigeo.tracker.facebook

import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency

class FacebookAppEventsLoggerImpl(private val appEventsLogger: AppEventsLogger) : FacebookAppEventsLogger {

    /**
     * Starts false, so nothing is logged until enabled; events dropped while false are not queued
     * or replayed later.
     */
    private var enabled = false

    override fun setFacebookAppEventsLoggerEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun logEvent(eventName: String, parameters: Bundle) {
        if (enabled) {
            appEventsLogger.logEvent(eventName, parameters)
        }
    }

    override fun logEvent(eventName: String) {
        if (enabled) {
            appEventsLogger.logEvent(eventName)
        }
    }

    override fun logPurchase(purchaseAmount: BigDecimal, currency: Currency, parameters: Bundle) {
        if (enabled) {
            appEventsLogger.logPurchase(purchaseAmount, currency, parameters)
        }
    }
}
