package com.caltarix.dataodigeo.bookingflow.repository

import com.caltarix.bookingflow.entity.shoppingcart.BaggageInformation
import com.caltarix.domain.entities.repositories.Result
import com.caltarix.domain.repositories.Clearable
import com.caltarix.domain.repositories.SimpleSource
import com.caltarix.domain.repositories.Updateable

/**
 * The baggage information of the cart in the funnel, kept in memory only; it answers the same
 * information whatever booking id it is asked with.
 */
class BaggageInformationMemoryCache :
    SimpleSource<Long, Result<BaggageInformation>>,
    Updateable<Result<BaggageInformation>>,
    Clearable {

    private var result: Result<BaggageInformation>? = null

    override fun request(params: Long?): Result<BaggageInformation> =
        result ?: Result<BaggageInformation>().setValid(false)

    override fun add(data: Result<BaggageInformation>) {
        result = data
    }

    override fun clear() {
        result = null
    }
}
