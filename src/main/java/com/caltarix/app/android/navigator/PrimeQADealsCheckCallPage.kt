/*
 * Starts the Prime deals call-check QA activity with no extras; the parameter is ignored, so null
 * is acceptable.
 */
package com.caltarix.app.android.navigator

import android.content.Context
import android.content.Intent

import com.caltarix.domain.navigation.Page
import com.caltarix.prime.qa.PrimeDealsCallCheckQAActivity

class PrimeQADealsCheckCallPage(private val context: Context) : Page<Void> {

    override fun navigate(param: Void?) {
        context.startActivity(Intent(context, PrimeDealsCallCheckQAActivity::class.java))
    }
}
