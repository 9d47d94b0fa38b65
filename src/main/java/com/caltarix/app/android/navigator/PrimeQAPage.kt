/*
 * Starts the Prime QA activity with no extras; the parameter is ignored, so callers may pass null.
 */
package com.caltarix.app.android.navigator

import android.content.Context
import android.content.Intent

import com.caltarix.app.android.prime.qa.PrimeQAActivity
import com.caltarix.domain.navigation.Page

class PrimeQAPage(private val context: Context) : Page<Void> {

    override fun navigate(param: Void?) {
        context.startActivity(Intent(context, PrimeQAActivity::class.java))
    }
}
