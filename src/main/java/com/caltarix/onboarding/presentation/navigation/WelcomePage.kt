package com.caltarix.onboarding.presentation.navigation

import android.app.Activity
import android.content.Intent
import com.caltarix.domain.navigation.Page
import com.caltarix.onboarding.presentation.presenters.views.OnboardingWelcomeView

internal class WelcomePage(
  private val activity: Activity
) : Page<Map<String, String>> {

  /**
   * Each entry becomes a string extra of the welcome screen, so the deeplink keys
   * (deeplink_extra_url, deeplink_extra_referrer, deeplink_extra_is_onelink) reach it unchanged.
   */
  override fun navigate(params: Map<String, String>?) {
    val intent = Intent(activity, OnboardingWelcomeView::class.java)
    params?.forEach { (key, value) -> intent.putExtra(key, value) }
    activity.startActivity(intent)
  }
}
