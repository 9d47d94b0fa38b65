/*
 * Enables auto-renewal through the repository and returns its Result; invoke calls the repository
 * on the caller's thread, while await runs the same call on Dispatchers.IO.
 */
package com.caltarix.prime.hometab.domain.interactor

import com.caltarix.domain.core.Result
import com.caltarix.prime.hometab.domain.repository.ManageUserSubscriptionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("NavigationalInactiveMemberDetected")
class PrimeEnableAutoRenewalInteractor internal constructor(private val manageUserSubscriptionRepository: ManageUserSubscriptionRepository) : () -> Result<Void> {
    override operator fun invoke(): Result<Void> = manageUserSubscriptionRepository.enableAutoRenewal()
    suspend fun await() = withContext(Dispatchers.IO) { invoke() }
}
