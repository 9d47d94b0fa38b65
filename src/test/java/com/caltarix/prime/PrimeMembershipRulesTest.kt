package com.caltarix.prime

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.caltarix.domain.adapter.BlockingBinsTouchpoint
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.core.session.entity.UserInfo
import com.caltarix.domain.core.session.entity.UserStatus
import com.caltarix.domain.data.db.helper.MembershipHandlerInterface
import com.caltarix.domain.di.ConfigurationInjector
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.StaticImageURLs
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.prime.Membership
import com.caltarix.domain.entities.prime.MembershipSubscriptionOffer
import com.caltarix.domain.entities.prime.PrimeMembershipStatus
import com.caltarix.domain.interactors.CheckUserCredentialsInteractor
import com.caltarix.prime.ancillary.domain.IsUserEligibleForFreeTrialInteractor
import com.caltarix.prime.blockingbins.data.repository.BlockingBINsRepositoryImp
import com.caltarix.prime.blockingbins.data.repository.BlockingBINsSharedPreferenceDataSourceImpl
import com.caltarix.prime.blockingbins.domain.interactors.IsEligibleForSubscriptionInteractor
import com.caltarix.prime.common.domain.interactor.GetPrimeMembershipStatusInteractor
import com.caltarix.prime.primemode.data.repository.PrimeModeDataRepositoryImp
import com.caltarix.prime.primemode.data.repository.datasources.PrimeModeDataSharedPreferenceDataSourceImpl
import com.caltarix.prime.subscription.domain.SubscriptionOfferRepository
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal

/**
 * The membership checks the paid features rest on: the membership status, the card BIN
 * eligibility and the free trial eligibility.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrimeMembershipRulesTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val membership = Membership(7, "Ana", "Gil", "ES", expirationDate = null)

    @Test
    fun membershipStatusPutsInactiveUsersFirstThenPrimeModeThenTheMarketsMembership() {
        val primeModeRepository = PrimeModeDataRepositoryImp(PrimeModeDataSharedPreferenceDataSourceImpl(context, Gson()))
        val primeMode = PrimeMembershipStatus.PrimeMode("Ana", "Gil", "ana@example.com")

        assertEquals(PrimeMembershipStatus.NonPrime, status(UserStatus.ACTIVE, membershipFor = "IT", primeModeRepository))
        assertEquals(PrimeMembershipStatus.Prime(membership), status(UserStatus.ACTIVE, membershipFor = "ES", primeModeRepository))

        primeModeRepository.storePrimeModeData("ES", primeMode)
        assertEquals(primeMode, status(UserStatus.ACTIVE, membershipFor = "ES", primeModeRepository))
        // A user who has not confirmed the email gets no membership, whatever is stored.
        assertEquals(
            PrimeMembershipStatus.PendingConfirmation,
            status(UserStatus.PENDING_MAIL_CONFIRMATION, membershipFor = "ES", primeModeRepository)
        )

        primeModeRepository.clearPrimeModeData("ES")
        assertEquals(PrimeMembershipStatus.Prime(membership), status(UserStatus.ACTIVE, membershipFor = "ES", primeModeRepository))
    }

    @Test
    fun aBlockedCardBinMakesThatTouchpointAndTheWholeCardIneligibleUntilCleared() {
        val repository = BlockingBINsRepositoryImp(BlockingBINsSharedPreferenceDataSourceImpl(context))
        val isEligible = IsEligibleForSubscriptionInteractor(repository)
        assertTrue(isEligible(null))

        repository.saveEligibleForSubscription(BlockingBinsTouchpoint.CARD_NUMBER, false)
        repository.saveSubscriptionRemoved(true)

        assertFalse(isEligible(BlockingBinsTouchpoint.CARD_NUMBER))
        assertTrue(isEligible(BlockingBinsTouchpoint.EXPIRING_DATE))
        assertFalse(isEligible(null))

        repository.clearEligibleForSubscription()
        assertTrue(isEligible(null))
        assertTrue(repository.isSubscriptionRemoved())
    }

    @Test
    fun onlyAFreeOfferOrAFailedOfferLookupGivesTheFreeTrial() {
        assertTrue(IsUserEligibleForFreeTrialInteractor(offers(Either.Right(offer(BigDecimal.ZERO))))())
        assertFalse(IsUserEligibleForFreeTrialInteractor(offers(Either.Right(offer(BigDecimal("59.99")))))())
        assertTrue(IsUserEligibleForFreeTrialInteractor(offers(Either.Left(MslError.from(ErrorCode.STA_001))))())
    }

    private fun status(
        userStatus: UserStatus,
        membershipFor: String,
        primeModeRepository: PrimeModeDataRepositoryImp
    ): PrimeMembershipStatus {
        val session = fake<SessionController>(
            "isLoggedIn" to { _ -> true },
            "getUserInfo" to { _ -> UserInfo(1, "Ana", "", "ana@example.com", userStatus) }
        )
        val memberships = fake<MembershipHandlerInterface>(
            "getMembershipFromMarket" to { args -> if (args[0] == membershipFor) membership.copy(website = membershipFor) else null }
        )
        return GetPrimeMembershipStatusInteractor(
            memberships,
            CheckUserCredentialsInteractor(session),
            primeModeRepository,
            ConfigurationInjector(configuration("ES"))
        )()
    }

    private fun offer(price: BigDecimal) = MembershipSubscriptionOffer("offer", price, BigDecimal("59.99"), 12)

    private fun offers(result: Either<MslError, MembershipSubscriptionOffer>) = object : SubscriptionOfferRepository {
        override fun retrieveSubscriptionOffer(userData: com.caltarix.domain.entities.prime.UserData?) = result
        override fun retrieveRemoteSubscriptionOffer(searchCriteria: com.caltarix.domain.entities.shoppingcart.SearchCriteria) = result
        override fun storeSubscriptionOffer(subscriptionOffer: MembershipSubscriptionOffer?) = Unit
        override fun clearStoredSubscriptionOffer() = Unit
    }
}

fun configuration(website: String): Configuration {
    val market = Market(
        website = website, language = "es", locale = "es_ES", currency = "EUR", fullName = "Spain",
        marketId = website, gaCustomDim = "", trackingId = "", isPrime = true, car = null
    )
    return Configuration(
        "brand", "Brand", "BR", "", "", "", emptyList(), 6, 1, 1, 0, 0, 1, 4, 9,
        StaticImageURLs("", "", ""), website, "", emptyList(), listOf(market), market, emptyList(), "brand", ""
    )
}
