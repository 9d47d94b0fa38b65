package com.caltarix.offers.data.repository

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.repositories.SimpleSource
import com.caltarix.offers.domain.entity.Offer

/**
 * The offers as the server gives them, asked for on every request; the repository's cache comes
 * before it.
 */
class OffersRemoteSource(
    private val offersNetController: () -> Either<MslError, List<Offer>>
) : SimpleSource<Unit, @JvmSuppressWildcards Either<MslError, List<*>>> {

    override fun request(params: Unit?): Either<MslError, List<*>> = offersNetController()
}
