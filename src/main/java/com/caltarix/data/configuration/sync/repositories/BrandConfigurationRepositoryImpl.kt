/*
 * Resolves the brand configuration from the network and falls back to the builder's no-argument
 * build when the fetch returns Left or a null value. A non-null DTO is serialised with the shared
 * Gson and written to brand_config.json through the assets provider. Only after that write is it
 * built into a Configuration, so the stored JSON mirrors the last successful response.
 */
package com.caltarix.data.configuration.sync.repositories

import com.google.gson.Gson
import com.caltarix.data.configuration.ConfigurationBuilder
import com.caltarix.data.configuration.sync.BrandConfigurationNetController
import com.caltarix.domain.core.Either
import com.caltarix.domain.data.AssetsProvider
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.repositories.configuration.BrandConfigurationRepository

class BrandConfigurationRepositoryImpl(
    private val brandConfigurationNetController: BrandConfigurationNetController,
    private val assetsProvider: AssetsProvider,
    private val configurationBuilder: ConfigurationBuilder,
    private val gson: Gson
) : BrandConfigurationRepository {
    override fun fetchBrandConfiguration(channel: String, brandKey: String): Configuration =
        when (val eitherConfiguration = brandConfigurationNetController.invoke(channel, brandKey)) {
            is Either.Left -> {
                configurationBuilder.build()
            }
            is Either.Right -> {
                // A Right can still carry a null value; in that case nothing is written and the
                // no-argument build is used, just as for a Left.
                eitherConfiguration.value?.let {
                    // The write happens before build, so the new JSON stays stored even if
                    // building from the DTO throws.
                    updateBrandConfigurationFile(gson.toJson(it))
                    configurationBuilder.build(it)
                } ?: configurationBuilder.build()
            }
        }

    private fun updateBrandConfigurationFile(configurationJson: String) {
        assetsProvider.storeStringAsAsset(CONFIGURATION_LOCAL_FILE_NAME, configurationJson)
    }

    companion object {
        const val CONFIGURATION_LOCAL_FILE_NAME = "brand_config.json"
    }
}
