/*
 * Consent vendor that switches Firebase performance collection on when granted and off when
 * revoked, keeping an in-memory pre-granted flag that starts false.
 */
package com.caltarix.onboarding.presentation.consent.vendors.firebase

import com.caltarix.onboarding.presentation.consent.vendors.Vendor

class FirebaseVendor(
  private val firebasePerformance: FirebasePerformance
) : Vendor {
  override fun getId() = "c:firebasep-YB8RZU49"
  /**
   * Changed only through setPreGranted.
   */
  private var preGranted = false

  override fun isPreGranted() = preGranted

  override fun setPreGranted(preGranted: Boolean) {
    this.preGranted = preGranted
  }

  override fun getOnGranted() {
    firebasePerformance.enablePerformanceCollection(true)
  }

  override fun getOnRevoked() {
    firebasePerformance.enablePerformanceCollection(false)
  }
}
