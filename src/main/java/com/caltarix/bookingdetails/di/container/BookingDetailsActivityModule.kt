/*
 * Dagger module that builds two navigation pages, customer care and manage booking, by applying
 * injected factories to the current Activity.
 */
package com.caltarix.bookingdetails.di.container

import android.app.Activity
import com.caltarix.common.PageModel
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.domain.navigation.PageWithResult
import dagger.Module
import dagger.Provides

@Module
internal class BookingDetailsActivityModule {

    /**
     * The graph must bind both the factory function type and the Activity.
     */
    @Provides
    fun webViewPage(webViewCustomerCare: (Activity) -> AutoPage<Map<String, String>>, activity: Activity): AutoPage<Map<String, String>> =
        webViewCustomerCare(activity)

    /**
     * The parameter has the same name as the method, but Dagger resolves it by its function type.
     */
    @Provides
    fun manageMyBookingPage(
        manageMyBookingPage: (Activity) -> PageWithResult<PageModel, Boolean>,
        activity: Activity
    ): PageWithResult<PageModel, Boolean> = manageMyBookingPage(activity)
}
