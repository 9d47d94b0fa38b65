/*
 * Mutable holder for the current Configuration: provideConfiguration returns whatever
 * setConfiguration stored last, or else the constructor value.
 */
package com.caltarix.domain.di

import com.caltarix.domain.entities.Configuration

class ConfigurationInjector(private var configuration: Configuration) {
    fun provideConfiguration(): Configuration {
        return configuration
    }

    fun setConfiguration(configuration: Configuration) {
        this.configuration = configuration
    }
}
