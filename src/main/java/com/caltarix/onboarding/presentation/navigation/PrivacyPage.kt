/*
 * Page that starts the onboarding privacy screen from the given context without extra intent
 * flags, ignoring its Unit parameter.
 */
package com.caltarix.onboarding.presentation.navigation

import android.content.Context
import android.content.Intent
import com.caltarix.domain.navigation.Page
import com.caltarix.onboarding.presentation.presenters.views.OnboardingPrivacyView

internal class PrivacyPage(
  private val context: Context
) : Page<Unit> {

  override fun navigate(params: Unit) {
    context.startActivity(Intent(context, OnboardingPrivacyView::class.java))
  }
}
