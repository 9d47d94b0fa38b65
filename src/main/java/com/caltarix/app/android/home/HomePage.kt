/*
 * Opens the home screen as a deep-link target and ignores the navigation data.
 */
package com.caltarix.app.android.home

import android.content.Context
import android.content.Intent
import com.caltarix.domain.navigation.DeepLinkPage

class HomePage(val context: Context) : DeepLinkPage<Void?> {
  private fun buildIntent() = Intent(context, HomeContainerView::class.java).apply {
    // NEW_TASK permits a non-activity context; SINGLE_TOP with CLEAR_TOP reuses a running
    // HomeContainerView through onNewIntent.
    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
  }

  override fun navigate(navigationData: Void?) {
    context.startActivity(buildIntent())
  }

  override fun navigateWithParentStack(navigationData: Void?) {
    navigate(navigationData)
  }
}
