/*
 * Page whose navigate call performs no action and starts no screen.
 */
package com.caltarix.onboarding.presentation.navigation

import android.content.Context
import com.caltarix.domain.navigation.Page

internal class PostActionPage(
  private val context: Context
) : Page<Unit> {

  override fun navigate(params: Unit) {
    // no-op
  }
}
