/*
 * Factory for the Riskified pieces: one method creates the beacon, and the other wraps a given
 * beacon in a RiskifiedController, whose construction starts it.
 */
package com.caltarix.riskified.di

import android.content.Context
import com.caltarix.data.storage.PreferencesController
import com.caltarix.domain.entities.Configuration
import com.caltarix.riskified.data.RiskifiedController
import com.riskified.android_sdk.RiskifiedBeaconMain
import com.riskified.android_sdk.RiskifiedBeaconMainInterface

class RiskfieldModule {
    fun provideRiskifiedController(
        appContext: Context,
        preferencesController: PreferencesController,
        configuration: Configuration,
        riskfieldBeaconMainInterface: RiskifiedBeaconMainInterface
    ) = RiskifiedController(
        appContext,
        preferencesController,
        configuration,
        riskfieldBeaconMainInterface
    )

    /**
     * Returns a new beacon on every call; nothing here caches it.
     */
    fun provideRiskfieldBeaconMain(): RiskifiedBeaconMainInterface = RiskifiedBeaconMain()
}
