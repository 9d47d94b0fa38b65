package com.caltarix.app.android.prime.benefits.pages

import android.app.Activity
import android.content.Intent
import com.caltarix.app.android.prime.passengers.PrimeBenefitsActivity
import com.caltarix.domain.navigation.Page

/**
 * Opens the Prime benefits screen.
 */
class PrimeBenefitsPage(private val activity: Activity) : Page<Void> {

    override fun navigate(param: Void?) {
        activity.startActivity(Intent(activity, PrimeBenefitsActivity::class.java))
    }
}
