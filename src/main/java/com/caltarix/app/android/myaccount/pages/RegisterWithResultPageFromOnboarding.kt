/*
 * Starts RegisterNavigator for a result with request code 603 and sets the "comes_from_join_us"
 * extra to true, so the register flow can tell this entry point apart.
 */
package com.caltarix.app.android.myaccount.pages

import android.app.Activity
import android.content.Intent

import com.caltarix.app.android.navigator.RegisterNavigator
import com.caltarix.domain.navigation.Page

class RegisterWithResultPageFromOnboarding(private val context: Activity) : Page<Void> {
    override fun navigate(parameter: Void?) {
        Intent(context, RegisterNavigator::class.java).apply {
            putExtra("comes_from_join_us", true)
            context.startActivityForResult(this, 603)
        }
    }
}
