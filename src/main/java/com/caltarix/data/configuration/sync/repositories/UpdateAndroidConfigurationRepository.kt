/*
 * Applies a market's locale to the app resources. An underscore tag such as en_GB becomes en-GB
 * before parsing, and resources are only updated when that locale differs from the current one.
 */
package com.caltarix.data.configuration.sync.repositories

import android.content.Context
import android.content.res.Configuration

import com.caltarix.domain.entities.Market
import com.caltarix.domain.repositories.configuration.UpdateSystemConfigurationRepository

import java.util.Locale

internal class UpdateAndroidConfigurationRepository(private val context: Context) : UpdateSystemConfigurationRepository {
    override fun updateConfiguration(market: Market) {
        context.resources.configuration.let {
            val locale = Locale.forLanguageTag(market.locale.replace("_", "-"))
            if (it.locale != locale) {
                // This mutates the resources' own Configuration object in place, then pushes it
                // back with the current display metrics.
                it.locale = locale
                context.resources.updateConfiguration(it, context.resources.displayMetrics)
            }
        }
    }
}
