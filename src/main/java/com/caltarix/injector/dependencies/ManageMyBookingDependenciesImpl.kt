/*
 * Supplies the manage-my-booking module's resources controller and two navigation pages by
 * forwarding each request to the app Injector.
 */
package com.caltarix.injector.dependencies

import android.app.Activity
import android.content.Context
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.resources.ResourcesController
import com.caltarix.injector.Injector
import com.caltarix.managemybooking.di.ManageMyBookingDependencies
import com.caltarix.presentation.mytrips.MyTripsDetailsPageModel
import com.caltarix.ui.extensions.scanForActivity

class ManageMyBookingDependenciesImpl(private val injector: Injector) : ManageMyBookingDependencies {

    override fun provideResourcesController(activity: Activity): ResourcesController {
        return injector.provideResourcesController(activity)
    }

    override fun provideMyTripsPage(activity: Activity): Page<MyTripsDetailsPageModel> {
        return injector.provideMyTripDetailsPage(activity)
    }

    /**
     * This provider receives a plain Context, so it is passed through scanForActivity from the UI
     * extensions before the Injector builds the conversation page; the other two methods already
     * receive an Activity.
     */
    override fun provideConversationPage(context: Context): AutoPage<Void> {
        return injector.provideConversationPage(context.scanForActivity())
    }
}
