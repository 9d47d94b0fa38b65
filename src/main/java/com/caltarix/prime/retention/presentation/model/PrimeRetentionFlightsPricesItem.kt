/*
 * Pairs a carrier with its regular and prime prices as exact BigDecimal values.
 */
package com.caltarix.prime.retention.presentation.model

import com.caltarix.domain.entities.Carrier
import java.math.BigDecimal

data class PrimeRetentionFlightsPricesItem(val carrier: Carrier, val price: BigDecimal, val primePrice: BigDecimal)
