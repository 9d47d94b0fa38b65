/*
 * Opens the price freeze trip debug screen from the given activity; it takes no data, so the
 * intent carries no extras.
 */
package com.caltarix.app.android.home.debugoptions.page

import android.app.Activity
import android.content.Intent
import com.caltarix.app.android.home.debugoptions.pricefreeze.pricefreezetrip.PriceFreezeTripDebugActivity
import com.caltarix.domain.navigation.Page

class PriceFreezeTripDebugPage(private val activity: Activity) : Page<Unit> {
    override fun navigate(data: Unit) {
        activity.startActivity(Intent(activity, PriceFreezeTripDebugActivity::class.java))
    }
}
