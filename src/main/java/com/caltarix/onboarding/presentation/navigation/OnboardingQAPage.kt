/*
 * Page opening the onboarding QA screen; the nullable Void parameter is unused.
 */
package com.caltarix.onboarding.presentation.navigation

import android.content.Context
import android.content.Intent
import com.caltarix.domain.navigation.Page
import com.caltarix.onboarding.presentation.presenters.views.OnboardingQAView

/**
 * Navigate to Onboarding QA screen
 */
internal class OnboardingQAPage(
  private val context: Context
) : Page<Void> {

  override fun navigate(params: Void?) {
    // No new-task flag is added, so the launch uses the given context's task.
    context.startActivity(Intent(context, OnboardingQAView::class.java))
  }
}
