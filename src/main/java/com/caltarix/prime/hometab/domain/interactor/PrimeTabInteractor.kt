/*
 * Maps the current user to one of four Prime tab states. The Prime deals A/B flag is checked first
 * and overrides everything, then an inactive account yields pending email confirmation, and only
 * after that is the membership status read. Non-Prime users also get the renewal price of the
 * subscription offer. invoke runs blocking, while await runs the same logic on the IO dispatcher.
 */
package com.caltarix.prime.hometab.domain.interactor

import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.prime.PrimeMembershipStatus
import com.caltarix.domain.interactors.CheckUserCredentialsInteractor
import com.caltarix.prime.common.domain.interactor.GetPrimeMembershipStatusInteractor
import com.caltarix.prime.common.domain.interactor.GetSubscriptionOfferInteractor
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrimeTabInteractor(
    private val getPrimeMembershipStatusInteractor: GetPrimeMembershipStatusInteractor,
    private val getSubscriptionOfferInteractor: GetSubscriptionOfferInteractor,
    private val userCredentialsInteractor: CheckUserCredentialsInteractor,
    private val abTestController: ABTestController
) : () -> PrimeTabInteractor.PrimeTabResult {

    override fun invoke(): PrimeTabResult {
        return when {
            abTestController.isPrimeDealsEnabled() -> getPrimeDealsResult()
            userCredentialsInteractor.isUserInactive() -> getPendingEmailConfirmationResult()
            else -> {
                when (getPrimeMembershipStatusInteractor()) {
                    PrimeMembershipStatus.NonPrime -> getNonPrimeResult()
                    // Pending confirmation from the membership status gives the same result as an
                    // inactive account.
                    PrimeMembershipStatus.PendingConfirmation -> getPendingEmailConfirmationResult()
                    is PrimeMembershipStatus.Prime, is PrimeMembershipStatus.PrimeMode -> PrimeTabResult.Prime
                }
            }
        }
    }

    private fun getPrimeDealsResult(): PrimeTabResult = PrimeTabResult.PrimeDeals

    private fun getPendingEmailConfirmationResult(): PrimeTabResult = PrimeTabResult.PendingEmailConfirmation

    /**
     * A null offer gives NonPrime with a null price rather than an error.
     */
    private fun getNonPrimeResult(): PrimeTabResult =
        (getSubscriptionOfferInteractor()).let { membershipSubscriptionOffer ->
            PrimeTabResult.NonPrime(membershipSubscriptionOffer?.renewalPrice)
        }

    /**
     * Moves the synchronous interactor calls in invoke onto Dispatchers.IO instead of the caller's
     * dispatcher.
     */
    suspend fun await(): PrimeTabResult = withContext(Dispatchers.IO) {
        invoke()
    }

    sealed class PrimeTabResult {
        object Prime : PrimeTabResult()
        data class NonPrime(val membershipSubscriptionRenewalPrice: BigDecimal?) : PrimeTabResult()
        object PendingEmailConfirmation : PrimeTabResult()
        object PrimeDeals : PrimeTabResult()
    }
}
