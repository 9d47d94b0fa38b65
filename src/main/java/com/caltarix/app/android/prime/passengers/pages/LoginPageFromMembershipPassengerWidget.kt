/*
 * Opens the login screen from the membership passenger widget for a result, tagged with a source
 * extra so login can tell where it was opened from.
 */
package com.caltarix.app.android.prime.passengers.pages

import android.app.Activity
import android.content.Intent
import com.caltarix.app.android.navigator.LoginNavigator
import com.caltarix.domain.navigation.Page

class LoginPageFromMembershipPassengerWidget(private val activity: Activity) : Page<Void> {
  override fun navigate(param: Void?) {
    val intent = Intent(activity, LoginNavigator::class.java)
    // Both the key and the value are fixed strings that the login screen has to match.
    intent.putExtra("SourceParam", "PassengerMembershipLoginParam")
    // Request code for the login screen
    activity.startActivityForResult(intent, 408)
  }
}
