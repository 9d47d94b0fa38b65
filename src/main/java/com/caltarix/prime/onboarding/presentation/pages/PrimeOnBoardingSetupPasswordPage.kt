/*
 * Opens the password setup screen with the passwordless data under the shared extra key. The
 * calling activity is not finished, so it stays on the back stack and Back returns to it.
 */
package com.caltarix.prime.onboarding.presentation.pages

import android.app.Activity
import android.content.Intent
import com.caltarix.domain.navigation.Page
import com.caltarix.prime.onboarding.domain.entities.PasswordlessData
import com.caltarix.prime.onboarding.view.PrimeOnBoardingSetupPasswordActivity

class PrimeOnBoardingSetupPasswordPage(private val activity: Activity) :
    Page<PasswordlessData> {

    override fun navigate(param: PasswordlessData) {
        val intent = Intent(activity, PrimeOnBoardingSetupPasswordActivity::class.java)
        intent.putExtra("passwordless_data_arg", param)
        activity.startActivity(intent)
    }
}
