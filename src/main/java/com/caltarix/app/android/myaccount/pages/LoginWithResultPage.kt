/*
 * Starts LoginNavigator for a result with request code 408 from an Activity or a Fragment held as
 * Any, so the result is delivered to whichever one launched it.
 */
package com.caltarix.app.android.myaccount.pages

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.caltarix.app.android.navigator.LoginNavigator
import com.caltarix.domain.navigation.Page

class LoginWithResultPage(private val activityOrFragment: Any) : Page<Void> {

    override fun navigate(parameter: Void?) {
        // The launch is chosen by runtime type, so any other object passes construction and only
        // fails with RuntimeException when navigate is called.
        when (activityOrFragment) {
            is Activity -> navigateAsActivity()
            is Fragment -> navigateAsFragment()
            else -> throw RuntimeException("Only activities and fragments allowed")
        }
    }

    private fun navigateAsActivity() {
        val intent = Intent(activityOrFragment as Context, LoginNavigator::class.java)
        (activityOrFragment as Activity).startActivityForResult(intent, 408)
    }

    private fun navigateAsFragment() {
        val intent = Intent((activityOrFragment as Fragment).activity, LoginNavigator::class.java)
        (activityOrFragment as Fragment).startActivityForResult(intent, 408)
    }
}
