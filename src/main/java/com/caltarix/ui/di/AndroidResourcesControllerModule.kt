package com.caltarix.ui.di

import android.app.Activity
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.resources.ResourcesController
import com.caltarix.ui.resources.AndroidResourcesController

class AndroidResourcesControllerModule {

    /**
     * The controller's strings follow the configuration's current market.
     */
    fun provideResourcesController(activity: Activity, configuration: Configuration): ResourcesController =
        AndroidResourcesController(activity, configuration.currentMarket)
}
