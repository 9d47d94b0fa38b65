/*
 * Closes the add-payment-method screen by finishing the activity it was built with; the Void
 * parameter is ignored.
 */
package com.caltarix.app.android.myaccount.pages

import android.app.Activity

import com.caltarix.domain.navigation.Page

class CloseAddPaymentMethodPage(private val activity: Activity) : Page<Void> {

    override fun navigate(parameter: Void?) {
        activity.finish()
    }
}
