/*
 * Keeps a single LocationController per holder, created lazily with double-checked locking on a
 * volatile field. Only the first call's context, locale, net controller and executor are used;
 * every call, later ones included, passes its activity to updateSettings.
 */
package com.caltarix.dataodigeo.location

import android.app.Activity
import android.content.Context
import com.caltarix.dataodigeo.location.net.NearestCitiesNetController
import com.caltarix.domain.core.Executor

open class LocationHolder(private val constructor: (Context, String, NearestCitiesNetController, Executor) -> LocationController) {

    @Volatile
    private var instance: LocationController? = null

    fun getInstance(
        context: Context,
        locale: String,
        nearestCitiesNetController: NearestCitiesNetController,
        activity: Activity?,
        executor: Executor
    ): LocationController {
        return if (instance != null) {
            (instance as LocationController).updateSettings(activity)
            instance as LocationController
        } else {
            synchronized(this) {
                // Checked again inside the lock so two threads racing past the first check create
                // only one instance.
                if (instance == null) {
                    instance =
                        constructor(
                            context,
                            locale,
                            nearestCitiesNetController,
                            executor
                        )
                }
                (instance as LocationController).updateSettings(activity)
                instance as LocationController
            }
        }
    }
}
