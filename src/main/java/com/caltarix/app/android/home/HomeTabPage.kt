/*
 * Deep-link target that brings the home container forward with the tab given at construction
 * selected; the argument is never read.
 */
package com.caltarix.app.android.home

import android.content.Context
import android.content.Intent

import com.caltarix.domain.navigation.DeepLinkPage

class HomeTabPage(
    private val context: Context,
    private val menuItemId: Int,
) : DeepLinkPage<Void> {
    override fun navigate(unused: Void?) {
        val intent = Intent(context, HomeContainerView::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses an existing home instance, which then receives the
        // intent through onNewIntent instead of being recreated.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("tab_selected", menuItemId)
        context.startActivity(intent)
    }

    override fun navigateWithParentStack(unused: Void?) {
        navigate(unused)
    }
}
