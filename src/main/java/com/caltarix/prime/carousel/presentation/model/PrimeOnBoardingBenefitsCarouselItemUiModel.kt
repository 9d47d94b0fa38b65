/*
 * Pairs an animation resource id with its message; Serializable so it can travel in fragment
 * arguments.
 */
package com.caltarix.prime.carousel.presentation.model

import java.io.Serializable

data class PrimeOnBoardingBenefitsCarouselItemUiModel(val animationId: Int, val message: String) : Serializable
