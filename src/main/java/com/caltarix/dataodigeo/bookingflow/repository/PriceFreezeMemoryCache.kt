package com.caltarix.dataodigeo.bookingflow.repository

import com.caltarix.domain.entities.repositories.Result
import com.caltarix.domain.entities.shoppingcart.ItineraryPriceFreeze
import com.caltarix.domain.repositories.Clearable
import com.caltarix.domain.repositories.SimpleSource
import com.caltarix.domain.repositories.Updateable

/**
 * The price freeze of the cart in the funnel, kept in memory only.
 */
class PriceFreezeMemoryCache :
    SimpleSource<Void, Result<ItineraryPriceFreeze>>,
    Updateable<Result<ItineraryPriceFreeze>>,
    Clearable {

    private var result: Result<ItineraryPriceFreeze>? = null

    override fun request(params: Void?): Result<ItineraryPriceFreeze> =
        result ?: Result<ItineraryPriceFreeze>().setValid(false)

    override fun add(data: Result<ItineraryPriceFreeze>) {
        result = data
    }

    override fun clear() {
        result = null
    }
}
