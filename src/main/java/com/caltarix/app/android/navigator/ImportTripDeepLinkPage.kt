/*
 * Opens the import-trip screen, prefilled with the booking id and email when a model is supplied.
 * It can open on its own, or above the home screen for deep links. Both entry points share one
 * intent builder.
 */
package com.caltarix.app.android.navigator

import android.content.Context
import android.content.Intent

import androidx.core.app.TaskStackBuilder

import com.caltarix.app.android.home.HomeContainerView
import com.caltarix.app.android.importtrip.view.ImportTripView
import com.caltarix.domain.navigation.DeepLinkPage
import com.caltarix.home.deeplinks.ImportTripModel

class ImportTripDeepLinkPage(private val context: Context) : DeepLinkPage<ImportTripModel> {

    override fun navigate(model: ImportTripModel?) {
        context.startActivity(buildIntent(model))
    }

    override fun navigateWithParentStack(model: ImportTripModel?) {
        val intent = buildIntent(model)
        // Home is placed beneath the import screen so Back leads there.
        TaskStackBuilder.create(context)
            .addNextIntent(getParent())
            .addNextIntent(intent)
            .startActivities()
    }

    private fun buildIntent(model: ImportTripModel?): Intent {
        val bookingId = model?.bookingId
        val email = model?.email
        // A null model yields a bare intent with no extras. A model whose fields are null still
        // writes both keys, each holding null.
        return if (model != null) {
            Intent(context, ImportTripView::class.java).apply {
                putExtra("PARAM_BOOKING_ID", bookingId)
                putExtra("PARAM_EMAIL", email)
            }
        } else {
            Intent(context, ImportTripView::class.java)
        }
    }

    private fun getParent(): Intent = Intent(context, HomeContainerView::class.java)
}
