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
     * A null price marks the user as not eligible, and the description is then formatted with a
     * price of zero rather than left out.
     */
    fun mapDescriptions(
        newMembershipPrice: BigDecimal? = null
    ) = NonPrimeUserUiModel(
        headerTitle = specialDayInteractor.getSpecialDayString("prime_tab_non_prime_title"),
        title = specialDayInteractor.getSpecialDayString("prime_membershipsubscription_basic_lightbox_step_title"),
        stepOneTitle = specialDayInteractor.getSpecialDayString("prime_membershipsubscription_basic_lightbox_step_one_description"),
        stepTwoTitle = specialDayInteractor.getSpecialDayString("prime_membershipsubscription_basic_lightbox_step_two_description"),
        stepThreeTitle = specialDayInteractor.getSpecialDayString("prime_membershipsubscription_basic_lightbox_step_three_description"),
        primePlanGenericConditionDescription = prime6MonthsSubscriptionContentMapper.mapContent(
            specialDayResourceKey = "prime_tab_non_prime_description",
            price = market.localeEntity.getLocalizedCurrencyValue(newMembershipPrice?.toDouble() ?: 0.0)
        ),
        primePlanGenericConditionInterstitialTitle = localizablesInteractor.getString("prime_tab_tac"),
        primeCTA = specialDayInteractor.getSpecialDayString("prime_tab_cta"),
        termsAndConditionsHref = localizablesInteractor.getString("prime_membershipsubscription_lightbox_legal_link_href"),
        isUserEligible = newMembershipPrice != null,
        alreadyMemberString = localizablesInteractor.getString("prime_tab_existing_account"),
        signInString = specialDayInteractor.getSpecialDayString("prime_tab_login"),
        isUserLogged = !checkUserCredentialsInteractor.isUserLoggedOrInactive()
    )
}
