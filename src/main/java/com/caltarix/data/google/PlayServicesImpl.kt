/*
 * Answers the domain PlayServices check by asking GoogleApiAvailability about the given Context;
 * only ConnectionResult.SUCCESS counts as available, so any other status reports false.
 */
package com.caltarix.data.google

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.caltarix.domain.google.PlayServices

class PlayServicesImpl constructor(private val context: Context) : PlayServices {
  override fun isAvailable(): Boolean {
    return (GoogleApiAvailability.getInstance()
        .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS)
  }
}
