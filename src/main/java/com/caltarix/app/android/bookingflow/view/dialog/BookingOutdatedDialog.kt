package com.caltarix.app.android.bookingflow.view.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.caltarix.app.android.extensions.getDependencyInjector

/**
 * Tells the user that the booking being made is no longer valid, so the funnel cannot go on: the
 * only way forward is the search again, opened with the last search.
 */
class BookingOutdatedDialog(private val activity: Activity?) {

    fun show() {
        val context = activity ?: return
        val injector = context.getDependencyInjector()
        val localizables = injector.provideLocalizableInteractor()
        AlertDialog.Builder(context)
            .setTitle(localizables.getString("error_booking_title"))
            .setMessage(localizables.getString("error_booking_information"))
            .setCancelable(false)
            .setPositiveButton(localizables.getString("error_newsearch")) { _, _ ->
                injector.provideSearchPage(context).navigate(injector.provideSearchRepository().obtain())
            }
            .show()
    }
}
