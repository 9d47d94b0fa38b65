/*
 * Keeps a single dual-price-selection flag in the preferences controller under one fixed key.
 */
package com.caltarix.prime.common.repository.datasources

import com.caltarix.domain.core.preferences.PreferencesControllerInterface

private const val DUAL_PRICE_SELECTION = "dualPriceSelection"

class PrimeBookingFlowLocalDataSource(private val preferences: PreferencesControllerInterface) {

    fun saveDualPriceSelection(value: Boolean) {
        preferences.saveBooleanValue(DUAL_PRICE_SELECTION, value)
    }

    /**
     * Clearing writes false instead of removing the key, so isDualPriceSelected then returns
     * false.
     */
    fun clearDualPriceSelection() {
        preferences.saveBooleanValue(DUAL_PRICE_SELECTION, false)
    }

    fun isDualPriceSelected(): Boolean = preferences.getBooleanValue(DUAL_PRICE_SELECTION)
}
