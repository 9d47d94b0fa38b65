/*
 * Builds the member view model for a user in Prime mode by combining localized texts, the
 * special-day texts and the shared benefits block. The member's full name is passed as an argument
 * to both the welcome and the account title lookups. The payment card fields are fixed rather than
 * read from any card data, and the promotional card type passes through unchanged.
 */
package com.caltarix.prime.hometab.presentation.model

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.SpecialDayInteractor
import com.caltarix.domain.entities.prime.PrimeMembershipStatus
import com.caltarix.prime.hometab.domain.PromotionalCardType

class PrimeTabPrimeModeUiMapper(
  private val localizablesInteractor: GetLocalizablesInterface,
  private val primeTabBenefitsMapper: PrimeTabBenefitsMapper,
  private val specialDayInteractor: SpecialDayInteractor
) {

  /**
   * All lookups run on every call, including a fresh benefits mapping through
   * primeTabBenefitsMapper.
   */
  fun map(primeMode: PrimeMembershipStatus.PrimeMode, promoCardType: PromotionalCardType): PrimeMemberViewUiModel {
    val title = specialDayInteractor.getSpecialDayString("prime_tab_prime_title", primeMode.fullName)
    val primeAccountTitle = localizablesInteractor.getString("prime_tab_prime_account_title", primeMode.fullName)
    val addCardTitle = localizablesInteractor.getString("prime_tab_prime_account_payment_method_title")
    val addCardDescription = localizablesInteractor.getString("prime_tab_prime_account_payment_method_cta_add")
    val primeCardDescription = localizablesInteractor.getString("prime_tab_prime_account_payment_method_cta_edit")
    val primeButtonDescription = specialDayInteractor.getSpecialDayString("prime_tab_cta")
    val primeBenefitsTitle = specialDayInteractor.getSpecialDayString("prime_tab_prime_benefits_title")
    val primeBenefits = primeTabBenefitsMapper.mapBenefits()
    val openPrimeBenefitsTitle = localizablesInteractor.getString("prime_tab_info_member_title")
    val openPrimeBenefitsDescription = localizablesInteractor.getString("prime_tab_info_member_description")
    val openPrimeBenefitsCta = localizablesInteractor.getString("prime_tab_info_member_cta")
    // The credit card status is an empty string, and the expired card, stored cards and expiration
    // date flags are all false regardless of the input. As a result, this model never reports a
    // stored or expired card.
    return PrimeMemberViewUiModel(
      welcomeMessage = title,
      accountTitle = primeAccountTitle,
      creditCardTitle = addCardTitle,
      editPaymentMethodButton = primeCardDescription,
      addPaymentMethodButton = addCardDescription,
      creditCardStatus = "",
      isCreditCardExpired = false,
      userHasCreditCardsStored = false,
      searchWitPrimeButton = primeButtonDescription,
      primeBenefitsTitle = primeBenefitsTitle,
      primeBenefitsUiModel = primeBenefits,
      infoTitle = openPrimeBenefitsTitle,
      infoDescription = openPrimeBenefitsDescription,
      infoCloseButton = openPrimeBenefitsCta,
      userHasExpirationDate = false,
      primePromoCardType = promoCardType
    )
  }
}
