/*
 * Opens the home container activity on the prime tab and tags the launch with the given source
 * string, or with a default tab source when none is given. Both navigation entry points build the
 * same intent and start it directly.
 */
package com.caltarix.app.android.home

import android.content.Context
import android.content.Intent

import com.caltarix.domain.navigation.DeepLinkPage
import com.caltarix.prime.primedeals.domain.navigation.Sources
import com.caltarix.ui.R

import java.io.Serializable

class HomePrimeTabPage(val context: Context) : DeepLinkPage<String> {
    override fun navigate(optionidList: String?) {
        val intent: Intent = buildIntent(optionidList)
        context.startActivity(intent)
    }

    override fun navigateWithParentStack(optionidList: String?) {
        navigate(optionidList)
    }

    private fun buildIntent(optionidList: String?): Intent {
        val intent = Intent(context, HomeContainerView::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("tab_selected", R.id.action_prime)
        // A null argument falls back to Sources.TAB, and both branches go through the Serializable
        // putExtra overload.
        intent.putExtra("TAB_SELECTED_SOURCE", optionidList ?: Sources.TAB as Serializable)
        return intent
    }
}
