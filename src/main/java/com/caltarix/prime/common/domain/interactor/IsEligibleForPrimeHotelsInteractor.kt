/*
 * Grants prime hotels eligibility only when the membership status is prime or prime mode and the
 * "prime_hotels_url_param" localizable exists.
 */
package com.caltarix.prime.common.domain.interactor

import com.caltarix.domain.adapter.GetLocalizablesInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IsEligibleForPrimeHotelsInteractor(
    private val primeMembershipStatusInteractor: GetPrimeMembershipStatusInteractor,
    private val localizables: GetLocalizablesInterface
) : () -> Boolean {
    /**
     * Because && short-circuits, the localizable lookup runs only when the status check passes.
     */
    override operator fun invoke(): Boolean = primeMembershipStatusInteractor().isPrimeOrPrimeMode && !localizables.isLocalizableNotFound("prime_hotels_url_param")

    suspend fun await() = withContext(Dispatchers.IO) {
        return@withContext invoke()
    }
}
