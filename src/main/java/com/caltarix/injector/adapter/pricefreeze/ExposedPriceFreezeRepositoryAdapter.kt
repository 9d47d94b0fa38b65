/*
 * Exposes the price freeze repository's cache clearing through the domain interface by delegating
 * straight to the wrapped repository, with no state of its own.
 */
package com.caltarix.injector.adapter.pricefreeze

import com.caltarix.domain.repositories.pricefreeze.ExposedPriceFreezeRepository
import com.caltarix.pricefreeze.common.domain.PriceFreezeRepository

internal class ExposedPriceFreezeRepositoryAdapter(
    private val priceFreezeRepository: PriceFreezeRepository
) : ExposedPriceFreezeRepository {

    override fun clearCache() = priceFreezeRepository.clearCache()
}
