/*
 * Opens the benefits screen with the passwordless data, which may be null, under the extra key
 * that PrimeOnBoardingBenefitsActivity reads, then finishes the calling activity.
 */
package com.caltarix.prime.onboarding.presentation.pages

import android.app.Activity
import android.content.Intent
import com.caltarix.domain.navigation.Page
import com.caltarix.prime.onboarding.domain.entities.PasswordlessData
import com.caltarix.prime.onboarding.view.PrimeOnBoardingBenefitsActivity

class PrimeOnBoardingBenefitsPage(private val activity: Activity) :
    Page<PasswordlessData?> {

    override fun navigate(data: PasswordlessData?) {
        val intent = Intent(activity, PrimeOnBoardingBenefitsActivity::class.java)
        intent.putExtra("passwordless_data_arg", data)
        activity.startActivity(intent)
        // Finishing after the start removes the caller from the back stack, so pressing Back on
        // the benefits screen does not return to it.
        activity.finish()
    }
}
