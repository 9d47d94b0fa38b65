/*
 * Combines the stored membership offer with the booking flow's membership perks and receiver into
 * a UserSubscriptionStatus. invoke reads all three synchronously, and await runs the same work on
 * the IO dispatcher for coroutine callers. If the offer or the perks are absent, the result is an
 * UNKNOWN error.
 */
package com.caltarix.prime.subscription.domain.interactors

import com.caltarix.domain.bookingflow.data.BookingFlowRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Result
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.prime.MembershipSubscriptionOffer
import com.caltarix.domain.entities.prime.UserSubscriptionStatus
import com.caltarix.prime.subscription.domain.SubscriptionOfferRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetUserSubscriptionStatusInteractor(
    private val bookingFlowRepository: BookingFlowRepository,
    private val subscriptionOfferRepository: SubscriptionOfferRepository
) : () -> com.caltarix.domain.core.Result<UserSubscriptionStatus> {

    override fun invoke(): Result<UserSubscriptionStatus> {
        // Set only in the Right branch below, so it stays null after a Left or after a Right
        // holding null.
        var subscriptionOffer: MembershipSubscriptionOffer? = null
        // Called without userData, so the interface default of null applies.
        val subscriptionOfferOrError = subscriptionOfferRepository.retrieveSubscriptionOffer()
        val membershipPerks = bookingFlowRepository.membershipPerks
        val referralEmail = bookingFlowRepository.membershipReceiver
        when (subscriptionOfferOrError) {
            is Either.Left -> subscriptionOfferOrError.value
            is Either.Right -> subscriptionOffer = subscriptionOfferOrError.value
        }
        // Any error from the repository is replaced by this generic UNKNOWN code.
        return if (membershipPerks == null || subscriptionOffer == null) {
            Result.error(MslError.from(ErrorCode.UNKNOWN))
        } else {
            // For example, an offer price of 9.99, a perks fee of 4.5 and a receiver that is set
            // give a status of (9.99, 4.5, true).
            Result.success(
                UserSubscriptionStatus(
                    subscriptionOffer.price.toDouble(),
                    membershipPerks.fee.toDouble(),
                    referralEmail != null
                )
            )
        }
    }

    /**
     * Switches to Dispatchers.IO for the synchronous repository reads and suspends the caller
     * until invoke returns.
     */
    suspend fun await(): Result<UserSubscriptionStatus> = withContext(Dispatchers.IO) {
        invoke()
    }
}
