/*
 * Builds the cancellation widget result from the membership status and whether the user has
 * bookings with flex insurance. Only a Prime membership that has an expiration date yields the
 * member result, and every other status maps to the non-member result. await runs the same logic
 * on Dispatchers.IO.
 */
package com.caltarix.prime.hometab.domain.interactor

import com.caltarix.domain.entities.prime.PrimeMembershipStatus
import com.caltarix.prime.common.domain.interactor.GetPrimeMembershipStatusInteractor
import com.caltarix.prime.retention.domain.HasBookingsWithFlexInsuranceInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("NavigationalInactiveMemberDetected")
class PrimeCancellationWidgetInteractor(
    private val getPrimeMembershipStatusInteractor: GetPrimeMembershipStatusInteractor,
    private val hasBookingsWithFlexInsuranceInteractor: HasBookingsWithFlexInsuranceInteractor
) {

    suspend operator fun invoke(): PrimeCancellationResult {
        // Both lookups run in order before the branch, so the insurance lookup is made whatever
        // the status turns out to be.
        val primeMembershipStatus = getPrimeMembershipStatusInteractor.invoke()
        val hasUserPrimeFlexInsurance = hasBookingsWithFlexInsuranceInteractor.invoke()
        return when (primeMembershipStatus) {
            is PrimeMembershipStatus.Prime -> {
                // A Prime membership without an expiration date falls through to the non-member
                // result.
                if (primeMembershipStatus.membership.hasExpirationDate) {
                    PrimeCancellationPrimeMemberWidgetResult(
                        isExpired = primeMembershipStatus.membership.isExpired(),
                        expirationDate = primeMembershipStatus.membership.expirationDate,
                        autoRenewalActive = primeMembershipStatus.membership.autoRenewalActive,
                        hasUserPrimeFlexInsurance = hasUserPrimeFlexInsurance
                    )
                } else {
                    PrimeCancellationNonPrimeMemberWidgetResult
                }
            }
            else -> PrimeCancellationNonPrimeMemberWidgetResult
        }
    }

    suspend fun await(): PrimeCancellationResult = withContext(Dispatchers.IO) { invoke() }
}
