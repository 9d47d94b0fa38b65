/*
 * Immutable state for the benefits step: the account button label plus the ordered carousel items.
 */
package com.caltarix.prime.onboarding.presentation.model

import com.caltarix.prime.carousel.presentation.model.PrimeOnBoardingBenefitsCarouselItemUiModel

data class PrimeOnBoardingBenefitsUiModel(
    val setUpAccountButtonText: String,
    val benefits: List<PrimeOnBoardingBenefitsCarouselItemUiModel>
)
