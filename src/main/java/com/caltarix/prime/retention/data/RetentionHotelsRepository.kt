/*
 * Exposes the retention hotel items by delegating straight to the static data source without
 * caching, so each call builds a fresh list.
 */
package com.caltarix.prime.retention.data

import com.caltarix.prime.retention.domain.HotelDiscountsPrimeRetentionFunnelItem

class RetentionHotelsRepository(
    private val staticDataSource: StaticRetentionHotelsDataSource
) {
    fun getRetentionHotelsItems(): List<HotelDiscountsPrimeRetentionFunnelItem> {
        return staticDataSource.getHotelsItems()
    }
}
