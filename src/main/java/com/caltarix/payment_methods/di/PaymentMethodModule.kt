/*
 * Supplies the Market by reading the current market of whichever Configuration it is given.
 */
package com.caltarix.payment_methods.di

import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.entities.Market

class PaymentMethodModule {

    fun provideMarket(
        configuration: Configuration
    ): Market {
        return configuration.currentMarket
    }
}
