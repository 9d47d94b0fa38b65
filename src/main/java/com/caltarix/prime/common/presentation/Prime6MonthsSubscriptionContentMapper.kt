/*
 * Chooses which localized string key to show from the duration of the current subscription offer,
 * blocking the caller until the offer is available.
 */
package com.caltarix.prime.common.presentation

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.prime.MembershipSubscriptionOffer
import com.caltarix.prime.common.domain.interactor.GetSubscriptionOfferInteractor
import kotlinx.coroutines.runBlocking

class Prime6MonthsSubscriptionContentMapper(
    private val localizablesInteractor: GetLocalizablesInterface,
    private val getSubscriptionOfferInteractor: GetSubscriptionOfferInteractor
) {

    @SuppressWarnings("MagicNumber")
    fun mapContent(contentKey: String, vararg params: String) = runBlocking {
        val subscriptionOffer = getSubscriptionOfferInteractor.await() as? MembershipSubscriptionOffer
        // A 12 or 1 month offer uses the bare key. A 6 month offer, a null offer, or a result that
        // is not a MembershipSubscriptionOffer turns "title" into "title_months".
        val suffixKey = if (subscriptionOffer?.durationInMonths == 12 || subscriptionOffer?.durationInMonths == 1) "" else "_months"
        localizablesInteractor.getString(contentKey + suffixKey, *params)
    }
}
