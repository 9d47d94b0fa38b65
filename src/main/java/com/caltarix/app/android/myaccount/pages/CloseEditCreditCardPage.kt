/*
 * Closes the edit-credit-card screen by finishing the activity it was built with; the Void
 * parameter is unused.
 */
package com.caltarix.app.android.myaccount.pages

import android.app.Activity

import com.caltarix.domain.navigation.Page

class CloseEditCreditCardPage(private val activity: Activity) : Page<Void> {

    override fun navigate(parameter: Void?) {
        activity.finish()
    }
}
