/*
 * Consent vendor that maps grant and revoke onto an AppsFlyerController, with a pre-granted flag
 * kept in memory.
 */
package com.caltarix.onboarding.presentation.consent.vendors.appsflyer

import com.caltarix.domain.adapter.AppsFlyerController
import com.caltarix.onboarding.presentation.consent.vendors.Vendor

class AppsFlyerVendor(
  private val appsFlyerController: AppsFlyerController
) : Vendor {
  override fun getId() = "c:appsflyer-kGXmPEdR"
  /**
   * Starts true, so isPreGranted reports true until setPreGranted is called.
   */
  private var preGranted = true

  override fun isPreGranted() = preGranted

  override fun setPreGranted(preGranted: Boolean) {
    this.preGranted = preGranted
  }

  override fun getOnGranted() {
    appsFlyerController.onGranted()
  }

  override fun getOnRevoked() {
    appsFlyerController.onRevoked()
  }
}
