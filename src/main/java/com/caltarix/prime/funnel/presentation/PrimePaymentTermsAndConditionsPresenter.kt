/*
 * Shows the Prime terms text on the payment step, filled in with the subscription's renewal price,
 * and opens the terms link in a web page. Construction alone starts the work: the init block asks
 * the offer repository for the offer and maps it through the ancillary UI mapper into the view, so
 * the view is already used from inside the constructor.
 */
package com.caltarix.prime.funnel.presentation

import com.caltarix.domain.entities.prime.MembershipSubscriptionOffer
import com.caltarix.domain.navigation.Page
import com.caltarix.prime.ancillary.domain.Regular
import com.caltarix.prime.ancillary.presentation.model.PrimeAncillaryUiMapper
import com.caltarix.prime.ancillary.presentation.model.PrimeAncillaryUiModel
import com.caltarix.prime.subscription.domain.SubscriptionOfferRepository
import java.math.BigDecimal

class PrimePaymentTermsAndConditionsPresenter(
    private val view: View,
    private val uiMapper: PrimeAncillaryUiMapper,
    offerRepository: SubscriptionOfferRepository,
    private val webPage: Page<String>
) {
    init {
        offerRepository.retrieveSubscriptionOffer()
            .map { offer: MembershipSubscriptionOffer? ->
                offer?.let { view.populateView(uiMapper.map(provideRegularStatusForTerms(it.renewalPrice))) }
            }
    }

    fun onClick(termsLink: String) {
        webPage.navigate(termsLink)
    }

    /**
     * Builds a placeholder Regular whose only meaningful field is renewalPrice, which is all the
     * terms text needs; bookingId -1 and zero perks fee are fillers.
     */
    private fun provideRegularStatusForTerms(renewalPrice: BigDecimal): Regular {
        return Regular(
            bookingId = -1L,
            buyerEmail = "",
            travellers = emptyList(),
            isPrimeTabSelectedInResults = false,
            perksFee = BigDecimal.ZERO,
            renewalPrice = renewalPrice,
            airlinesCodes = emptyList()
        )
    }

    interface View {
        fun populateView(uiModel: PrimeAncillaryUiModel)
    }
}
