package com.caltarix.domain.repositories.pricefreeze

interface ExposedPriceFreezeRepository {

    fun clearCache()
}
