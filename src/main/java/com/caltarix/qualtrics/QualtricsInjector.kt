/*
 * Assembles a QualtricsController from three sources: the application, the configuration and
 * prime-status interactor supplied by QualtricsDependencies, and the Qualtrics singleton.
 */
package com.caltarix.qualtrics

import android.app.Application
import com.qualtrics.digital.Qualtrics

class QualtricsInjector(
    private val applicationContext: Application,
    private val qualtricsDependencies: QualtricsDependencies
) {
    /**
     * Each call builds a new controller, and each construction calls initializeProject again with
     * its own pending state.
     */
    fun provideQualtricsController(): QualtricsController {
        val qualtricsApplicationContext = applicationContext
        val qualtricsConfiguration = qualtricsDependencies.provideConfigurationInjector().provideConfiguration()
        val qualtricsInstance = Qualtrics.instance()
        val qualtricsGetPrimeMembershipStatusInteractor = qualtricsDependencies.provideGetPrimeMembershipStatusInteractor()

        return QualtricsController(
            applicationContext = qualtricsApplicationContext,
            configuration = qualtricsConfiguration,
            qualtricsInstance = qualtricsInstance,
            getPrimeMembershipStatusInteractor = qualtricsGetPrimeMembershipStatusInteractor
        )
    }
}
