/*
 * Deep link target that opens the onboarding welcome screen. The deep link action parameter is
 * passed under the "prime_deeplink_param" extra, and the calling activity stays open below it.
 */
package com.caltarix.prime.onboarding.presentation.pages

import android.app.Activity
import android.content.Intent
import com.caltarix.domain.deeplinks.PrimeDeeplinkActionParam
import com.caltarix.domain.navigation.DeepLinkPage
import com.caltarix.prime.onboarding.view.PrimeOnBoardingWelcomeActivity

class PrimeOnBoardingWelcomePage(private val activity: Activity) :
    DeepLinkPage<PrimeDeeplinkActionParam> {

    override fun navigate(param: PrimeDeeplinkActionParam) {
        val intent = Intent(activity, PrimeOnBoardingWelcomeActivity::class.java)
        intent.putExtra("prime_deeplink_param", param)
        activity.startActivity(intent)
    }

    override fun navigateWithParentStack(param: PrimeDeeplinkActionParam) {
        // No parent stack is built here. This behaves exactly like navigate, so the welcome screen
        // opens on top of whatever the caller already shows.
        navigate(param)
    }
}
