/*
 * Fetches the support pack options for the current cart's booking and makes sure a zero-priced
 * BASIC option is present. Errors from the repository are returned unchanged as Left.
 */
package com.caltarix.supportpack.domain.interactor

import com.caltarix.bookingflow.data.SupportPackRepository
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.supportpack.SupportPack
import com.caltarix.domain.supportpack.SupportPackType

class GetSupportPackOptionsInteractor(
    private val repository: SupportPackRepository,
    private val shoppingCartRepository: ShoppingCartRepository
) : () -> Either<DomainError, List<SupportPack>?> {

    override fun invoke(): Either<DomainError, List<SupportPack>?> {
        // With no cart, bookingId is null, and toString() then sends the text "null" as the id.
        val bookingId = shoppingCartRepository.obtain()?.bookingId
        return when (val options = repository.remoteRequest(bookingId.toString())) {
            is Either.Left -> options
            is Either.Right -> Either.Right(handleOptions(options.value))
        }
    }

    /**
     * A null list stays null. Otherwise BASIC at 0.0 is appended only when it is missing:
     * [STANDARD, PREMIUM] becomes [STANDARD, PREMIUM, BASIC], and an empty list becomes [BASIC].
     * The added entry goes into a copy, so the input list is not mutated.
     */
    private fun handleOptions(options: List<SupportPack>?): List<SupportPack>? {
        options?.let {
            if (options.none { it.supportPackType == SupportPackType.BASIC }) {
                val optionsWithBasic = options.toMutableList()
                optionsWithBasic.add(SupportPack(0.0, SupportPackType.BASIC))
                return optionsWithBasic
            }
        }

        return options
    }
}
