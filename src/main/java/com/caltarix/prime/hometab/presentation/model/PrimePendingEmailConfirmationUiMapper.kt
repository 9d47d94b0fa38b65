/*
 * Builds the pending email confirmation model, whose only field is the benefits carousel title,
 * read through the special-day lookup on each map call.
 */
package com.caltarix.prime.hometab.presentation.model

import com.caltarix.domain.common.SpecialDayInteractor

class PrimePendingEmailConfirmationUiMapper(
    private val specialDayInteractor: SpecialDayInteractor
) {
    fun map(): PrimePendingEmailConfirmationUiModel = PrimePendingEmailConfirmationUiModel(
        benefitsCarouselTitle = specialDayInteractor.getSpecialDayString(title)
    )

    private companion object {
        const val title = "prime_tab_prime_benefits_title"
    }
}
