/*
 * Exposes the membership extension call as a function from token to result, delegating straight to
 * the repository. invoke runs on the caller's thread, while await suspends and runs the same call
 * on the IO dispatcher.
 */
package com.caltarix.prime.extension.domain.interactor

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.prime.extension.domain.model.PrimeExtensionResultScreen
import com.caltarix.prime.extension.domain.repository.AddMembershipExtensionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddMembershipExtensionInteractor(
    private val addMembershipExtensionRepository: AddMembershipExtensionRepository
) : (String) -> Either<MslError, PrimeExtensionResultScreen> {

    override fun invoke(token: String): Either<MslError, PrimeExtensionResultScreen> {
        return addMembershipExtensionRepository.addMembershipExtension(token)
    }

    /**
     * The presenter calls this from a view coroutine, so the repository call stays off that
     * coroutine's thread.
     */
    suspend fun await(token: String): Either<MslError, PrimeExtensionResultScreen> {
        return withContext(Dispatchers.IO) { invoke(token) }
    }
}
