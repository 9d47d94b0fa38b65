/*
 * Consent vendor that turns Facebook automatic app event logging and the injected logger on
 * together when granted and off together when revoked; its in-memory pre-granted flag starts
 * false.
 */
package com.caltarix.onboarding.presentation.consent.vendors.facebook

import com.facebook.FacebookSdk
import com.caltarix.onboarding.presentation.consent.vendors.Vendor

class FacebookVendor(
  private val facebookAppEventsLogger: FacebookVendorLogger
) : Vendor {
  /**
   * Stays false until setPreGranted changes it.
   */
  private var preGranted: Boolean = false

  override fun isPreGranted() = preGranted

  override fun setPreGranted(preGranted: Boolean) {
    this.preGranted = preGranted
  }

  override fun getOnGranted() {
    FacebookSdk.setAutoLogAppEventsEnabled(true)
    facebookAppEventsLogger.enableAppEventsLogger(true)
  }

  override fun getOnRevoked() {
    FacebookSdk.setAutoLogAppEventsEnabled(false)
    facebookAppEventsLogger.enableAppEventsLogger(false)
  }

  override fun getId(): String = "c:facebooka-GCzEYQQG"
}
