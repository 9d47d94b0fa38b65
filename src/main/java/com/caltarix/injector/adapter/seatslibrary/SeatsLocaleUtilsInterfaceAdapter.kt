/*
 * Supplies currency symbols to the seats library from the Market given at construction, via its
 * localeEntity, for whichever Locale is passed.
 */
package com.caltarix.injector.adapter.seatslibrary

import com.caltarix.domain.entities.Market
import com.caltarix.seats.domain.providers.SeatsLocaleUtilsInterface
import java.util.Locale

class SeatsLocaleUtilsInterfaceAdapter(
    private val market: Market
) : SeatsLocaleUtilsInterface {

    override fun getSymbol(locale: Locale): String {
        return market.localeEntity.getCurrencySymbol(locale)
    }
}
