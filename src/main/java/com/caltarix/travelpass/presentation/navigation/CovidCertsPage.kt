/*
 * Opens the certificates screen by building its activity intent and starting it from the held
 * context.
 */
package com.caltarix.travelpass.presentation.navigation

import android.content.Context
import android.content.Intent
import com.caltarix.domain.navigation.Page
import com.caltarix.travelpass.presentation.view.CovidCertsActivity

class CovidCertsPage(
    private val context: Context
) : Page<Void?> {

    override fun navigate(data: Void?) = with(context) {
        // NEW_TASK is added because the held context may not be an Activity, and starting an
        // activity from a non-Activity context requires that flag.
        val intent: Intent = CovidCertsActivity.newIntent(context).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        startActivity(intent)
    }
}
