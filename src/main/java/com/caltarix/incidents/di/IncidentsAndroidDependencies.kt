package com.caltarix.incidents.di

import android.app.Activity
import com.caltarix.domain.adapter.DialogHelperInterface
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.incidents.di.providers.FlightSectionViewProvider

/**
 * What the incidents module takes from the Android side of the app.
 */
interface IncidentsAndroidDependencies {

    fun provideDialogHelper(activity: Activity): DialogHelperInterface

    fun provideOpenTicketAbTestController(): ABTestController

    fun provideFlightSectionViewProvider(): FlightSectionViewProvider
}
