/*
 * Opens the phone dialer with a number filled in. When no app can handle the request, it shows a
 * short error dialog instead. A null context makes the call do nothing at all.
 */
package com.caltarix.app.android.view.helpers

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.ui.R
import com.caltarix.ui.dialog.BlackDialog
import com.caltarix.ui.extensions.scanForActivity
import com.caltarix.ui.utils.PhoneCallProvider

class PhoneCallProviderImpl(private val localizablesInterface: GetLocalizablesInterface) :
    PhoneCallProvider {

    override fun makeCall(phoneNumber: String, context: Context?) {
        context?.let {
            try {
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    // ACTION_DIAL only fills in the dialer and does not place the call; the number
                    // goes after tel: as given.
                    data = Uri.parse("tel:$phoneNumber")
                }
                it.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // The error dialog needs an Activity. If none can be found behind the context, the
                // failure passes with nothing shown.
                it.scanForActivity()?.let { activity: Activity ->
                    BlackDialog(activity, R.drawable.ic_error)
                        .show(
                            localizablesInterface.getString("error_dial_phone_not_found"),
                            2000
                        )
                }
            }
        }
    }
}
