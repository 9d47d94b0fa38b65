/*
 * Opens the add-credit-card screen, either directly on top of the current activity or, for deep
 * links, as a new back stack whose root is the application's home activity. Both paths open
 * AddCreditCardActivity, and only the deep-link path reads the CaltarixApp application context.
 */
package com.caltarix.app.android.myaccount.pages

import android.app.Activity
import android.content.Intent

import androidx.core.app.TaskStackBuilder

import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.myaccount.paymentmethods.AddCreditCardActivity
import com.caltarix.domain.navigation.DeepLinkPage

class AddPaymentMethodPage(private val activity: Activity) : DeepLinkPage<Void> {
    override fun navigateWithParentStack(p: Void?) {
        val addPaymentMethodIntent = Intent(activity, AddCreditCardActivity::class.java)

        // TaskStackBuilder starts both intents together with home underneath, so Back from the
        // card form goes to home instead of leaving the app.
        TaskStackBuilder.create(activity)
            .addNextIntent(getParent())
            .addNextIntent(addPaymentMethodIntent)
            .startActivities()
    }

    private fun getParent(): Intent {
        // This cast throws ClassCastException if the application context is not an CaltarixApp.
        val homeActivity = (activity.applicationContext as CaltarixApp).homeActivity
        return Intent(activity, homeActivity)
    }

    override fun navigate(p: Void?) {
        activity.startActivity(Intent(activity, AddCreditCardActivity::class.java))
    }
}
