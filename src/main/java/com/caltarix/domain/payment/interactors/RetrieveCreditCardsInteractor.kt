/*
 * Gives the credit cards held by the repository, either by a plain call or by a suspending call.
 */
package com.caltarix.domain.payment.interactors

import com.caltarix.domain.core.session.entity.CreditCard
import com.caltarix.domain.payment.repository.CreditCardsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * As a function type, an instance can be called like a function with no arguments.
 */
class RetrieveCreditCardsInteractor(
    val creditCardsRepository: CreditCardsRepository,
) : () -> List<CreditCard> {
    override fun invoke(): List<CreditCard> = creditCardsRepository.creditCards
    /**
     * Runs invoke on the IO dispatcher, so the repository read happens off the caller's thread.
     */
    suspend fun await(): List<CreditCard> = withContext(Dispatchers.IO) { invoke() }
}
