/*
 * Navigates by starting PrimeDaysTeaserActivity from the held activity with an explicit intent
 * that carries no extras; the Void argument is ignored.
 */
package com.caltarix.prime.primedays.presentation.pages

import android.app.Activity
import android.content.Intent

import com.caltarix.domain.navigation.Page
import com.caltarix.prime.primedays.view.PrimeDaysTeaserActivity

class PrimeDaysTeaserActivityPage(private val activity: Activity) : Page<Void> {

    override fun navigate(v: Void?) {
        val intent = Intent(activity, PrimeDaysTeaserActivity::class.java)
        activity.startActivity(intent)
    }
}
