package com.caltarix.incidents.di

import com.caltarix.qualtrics.QualtricsController

/**
 * What the incidents module takes from the app's data layer.
 */
interface IncidentsDataInjector {

    fun provideQualtricsController(): QualtricsController
}
