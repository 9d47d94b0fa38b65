/*
 * Exposes subscription cancellation as a callable returning the repository's Result. await runs it
 * on the IO dispatcher, because the underlying network call blocks.
 */
package com.caltarix.prime.hometab.domain.interactor

import com.caltarix.domain.core.Result
import com.caltarix.prime.hometab.domain.repository.ManageUserSubscriptionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrimeCancelSubscriptionInteractor(
    private val manageUserSubscriptionRepository: ManageUserSubscriptionRepository,
) : () -> Result<Void> {

    override fun invoke(): Result<Void> {
        return manageUserSubscriptionRepository.cancelUserSubscription()
    }

    suspend fun await() = withContext(Dispatchers.IO) {
        invoke()
    }
}
