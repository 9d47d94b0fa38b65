/*
 * Builds the activation card's model from three localized strings, with the user's email placed
 * into the description.
 */
package com.caltarix.prime.hometab.presentation

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.prime.hometab.presentation.model.PrimePendingEmailActivationPromoCardUiModel

class PrimePendingEmailActivationPromoCardUiMapper(
    private val getLocalizablesInteractor: GetLocalizablesInterface,
) {

    /**
     * Every call looks up each key anew. Only the description gets the email as a format argument,
     * so the title and call-to-action text come out the same for any email.
     */
    fun map(email: String): PrimePendingEmailActivationPromoCardUiModel {
        return PrimePendingEmailActivationPromoCardUiModel(
            title = getLocalizablesInteractor.getString(
                "prime_post_booking_prime_space_activate_account"
            ),
            description = getLocalizablesInteractor.getString(
                "prime_post_booking_prime_space_explanation",
                email
            ),
            cta = getLocalizablesInteractor.getString("prime_post_booking_prime_space_cta")
        )
    }
}
