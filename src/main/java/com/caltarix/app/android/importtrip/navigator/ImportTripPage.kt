/*
 * Opens the trip-import screen from whichever host it was given, an Activity or a Fragment, and
 * asks for a result with request code 409. The host that made the call gets that result back in
 * its own onActivityResult.
 */
package com.caltarix.app.android.importtrip.navigator

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment

import com.caltarix.app.android.importtrip.view.ImportTripView
import com.caltarix.domain.navigation.Page

class ImportTripPage constructor(private val activityOrFragment: Any) :
  Page<Void?> {
  override fun navigate(data: Void?) {
    // The host's type is checked when navigate is called, not at construction, so an unsupported
    // host is only caught here.
    when (activityOrFragment) {
      is Activity -> navigateAsActivity()
      is Fragment -> navigateAsFragment()
      else -> throw RuntimeException("Only activities and fragments allowed")
    }
  }

  private fun navigateAsActivity() {
    val activity = activityOrFragment as Activity
    val intent = Intent(activity, ImportTripView::class.java)
    activity.startActivityForResult(intent, 409)
  }

  private fun navigateAsFragment() {
    val fragment = activityOrFragment as Fragment
    val intent = Intent(fragment.activity, ImportTripView::class.java)
    // Calling the fragment's own startActivityForResult sends the result to the fragment rather
    // than to its activity.
    fragment.startActivityForResult(intent, 409)
  }
}
