/*
 * Page that opens the onboarding login screen, ignoring its Unit parameter.
 */
package com.caltarix.onboarding.presentation.navigation

import android.content.Context
import android.content.Intent
import com.caltarix.domain.navigation.Page
import com.caltarix.onboarding.presentation.presenters.views.OnboardingLoginView

internal class LoginPage(
  private val context: Context
) : Page<Unit> {

  override fun navigate(params: Unit) {
    val intent = Intent(context, OnboardingLoginView::class.java)
    // Required for starting an activity from a non-Activity context such as the application
    // context.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
  }
}
