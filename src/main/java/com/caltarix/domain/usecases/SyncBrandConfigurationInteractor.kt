/*
 * Syncs the brand configuration on demand. It fetches the configuration for the ANDROID channel
 * and the brand key, then passes its current market to the system configuration repository and the
 * device ID provider. It also sets the configuration on the injector.
 */
package com.caltarix.domain.usecases

import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.session.DeviceIDProviderInterface
import com.caltarix.domain.di.ConfigurationInjector
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.repositories.configuration.BrandConfigurationRepository
import com.caltarix.domain.repositories.configuration.UpdateSystemConfigurationRepository

import kotlinx.coroutines.Deferred

class SyncBrandConfigurationInteractor(
    private val executor: Executor,
    private val brandConfigurationRepository: BrandConfigurationRepository,
    private val updateSystemRepository: UpdateSystemConfigurationRepository,
    private val configurationInjector: ConfigurationInjector,
    private val deviceIDProviderInterface: DeviceIDProviderInterface,
    private val brandKey: String
) : () -> Unit {

    override fun invoke() {
        // The fetch returns directly and is not wrapped in an error type, so any failure it raises
        // reaches the caller of invoke.
        onFetchComplete(brandConfigurationRepository.fetchBrandConfiguration(CHANNEL, brandKey))
    }

    /**
     * Applies the new configuration in a fixed order: system market first, then the injector, then
     * the device ID market.
     */
    private fun onFetchComplete(configuration: Configuration) {
        updateSystemRepository.updateConfiguration(configuration.currentMarket)
        configurationInjector.setConfiguration(configuration)
        deviceIDProviderInterface.updateMarket(configuration.currentMarket)
    }

    /**
     * Runs invoke through the executor and returns a Deferred that completes once the sync is
     * done.
     */
    fun async(): Deferred<Unit> = executor.async { invoke() }

    companion object {
        private const val CHANNEL = "ANDROID"
    }
}
