/*
 * Opens the Prime benefits screen from the membership passenger widget for a result, sliding it up
 * over the caller. The caller's onActivityResult gets back request code 503.
 */
package com.caltarix.app.android.prime.passengers.pages

import android.app.Activity
import android.content.Intent
import com.caltarix.app.android.prime.passengers.PrimeBenefitsActivity
import com.caltarix.domain.navigation.Page
import com.caltarix.ui.R

class BenefitsPageFromMembershipPassengerWidget(private val activity: Activity) : Page<Void> {

  override fun navigate(param: Void?) {
    val intent = Intent(activity, PrimeBenefitsActivity::class.java)
    activity.apply {
      // Request code for the prime benefits screen
      startActivityForResult(intent, 503)
      // Must follow startActivityForResult so the slide-up enter and hold exit animations replace
      // the default transition.
      overridePendingTransition(R.anim.slide_in_up, com.travellink.R.anim.hold)
    }
  }
}
