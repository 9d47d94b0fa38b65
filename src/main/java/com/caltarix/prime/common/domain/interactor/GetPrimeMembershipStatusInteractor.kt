/*
 * Works out the user's PrimeMembershipStatus for the current market's website. An inactive user is
 * PendingConfirmation. Otherwise stored prime mode data takes precedence, then a membership for
 * that website gives Prime. Anything else is NonPrime. invoke blocks the caller, while await runs
 * the same check on the IO dispatcher for coroutine callers.
 */
package com.caltarix.prime.common.domain.interactor

import com.caltarix.domain.data.db.helper.MembershipHandlerInterface
import com.caltarix.domain.di.ConfigurationInjector
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.prime.PrimeMembershipStatus
import com.caltarix.domain.interactors.CheckUserCredentialsInteractor
import com.caltarix.prime.primemode.domain.repository.PrimeModeDataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetPrimeMembershipStatusInteractor(
    private val membershipHandlerInterface: MembershipHandlerInterface,
    private val checkUserCredentialsInteractor: CheckUserCredentialsInteractor,
    private val primeModeDataRepository: PrimeModeDataRepository,
    private val configurationInjector: ConfigurationInjector
) : () -> PrimeMembershipStatus {

    /**
     * Re-reads the configuration on every call, and invoke calls it up to twice.
     */
    private fun getMarket(): Market {
        return configurationInjector.provideConfiguration().currentMarket
    }

    override operator fun invoke(): PrimeMembershipStatus {
        return when {
            checkUserCredentialsInteractor.isUserInactive() -> PrimeMembershipStatus.PendingConfirmation
            else -> {
                val retrievePrimeModeData: PrimeMembershipStatus? = primeModeDataRepository.retrievePrimeModeData(getMarket().website)
                // Returning from inside the when branch skips the membership lookup entirely when
                // prime mode data exists.
                if (retrievePrimeModeData != null) return retrievePrimeModeData

                val membership = membershipHandlerInterface.getMembershipFromMarket(getMarket().website)
                membership?.let {
                    PrimeMembershipStatus.Prime(it)
                } ?: run {
                    PrimeMembershipStatus.NonPrime
                }
            }
        }
    }

    /**
     * Keeps the blocking lookups in invoke off the caller's dispatcher.
     */
    suspend fun await(): PrimeMembershipStatus = withContext(Dispatchers.IO) {
        invoke()
    }
}
