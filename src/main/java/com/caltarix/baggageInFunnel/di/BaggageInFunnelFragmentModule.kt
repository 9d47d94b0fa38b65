/*
 * Supplies the current market by reading it from the given configuration.
 */
package com.caltarix.baggageInFunnel.di

import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.entities.Market

class BaggageInFunnelFragmentModule {

  fun provideCurrentMarket(configuration: Configuration): Market = configuration.currentMarket
}
