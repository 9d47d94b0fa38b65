/*
 * Opens the same password setup screen as PrimeOnBoardingSetupPasswordPage, but starts it for a
 * result so the calling activity gets the outcome back in its onActivityResult.
 */
package com.caltarix.prime.onboarding.presentation.pages

import android.app.Activity
import android.content.Intent
import com.caltarix.domain.navigation.Page
import com.caltarix.prime.onboarding.domain.entities.PasswordlessData
import com.caltarix.prime.onboarding.view.PrimeOnBoardingSetupPasswordActivity

class PrimeOnBoardingSetupPasswordWithResultsPage(
    private val activity: Activity
) : Page<PasswordlessData> {

    override fun navigate(param: PasswordlessData) {
        val intent = Intent(activity, PrimeOnBoardingSetupPasswordActivity::class.java)
        intent.putExtra("passwordless_data_arg", param)
        // The caller's onActivityResult must check for request code 435 to pick out this result.
        activity.startActivityForResult(intent, 435)
    }
}
