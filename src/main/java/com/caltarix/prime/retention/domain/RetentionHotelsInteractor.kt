/*
 * Returns the repository's retention hotel items, either directly on the caller's thread or,
 * through await, on the IO dispatcher.
 */
package com.caltarix.prime.retention.domain

import com.caltarix.prime.retention.data.RetentionHotelsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RetentionHotelsInteractor(
    private val retentionHotelsRepository: RetentionHotelsRepository
) {

    operator fun invoke(): List<HotelDiscountsPrimeRetentionFunnelItem> = retentionHotelsRepository.getRetentionHotelsItems()

    /**
     * Runs the same synchronous read inside Dispatchers.IO, so suspending callers do not run it on
     * their own dispatcher.
     */
    suspend fun await(): List<HotelDiscountsPrimeRetentionFunnelItem> = withContext(Dispatchers.IO) { invoke() }
}
