/*
 * Builds the display model for a Prime member's tab from the membership, an optional stored card
 * and the promotional card type. Most texts are fetched by key from the localizables lookup, while
 * the welcome line, search button and benefits title come from the special-day lookup. Benefit
 * entries come from the benefits mapper. The only values computed here are the card fields, which
 * turn a nullable card into a masked status line and two flags.
 */
package com.caltarix.prime.hometab.presentation.model

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.SpecialDayInteractor
import com.caltarix.domain.core.session.entity.CreditCard
import com.caltarix.domain.entities.prime.Membership
import com.caltarix.prime.hometab.domain.PromotionalCardType

class PrimeTabPrimeUserUiMapper(
    private val localizablesInteractor: GetLocalizablesInterface,
    private val primeTabBenefitsMapper: PrimeTabBenefitsMapper,
    private val specialDayInteractor: SpecialDayInteractor
) {

    /**
     * The member's full name fills both the welcome line and the account title. A null card gives
     * an empty status, isCreditCardExpired false and userHasCreditCardsStored false. Each call
     * does fresh lookups and reuses nothing between calls.
     */
    fun map(subscription: Membership, card: CreditCard?, promoCardType: PromotionalCardType): PrimeMemberViewUiModel = PrimeMemberViewUiModel(
        welcomeMessage = specialDayInteractor.getSpecialDayString(TAB_TITLE, subscription.getFullName()),
        accountTitle = localizablesInteractor.getString(ACCOUNT_TITLE, subscription.getFullName()),
        creditCardTitle = localizablesInteractor.getString(PAYMENT_METHOD_TITLE),
        addPaymentMethodButton = localizablesInteractor.getString(PAYMENT_METHOD_ADD_CTA),
        editPaymentMethodButton = localizablesInteractor.getString(PAYMENT_METHOD_EDIT_CTA),
        creditCardStatus = getCreditCardStatus(card),
        isCreditCardExpired = card?.isExpired ?: false,
        userHasCreditCardsStored = card != null,
        searchWitPrimeButton = specialDayInteractor.getSpecialDayString(TAB_CTA),
        primeBenefitsTitle = specialDayInteractor.getSpecialDayString(BENEFITS_TITLE),
        primeBenefitsUiModel = primeTabBenefitsMapper.mapBenefits(),
        infoTitle = localizablesInteractor.getString(PRIME_INFO_TITLE),
        infoDescription = localizablesInteractor.getString(PRIME_INFO_DESCRIPTION),
        infoCloseButton = localizablesInteractor.getString(PRIME_INFO_CTA),
        userHasExpirationDate = subscription.hasExpirationDate,
        primePromoCardType = promoCardType
    )

    /**
     * The status is the masked number, followed by " - " and the localized status text when the
     * card is expired. A missing card or number gives an empty mask.
     */
    private fun getCreditCardStatus(card: CreditCard?): String {
        val maskCreditCard = card?.creditCardNumber?.let { obfuscateCreditCardNumber(it) }.orEmpty()
        // A null card compares as not true, so it takes the plain branch.
        return if (card?.isExpired == true) {
            val status = localizablesInteractor.getString(PAYMENT_METHOD_STATUS)
            "$maskCreditCard - $status"
        } else {
            maskCreditCard
        }
    }

    /**
     * A number already holding any asterisk is kept as is, so a masked value is not prefixed
     * twice. For example, "1234" becomes "**** 1234", while "**** 1234" stays the same.
     */
    private fun obfuscateCreditCardNumber(creditCardNumber: String): String = if (!creditCardNumber.contains("*")) "**** $creditCardNumber" else creditCardNumber

    companion object {
        /**
         * These are localizable keys, not display text. Each one is resolved at map time by the
         * lookup that uses it.
         */
        private const val TAB_TITLE = "prime_tab_prime_title"
        private const val ACCOUNT_TITLE = "prime_tab_prime_account_title"
        private const val PAYMENT_METHOD_TITLE = "prime_tab_prime_account_payment_method_title"
        private const val PAYMENT_METHOD_ADD_CTA = "prime_tab_prime_account_payment_method_cta_add"
        private const val PAYMENT_METHOD_EDIT_CTA = "prime_tab_prime_account_payment_method_cta_edit"
        private const val PAYMENT_METHOD_STATUS = "prime_tab_prime_account_payment_method_status"
        private const val TAB_CTA = "prime_tab_cta"
        private const val BENEFITS_TITLE = "prime_tab_prime_benefits_title"
        private const val PRIME_INFO_TITLE = "prime_tab_info_member_title"
        private const val PRIME_INFO_DESCRIPTION = "prime_tab_info_member_description"
        private const val PRIME_INFO_CTA = "prime_tab_info_member_cta"
    }
}
