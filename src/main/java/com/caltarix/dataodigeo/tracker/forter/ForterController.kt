/*
 * Sets up the Forter SDK on construction, keyed by the stored unique id, registers its activity
 * lifecycle callbacks and reports the app as active; after that it only forwards navigation
 * events.
 */
package com.caltarix.dataodigeo.tracker.forter

import android.app.Application
import com.forter.mobile.fortersdk.ForterSDK
import com.forter.mobile.fortersdk.interfaces.IForterSDK
import com.forter.mobile.fortersdk.models.NavigationType
import com.forter.mobile.fortersdk.models.TrackType
import com.caltarix.data.configuration.UUIDRepository

class ForterController(
    application: Application,
    uuidRepository: UUIDRepository
) {

    private var ftr: IForterSDK? = ForterSDK.getInstance()

    init {
        ftr?.apply {
            val uniqueId = uuidRepository.uniqueId
            init(application, "FORTER_SITE_ID_PLACEHOLDER", uniqueId.toUpperCase())
        }
        application.registerActivityLifecycleCallbacks(ftr?.activityLifecycleCallbacks)
        ftr?.trackAction(TrackType.APP_ACTIVE)
    }

    fun trackNavigation(navigationType: String, screenName: String) {
        // navigationType must equal a NavigationType constant name exactly, since valueOf throws
        // IllegalArgumentException for any other string.
        ftr?.trackNavigation(NavigationType.valueOf(navigationType), screenName)
    }
}
