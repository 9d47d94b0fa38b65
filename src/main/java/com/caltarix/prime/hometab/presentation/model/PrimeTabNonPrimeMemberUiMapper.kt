/*
 * Builds the screen model for users without membership from localized texts and the session state.
 * Most headings and calls to action come through the special-day interactor, while the terms,
 * legal link and login disclaimer come straight from the localizables interactor. The subscription
 * sentence combines a content key with the membership price, formatted as currency for the
 * injected market's locale.
 */
package com.caltarix.prime.hometab.presentation.model

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.SpecialDayInteractor
import com.caltarix.domain.entities.Market
import com.caltarix.domain.interactors.CheckUserCredentialsInteractor
import com.caltarix.prime.common.presentation.Prime6MonthsSubscriptionContentMapper
import java.math.BigDecimal

class PrimeTabNonPrimeMemberUiMapper(
    private val localizablesInteractor: GetLocalizablesInterface,
    private val market: Market,
    private val prime6MonthsSubscriptionContentMapper: Prime6MonthsSubscriptionContentMapper,
    private val checkUserCredentialsInteractor: CheckUserCredentialsInteractor,
    private val specialDayInteractor: SpecialDayInteractor
) {

    /**
     * A null price still produces a subscription text, formatted from 0.0, but
     * shouldShowSubscriptionText is then false, so that text is built and flagged as hidden. The
     * login disclaimer is shown only when isUserLoggedOrInactive returns false, and that check is
     * read at each call.
     */
    fun mapDescriptions(
        newMembershipPrice: BigDecimal? = null
    ) = NonPrimeUserUiModel(
        headerTitle = specialDayInteractor.getSpecialDayString("prime_tab_non_prime_title"),
        bodyTitle = specialDayInteractor.getSpecialDayString("prime_membershipsubscription_basic_lightbox_step_title"),
        text1 = specialDayInteractor.getSpecialDayString("prime_membershipsubscription_basic_lightbox_step_one_description"),
        text2 = specialDayInteractor.getSpecialDayString("prime_membershipsubscription_basic_lightbox_step_two_description"),
        text3 = specialDayInteractor.getSpecialDayString("prime_membershipsubscription_basic_lightbox_step_three_description"),
        subscriptionText = prime6MonthsSubscriptionContentMapper.mapContent(
            contentKey = "prime_tab_non_prime_description",
            market.localeEntity.getLocalizedCurrencyValue(newMembershipPrice?.toDouble() ?: 0.0)
        ),
        terms = localizablesInteractor.getString("prime_tab_tac"),
        searchButton = specialDayInteractor.getSpecialDayString("prime_tab_cta"),
        legalLink = localizablesInteractor.getString("prime_membershipsubscription_lightbox_legal_link_href"),
        shouldShowSubscriptionText = newMembershipPrice != null,
        loginDisclaimerText = localizablesInteractor.getString("prime_tab_existing_account"),
        loginCTAText = specialDayInteractor.getSpecialDayString("prime_tab_login"),
        shouldShowLoginDisclaimer = !checkUserCredentialsInteractor.isUserLoggedOrInactive()
    )
}
