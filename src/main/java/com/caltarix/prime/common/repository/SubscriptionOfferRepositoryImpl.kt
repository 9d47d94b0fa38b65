/*
 * Supplies the membership subscription offer from the network or from a locally stored result, and
 * stores every successful remote answer, including the absence of an offer. With user data the
 * lookup always goes remote, using criteria carrying the user's identity. Without it, a stored
 * result is preferred and the network is the fallback, with default criteria. Network failures
 * pass through as Left and leave storage untouched.
 */
package com.caltarix.prime.common.repository

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.prime.MembershipSubscriptionOffer
import com.caltarix.domain.entities.prime.UserData
import com.caltarix.domain.entities.shoppingcart.SearchCriteria
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.prime.common.repository.datasources.MembershipSubscriptionOfferDTO
import com.caltarix.prime.common.repository.datasources.SubscriptionOfferLocalDataSource
import com.caltarix.prime.common.repository.datasources.SubscriptionOfferLocalResult
import com.caltarix.prime.common.repository.datasources.SubscriptionOfferNetController
import com.caltarix.prime.subscription.domain.SubscriptionOfferRepository
import java.util.Date

class SubscriptionOfferRepositoryImpl(
    private val localDataSource: SubscriptionOfferLocalDataSource,
    private val netController: SubscriptionOfferNetController,
    private val dateHelper: DateHelperInterface
) : SubscriptionOfferRepository {

    override fun retrieveRemoteSubscriptionOffer(searchCriteria: SearchCriteria): Either<MslError, MembershipSubscriptionOffer?> {
        // A Left is returned as is, so a failed call never overwrites the stored offer.
        return when (val netResult = netController.getSubscriptionOffer(searchCriteria = searchCriteria)) {
            is Either.Left -> netResult
            is Either.Right -> Either.Right(handleRemoteSuccess(netResult.value))
        }
    }

    override fun retrieveSubscriptionOffer(data: UserData?): Either<MslError, MembershipSubscriptionOffer?> {
        // Known user data bypasses the stored offer entirely.
        return data?.let {
            retrieveRemoteSubscriptionOffer(createDefaultSearchCriteria(it))
        } ?: let {
            // Any non-null stored result short-circuits the network, even one whose offer is null.
            // A cached "no offer" therefore returns a Right wrapping null.
            getStoredSubscriptionOffer()
                ?.let { it.offer.toRight() }
                ?: retrieveRemoteSubscriptionOffer(createDefaultSearchCriteria())
        }
    }

    override fun storeSubscriptionOffer(offer: MembershipSubscriptionOffer?) {
        // hasValue lets storage distinguish "fetched, no offer" from "never fetched".
        val result = SubscriptionOfferLocalResult(hasValue = offer != null, offer = offer)
        localDataSource.saveSubscriptionOffer(result)
    }

    override fun clearStoredSubscriptionOffer() = localDataSource.clear()

    private fun getStoredSubscriptionOffer() = localDataSource.getSubscriptionOffer()

    private fun handleRemoteSuccess(result: MembershipSubscriptionOfferDTO?): MembershipSubscriptionOffer? {
        // Missing fields get defaults. A DTO with price 50, no renewal price and no duration maps
        // to renewalPrice 50 and 12 months.
        val offer = result?.let {
            MembershipSubscriptionOffer(
                id = it.offerId,
                price = it.price,
                renewalPrice = it.renewalPrice ?: it.price,
                durationInMonths = it.durationInMonths ?: 12
            )
        }
        // Runs for null too, so a remote answer with no offer replaces any offer cached earlier.
        storeSubscriptionOffer(offer)
        return offer
    }

    @SuppressWarnings("MagicNumber")
    private fun createDefaultSearchCriteria(data: UserData? = null) = SearchCriteria().apply {
        hasAccommodation = false
        qaMode = false
        hasItinerary = true

        // Get missing date parameters with current date
        val currentDate: String = dateHelper.millisecondsToDate(Date().time, "yyyy-MM-dd")
        firstItineraryDate = currentDate
        lastItineraryDate = currentDate

        // Identity fields are set only for the user-data path; the fallback path leaves them at
        // SearchCriteria defaults.
        data?.let {
            email = it.email
            name = it.name
            lastNames = it.lastNames
        }
    }
}
