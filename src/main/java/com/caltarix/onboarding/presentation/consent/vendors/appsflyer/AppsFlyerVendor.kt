package com.caltarix.onboarding.presentation.consent.vendors.appsflyer

import com.caltarix.domain.adapter.AppsFlyerController
import com.caltarix.onboarding.presentation.consent.vendors.Vendor

class AppsFlyerVendor(
  private val appsFlyerController: AppsFlyerController
) : Vendor {
  override val id = "c:appsflyer-kGXmPEdR"
  /**
   * Unlike the other vendors, AppsFlyer starts out granted before the user has answered the
   * consent prompt.
   */
  override var isPreGranted = true

  override fun getOnGranted() {
    appsFlyerController.onGranted()
  }

  override fun getOnRevoked() {
    appsFlyerController.onRevoked()
  }
}
