/*
 * Opens the trip details screen for a booking, choosing how to start it from where the user came
 * from. Options and extras arrive untyped in the page model and are cast to ActivityOptionsCompat
 * and Bundle.
 */
package com.caltarix.app.android.mytrips.mytripdetails.navigator

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.caltarix.app.android.home.HomeContainerView
import com.caltarix.domain.navigation.Page
import com.caltarix.mytripdetails.view.MyTripDetailsNavigator
import com.caltarix.presentation.mytrips.ComeFrom
import com.caltarix.presentation.mytrips.MyTripsDetailsPageModel

class MyTripDetailsPage(val activity: Activity) : Page<MyTripsDetailsPageModel> {

    override fun navigate(param: MyTripsDetailsPageModel) {
        // A non-null options value of any other type throws ClassCastException here.
        @Suppress("UNCHECKED_CAST")
        val options = if (param.options != null) param.options as ActivityOptionsCompat? else null
        val intent = MyTripDetailsNavigator.startIntent(activity, param.bookingId, param.comeFrom)

        param.extras?.let {
            intent.putExtras(it as Bundle)
        }

        when (param.comeFrom) {
            ComeFrom.DEEPLINK -> {
                // The current activity is finished before details start, so Back from details does
                // not return to it.
                activity.finish()
                ContextCompat.startActivity(activity, intent, options?.toBundle())
            }
            ComeFrom.CONFIRMATION -> {
                // CLEAR_TOP removes any activities above an existing details instance, and home is
                // stacked underneath; transition options are not applied in this branch.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                TaskStackBuilder.create(activity)
                    .addNextIntent(Intent(activity, HomeContainerView::class.java))
                    .addNextIntent(intent)
                    .startActivities()
            }
            ComeFrom.OPENTICKET -> {
                // Only the open-ticket path passes its origin as an extra.
                intent.putExtra("come_from", param.comeFrom)
                ContextCompat.startActivity(activity, intent, options?.toBundle())
            }
            else -> {
                ContextCompat.startActivity(activity, intent, options?.toBundle())
            }
        }
    }
}
