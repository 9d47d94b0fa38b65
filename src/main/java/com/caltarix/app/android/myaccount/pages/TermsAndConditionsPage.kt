/*
 * Opens TermsAndConditionsActivity on top of the given activity with no extras; the Void parameter
 * is ignored.
 */
package com.caltarix.app.android.myaccount.pages

import android.app.Activity
import android.content.Intent

import com.caltarix.app.android.myaccount.TermsAndConditionsActivity
import com.caltarix.domain.navigation.Page

class TermsAndConditionsPage(private val activity: Activity) : Page<Void> {

    override fun navigate(parameter: Void?) {
        activity.startActivity(Intent(activity, TermsAndConditionsActivity::class.java))
    }
}
