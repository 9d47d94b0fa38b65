/*
 * Builds a controller from the application, a preferences controller and a configuration, and
 * wraps it in one of four interactors returned as no-argument functions. Each provider goes
 * through provideRiskifiedController, so each interactor gets its own newly built controller.
 */
package com.caltarix.riskified.di

import android.app.Application
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.entities.Configuration
import com.caltarix.riskified.data.RiskifiedController
import com.caltarix.riskified.domain.interactors.CollectRichDeviceInfoInteractor
import com.caltarix.riskified.domain.interactors.LogAddPassengerRequestInteractor
import com.caltarix.riskified.domain.interactors.LogBookRequestInteractor
import com.caltarix.riskified.domain.interactors.LogResumeRequestInteractor

class RiskifiedInjector constructor(
    private val applicationContext: Application,
    private val preferencesControllerInterface: PreferencesControllerInterface,
    private val configuration: Configuration
) {

    companion object {
        /**
         * Shared by every injector instance and reassigned on each build, so it holds only the
         * latest controller; reading it before the first build throws.
         */
        private lateinit var riskifiedController: RiskifiedController
    }

    /**
     * Internal to the module; builds a new controller on every call instead of reusing the stored
     * one.
     */
    internal fun provideRiskifiedController(): RiskifiedController {
        riskifiedController =
            RiskifiedController(applicationContext, preferencesControllerInterface, configuration)
        return riskifiedController
    }

    /**
     * Callers run the interactor by invoking the returned function.
     */
    fun provideLogBookRequestInteractor(): () -> Unit {
        return LogBookRequestInteractor(provideRiskifiedController())
    }

    fun provideLogAddPassengerRequestInteractor(): () -> Unit {
        return LogAddPassengerRequestInteractor(provideRiskifiedController())
    }

    fun provideLogResumeRequestInteractor(): () -> Unit {
        return LogResumeRequestInteractor(provideRiskifiedController())
    }

    fun provideCollectRichDeviceInfoInteractor(): () -> Unit {
        return CollectRichDeviceInfoInteractor(provideRiskifiedController())
    }

}
