/*
 * Works out which membership offer status to show during booking, using the shopping cart and
 * several membership checks. invoke reads the cart once on the injected coroutine context and
 * takes the travellers, buyer email and booking id from it, with fallbacks for each. It then picks
 * one of two paths. The reactivation path runs only when all three conditions in
 * checkReactivationStatus hold. Otherwise the free-trial path returns Regular or
 * FreeTrialLimitation, depending on whether the user is eligible for a free trial. Fees and prices
 * fall back to zero when their sources return null.
 */
package com.caltarix.prime.ancillary.domain

import com.caltarix.domain.bookingflow.data.BookingFlowRepository
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.bookingflow.SegmentWrapper
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.presentation.prime.model.MembershipPurchaseTraveller
import com.caltarix.prime.common.domain.interactor.GetSubscriptionOfferInteractor
import com.caltarix.prime.onboarding.domain.interactors.IsDualPriceSelectedInteractor
import java.math.BigDecimal
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class PrimeAncillaryInteractor(
    private val coroutineContext: CoroutineContext,
    private val shoppingCartRepository: ShoppingCartRepository,
    private val isUserElegibleForFreeTrialInteractor: IsUserEligibleForFreeTrialInteractor,
    private val isDualPriceSelectedInteractor: IsDualPriceSelectedInteractor,
    private val bookingFlowRepository: BookingFlowRepository,
    private val getSubscriptionOfferInteractor: GetSubscriptionOfferInteractor,
    private val isAutoRenewalDeactivatedInteractor: IsAutoRenewalDeactivatedInteractor,
    private val getAutorenewalInfoInteractor: GetAutorenewalInfoInteractor,
    private val getReactivationStatusInteractor: GetReactivationStatusInteractor,
    private val dateHelper: DateHelperInterface,
    private val abTestController: ABTestController
) {

    /**
     * withContext runs every repository and interactor call below on coroutineContext, and the
     * value of the when expression becomes the result.
     */
    suspend operator fun invoke(segmentsWrappers: List<SegmentWrapper>): PrimeAncillaryStatus = withContext(coroutineContext) {
        val shoppingCart = shoppingCartRepository.obtain()
        // A missing cart or traveller list gives an empty list, and each traveller keeps only name
        // and firstLastName.
        val travellers = (shoppingCart?.travellers?.map {
            MembershipPurchaseTraveller(it.name, it.firstLastName)
        }) ?: emptyList()
        val buyerEmail = shoppingCart?.buyer?.mail ?: ""
        // With no cart or no bookingId, -1 is passed on as the booking id, and the email falls
        // back to an empty string.
        val bookingId = shoppingCart?.bookingId ?: -1

        // The reactivation check runs first, so free-trial eligibility, perks and offer data are
        // read only when it is false.
        when (checkReactivationStatus()) {
            true -> {
                provideReactivationStatus(bookingId, buyerEmail, travellers)
            }
            false -> {
                provideFreetrialStatus(bookingId, buyerEmail, travellers, segmentsWrappers)
            }
        }
    }

    private fun provideFreetrialStatus(
        bookingId: Long,
        buyerEmail: String,
        travellers: List<MembershipPurchaseTraveller>,
        segmentsWrappers: List<SegmentWrapper>
    ): PrimeAncillaryStatus {
        val isPrimeTabSelectedInResults = isDualPriceSelectedInteractor()
        // abs() makes the fee non-negative, so a fee of -4.99 becomes 4.99, and missing perks or a
        // missing fee give zero.
        val perksFee = bookingFlowRepository.getMembershipPerks()?.fee?.abs() ?: BigDecimal.ZERO
        val renewalPrice = getSubscriptionRenewalPrice()
        // Only eligibility decides the subtype: both results carry the same tab flag, fee and
        // renewal price, and only Regular also carries airline codes.
        return if (isUserElegibleForFreeTrialInteractor()) {
            Regular(
                bookingId = bookingId,
                buyerEmail = buyerEmail,
                travellers = travellers,
                isPrimeTabSelectedInResults = isPrimeTabSelectedInResults,
                perksFee = perksFee,
                renewalPrice = renewalPrice,
                airlinesCodes = getAirlinesCodes(segmentsWrappers)
            )
        } else {
            FreeTrialLimitation(
                id = bookingId,
                buyerEmail = buyerEmail,
                travellers = travellers,
                isPrimeTabSelectedInResults = isPrimeTabSelectedInResults,
                perksFee = perksFee,
                renewalPrice = renewalPrice
            )
        }
    }

    /**
     * && evaluates left to right and stops early, so the reactivation status is fetched only when
     * the A/B flag is on and auto-renewal is deactivated; any status other than REACTIVATED
     * passes.
     */
    private fun checkReactivationStatus() = abTestController.shouldShowReactivation() &&
        isAutoRenewalDeactivatedInteractor() &&
        getReactivationStatusInteractor() != PrimeReactivationRepository.PrimeReactivationStatus.REACTIVATED

    private fun provideReactivationStatus(
        bookingId: Long,
        buyerEmail: String,
        travellers: List<MembershipPurchaseTraveller>
    ) =
        Reactivation(
            bookingId = bookingId,
            buyerEmail = buyerEmail,
            travellers = travellers,
            expirationDate = getAutorenewalInfoInteractor().fold(
                { 0L },
                { dateHelper.dateToMiliseconds(it.expirationDate, "yyyy-MM-dd") }
            )
        )

    /**
     * A null offer or a null renewalPrice gives zero.
     */
    private fun getSubscriptionRenewalPrice() =
        getSubscriptionOfferInteractor()?.renewalPrice ?: BigDecimal.ZERO

    /**
     * Keeps one entry per carrier code, in segment order, so segments flown by AA, BB and AA give
     * [AA, BB].
     */
    private fun getAirlinesCodes(list: List<SegmentWrapper>): List<String> {
        return list.map { it.carrier }
            .distinctBy { it.code }
            .map { it.code }
    }
}
