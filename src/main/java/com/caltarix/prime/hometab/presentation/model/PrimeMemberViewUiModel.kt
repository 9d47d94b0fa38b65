/*
 * Gathers into one immutable value the texts and flags the prime member view renders: section
 * labels, payment card state, the nested benefits model and the promotional card type to show.
 */
package com.caltarix.prime.hometab.presentation.model

import com.caltarix.prime.benefits.presentation.model.PrimeBenefitsUiModel
import com.caltarix.prime.hometab.domain.PromotionalCardType

data class PrimeMemberViewUiModel(
    val welcomeMessage: String,
    val accountTitle: String,
    val creditCardTitle: String,
    val editPaymentMethodButton: String,
    val addPaymentMethodButton: String,
    val creditCardStatus: String,
    val isCreditCardExpired: Boolean,
    val userHasCreditCardsStored: Boolean,
    val searchWitPrimeButton: String,
    val primeBenefitsTitle: String,
    val primeBenefitsUiModel: PrimeBenefitsUiModel,
    val infoTitle: String,
    val infoDescription: String,
    val infoCloseButton: String,
    val userHasExpirationDate: Boolean,
    val primePromoCardType: PromotionalCardType
)
