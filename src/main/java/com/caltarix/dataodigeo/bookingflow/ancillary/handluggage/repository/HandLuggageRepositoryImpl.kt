/*
 * Serves hand luggage options for the booking and remembers which one was chosen. The first
 * successful fetch goes through the net controller and the mapper, and its result is cached. Later
 * calls return the cache whatever mctId they pass. clear resets both the cache and the selection,
 * so the next fetch goes to the network again.
 */
package com.caltarix.dataodigeo.bookingflow.ancillary.handluggage.repository

import com.caltarix.ancillaries.handluggage.entity.HandLuggageOption
import com.caltarix.ancillaries.handluggage.entity.error.HandLuggageError
import com.caltarix.ancillaries.handluggage.repository.HandLuggageRepository
import com.caltarix.dataodigeo.bookingflow.ancillary.handluggage.net.controller.ProductsNetController
import com.caltarix.dataodigeo.bookingflow.ancillary.handluggage.response.mapper.BoardingProductsMapper
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.DomainError

class HandLuggageRepositoryImpl(
    private val boardingProductsMapper: BoardingProductsMapper,
    private val productsNetController: ProductsNetController
) : HandLuggageRepository {

    /**
     * Null means not yet loaded; an empty list counts as loaded, so an empty result is not fetched
     * again until clear.
     */
    var cache: List<HandLuggageOption>? = null
    var currentSelection: HandLuggageOption? = null

    override fun obtainHandLuggageOptions(mctId: Long?): Either<DomainError, List<HandLuggageOption>> =
        if (cache != null) {
            cache!!.toRight()
        } else {
            // Only a successful response is cached; any MslError becomes a plain HandLuggageError
            // and leaves cache null, so the next call retries.
            productsNetController.invokeBoardingProducts(mctId)
                .map { response ->
                    boardingProductsMapper.mapBoardingProducts(response).also { cache = it }
                }
                .mapLeft { HandLuggageError() }
        }

    /**
     * Left with a new HandLuggageError when nothing has been selected since creation or the last
     * clear.
     */
    override fun getCurrentHandLuggageSelection(): Either<HandLuggageError, HandLuggageOption> =
        currentSelection?.toRight() ?: HandLuggageError().toLeft()

    override fun updateCurrentHandLuggageSelection(handLuggageOption: HandLuggageOption) {
        currentSelection = handLuggageOption
    }

    override fun clear() {
        cache = null
        currentSelection = null
    }
}
