/*
 * Adapts a keyed data handler to the baggage information repository: update and clear pass
 * straight through, and reads hand back the payload only when the handler marks it valid.
 */
package com.caltarix.dataodigeo.bookingflow.repository

import com.caltarix.bookingflow.data.BaggageInformationRepository
import com.caltarix.bookingflow.entity.shoppingcart.BaggageInformation
import com.caltarix.domain.repositories.SimpleRepository

class BaggageInformationRepositoryImpl(
    private val dataHandler: SimpleRepository<Long, BaggageInformation>
) : BaggageInformationRepository {

    override fun update(baggageInformation: BaggageInformation) = dataHandler.update(baggageInformation)

    override fun obtain(): BaggageInformation? {
        val result = dataHandler.obtain()
        return if (result.isValid) result.payload else null
    }

    override fun clear() = dataHandler.clear()
}
