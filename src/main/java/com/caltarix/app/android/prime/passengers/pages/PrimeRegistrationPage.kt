/*
 * Starts PrimeRegistrationActivity for a result, packing the booking id, contact email and
 * traveller names from the param into extras. The activity reads them back under the same keys.
 */
package com.caltarix.app.android.prime.passengers.pages

import android.app.Activity
import android.content.Intent
import com.caltarix.app.android.prime.purchase.PrimeRegistrationActivity
import com.caltarix.domain.navigation.Page
import com.caltarix.prime.registration.presentation.model.PrimeRegistrationParam
import com.caltarix.ui.R

class PrimeRegistrationPage(private val activity: Activity) : Page<PrimeRegistrationParam> {
  override fun navigate(param: PrimeRegistrationParam) {
    val intent = Intent(activity, PrimeRegistrationActivity::class.java)
    intent.apply {
      putExtra("booking", param.bookingId)
      putExtra("email", param.contactEmail)
      // Wrapped in an ArrayList so the list can be stored as a serializable extra.
      putExtra("travellers", ArrayList(param.travellersFullNames))
    }
    // Request code for the prime registration screen
    activity.startActivityForResult(intent, 501)
    // Called right after the start so the slide-up animation applies to this transition.
    activity.overridePendingTransition(R.anim.slide_in_up, com.travellink.R.anim.hold)
  }
}
