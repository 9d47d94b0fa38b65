/*
 * Opens the price freeze debug menu screen from the given activity; it takes no data, so the
 * intent carries no extras.
 */
package com.caltarix.app.android.home.debugoptions.page

import android.app.Activity
import android.content.Intent
import com.caltarix.app.android.home.debugoptions.pricefreeze.PriceFreezeDebugActivity
import com.caltarix.domain.navigation.Page

class PriceFreezeDebugPage(private val activity: Activity) : Page<Unit> {
    override fun navigate(data: Unit) {
        activity.startActivity(Intent(activity, PriceFreezeDebugActivity::class.java))
    }
}
