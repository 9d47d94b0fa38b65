/*
 * Dagger module that turns an injected Activity-taking factory into a web-view page bound to the
 * current Activity.
 */
package com.caltarix.bookingdetails.di.accommodation

import android.app.Activity
import com.caltarix.common.WebViewPageModel
import com.caltarix.domain.navigation.PageWithResult
import dagger.Module
import dagger.Provides

@Module
internal class AccommodationDetailsModule {

    /**
     * Unscoped, so Dagger calls the factory again on each injection.
     */
    @Provides
    fun webViewPage(webViewCancellations: (Activity) -> PageWithResult<WebViewPageModel, Boolean>, activity: Activity): PageWithResult<WebViewPageModel, Boolean> =
        webViewCancellations(activity)
}
